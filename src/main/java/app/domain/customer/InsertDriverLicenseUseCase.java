/*
 * Sends a front and a back image file to the remote data source: callers wrap the two files in
 * InsertDriverLicenseParams, and doExecute converts each with toPart and passes both, front first,
 * to updatePassword.
 */
package app.domain.customer;

import app.data.delivery.DeliveryRemoteDataSource;

import profile.details.ViewExtensionsKt;

import io.talmebex.flex.domain.UseCase;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class InsertDriverLicenseUseCase extends UseCase {
    public final DeliveryRemoteDataSource profileRepository;

    /**
     * Value holder for the two files; its fields are mutable, so equality and hash code follow
     * whatever values they hold at the time of the call.
     */
    public static final class InsertDriverLicenseParams {
        public File frontImg;
        public File backImg;

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof InsertDriverLicenseParams && Intrinsics.areEqual(this.frontImg, ((InsertDriverLicenseParams) other).frontImg) && Intrinsics
                    .areEqual(this.backImg, ((InsertDriverLicenseParams) other).backImg));
        }

        @Override
        public int hashCode() {
            File file = this.frontImg;
            // Nulls hash as 0, so the result is 31 * hash(front) + hash(back); with both files
            // null it is 0.
            int result = (file != null ? file.hashCode() : 0) * 31;
            file = this.backImg;
            return result + (file != null ? file.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "InsertDriverLicenseParams(frontImg=" + this.frontImg + ", backImg=" + this.backImg + ")";
        }

        public InsertDriverLicenseParams(File frontImg, File backImg) {
            this.frontImg = frontImg;
            this.backImg = backImg;
        }
    }

    @Override
    public Object doExecute(Object input, Continuation continuation) {
        // Any other input type fails with ClassCastException here.
        InsertDriverLicenseParams params = (InsertDriverLicenseParams) input;
        return this.profileRepository.updatePassword(ViewExtensionsKt.toPart(params.frontImg),
                ViewExtensionsKt.toPart(params.backImg), continuation);
    }

    public InsertDriverLicenseUseCase(DeliveryRemoteDataSource profileRepository) {
        // A null data source is rejected through Intrinsics, which reports it under the name
        // updateProfileRepository.
        if (profileRepository == null) {
            Intrinsics.checkNotNullParameter(null, "updateProfileRepository");
            throw null;
        }
        this.profileRepository = profileRepository;
    }
}
