/*
 * Uploads one image file as the profile photo: doExecute treats the input as a File, converts it
 * with toPart and passes the result to the data source's uploadProfilePhoto.
 */
package app.domain.customer.profile;

import app.data.delivery.DeliveryRemoteDataSource;

import profile.details.ViewExtensionsKt;

import io.talmebex.flex.domain.UseCase;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UploadProfilePhotoUseCase extends UseCase {
    public final DeliveryRemoteDataSource profileRepository;

    @Override
    public Object doExecute(Object input, Continuation continuation) {
        // A non-File input fails with ClassCastException.
        File photo = (File) input;
        return this.profileRepository.uploadProfilePhoto(ViewExtensionsKt.toPart(photo), continuation);
    }

    public UploadProfilePhotoUseCase(DeliveryRemoteDataSource profileRepository) {
        // A null data source is rejected before being stored.
        if (profileRepository == null) {
            Intrinsics.checkNotNullParameter(null, "updateProfileRepository");
            throw null;
        }
        this.profileRepository = profileRepository;
    }
}
