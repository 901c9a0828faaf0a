/*
 * View model that only keeps the GetAuthUseCase passed to its constructor in a public final field.
 */
package profile.viewmodel;

import app.domain.customer.GetAuthUseCase;

import io.talmebex.flex.base.BaseViewModel;

public final class ProfileInfoViewModel2 extends BaseViewModel {
    public final GetAuthUseCase profileInfoToLocalUseCase;

    public ProfileInfoViewModel2(GetAuthUseCase getAuthUseCase) {
        this.profileInfoToLocalUseCase = getAuthUseCase;
    }
}
