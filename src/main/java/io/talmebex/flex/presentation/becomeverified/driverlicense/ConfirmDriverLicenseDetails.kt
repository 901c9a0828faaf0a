/*
 * Submits a driver license through the view model's use case, shows progress during the call and
 * runs the caller's callback only when the call succeeds.
 */
package io.talmebex.flex.presentation.becomeverified.driverlicense

import app.domain.customer.InsertDriverLicenseUseCase.InsertDriverLicenseParams
import app.nav.licensedetails.InsertDriverLicenseViewModel
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Success

suspend fun confirmDriverLicenseDetails(
    vm: InsertDriverLicenseViewModel,
    detailsRequest: InsertDriverLicenseParams,
    onSuccess: () -> Unit
) {

    vm.showProgress()

    val result = vm.insertDriverLicenseUseCase.doExecute(detailsRequest)
    when (result) {
        is Success -> {
            // The callback runs before progress is hidden, so its work happens while the indicator
            // still shows.
            onSuccess()
            vm.hideProgress()
        }
        is Failure -> {
            vm.hideProgress()
            // On failure the callback is skipped and the error, if present, is only printed.
            result.error?.printStackTrace()
        }
    }
}
