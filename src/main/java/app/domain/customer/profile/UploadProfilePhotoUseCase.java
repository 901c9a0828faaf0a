package app.domain.customer.profile;

import app.data.delivery.DeliveryRemoteDataSource;

import profile.details.ViewExtensionsKt;

import io.talmebex.flex.domain.UseCase;

import java.io.File;

import q.h.b;
import q.k.b.g;

/**
 * The input is the photo File itself, not a params object. It is converted to a part before the
 * call.
 */
public final class UploadProfilePhotoUseCase extends UseCase {
    public final DeliveryRemoteDataSource profileRepository;

    @Override
    public Object execute(Object input, b continuation) {
        // Any non-File input throws ClassCastException here.
        File photo = (File) input;
        return this.profileRepository.deleteAddress(ViewExtensionsKt.toPart(photo), continuation);
    }

    public UploadProfilePhotoUseCase(DeliveryRemoteDataSource profileRepository) {
        if (profileRepository == null) {
            g.g("updateProfileRepository");
            throw null;
        }
        this.profileRepository = profileRepository;
    }
}
