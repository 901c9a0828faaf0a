/*
 * Keeps the InsertDriverLicenseUseCase passed to its constructor in a public final field and adds
 * no behavior of its own to BaseViewModel.
 */
package app.nav.licensedetails;

import io.talmebex.flex.base.BaseViewModel;

import app.domain.customer.InsertDriverLicenseUseCase;

public final class InsertDriverLicenseViewModel extends BaseViewModel {
    public final InsertDriverLicenseUseCase insertDriverLicenseUseCase;

    public InsertDriverLicenseViewModel(InsertDriverLicenseUseCase insertDriverLicenseUseCase2) {
        this.insertDriverLicenseUseCase = insertDriverLicenseUseCase2;
    }

}
