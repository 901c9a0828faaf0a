/*
 * After customer sign-in succeeds, hides progress and signals the UI, then loads metadata,
 * publishes the current AuthStorage user id and sends the device token, using the view model's own
 * use cases.
 */
package io.talmebex.flex.presentation.signup

import app.auth.storage.AuthStorage
import app.minodex.ui.nav.Event
import signup.SignInCustomerObserver

class SignInCustomerSuccessListener(
    private val observer: SignInCustomerObserver
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        val viewModel = observer.viewModel
        viewModel.hideProgress()
        viewModel.signInSuccessEvent.value = Event(Unit)
        viewModel.loadMetaData(viewModel.getMetadataUseCase)
        viewModel._addFirebaseUser.value = Event(AuthStorage.getCurrentUser().userId)
        viewModel.sendDeviceToken(viewModel.createDeviceTokenUseCase)
    }
}
