/*
 * Handles two splash screen actions: code 0 posts a navigation event, and code 1 stores the
 * current time and then starts loading base data if logged in.
 */
package unnamed

import app.minodex.ui.nav.Event
import app.auth.storage.AuthStorage
import io.talmebex.flex.presentation.splash.SplashScreenViewModel

class SplashWarningLambda(private val type: Int, private val viewModel: SplashScreenViewModel) :
    Function0<Unit> {
    override fun invoke() {
        if (type == 0) {
            viewModel.navigationState.setValue(Event(Unit))
        } else if (type == 1) {
            // The time is saved in milliseconds since the epoch under this key before loading
            // begins.
            AuthStorage.writeLong(
                "key_warning_dialog_dismissed_time",
                System.currentTimeMillis()
            )
            SplashScreenViewModel.loadBaseDataIfLoggedIn(viewModel)
        } else {
            throw NullPointerException()
        }
    }
}
