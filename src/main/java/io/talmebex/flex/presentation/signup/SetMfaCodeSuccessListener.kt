/*
 * When the MFA code is set, hides progress and posts an Event on mfaCodeSetEvent for the UI to
 * observe.
 */
package io.talmebex.flex.presentation.signup

import app.minodex.ui.nav.Event
import signup.SetMfaCodeObserver

class SetMfaCodeSuccessListener(
    private val observer: SetMfaCodeObserver
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        val viewModel = observer.viewModel
        viewModel.hideProgress()
        viewModel.mfaCodeSetEvent.value = Event(Unit)
    }
}
