/*
 * Runs one of two splash screen actions chosen by the type code: 0 posts a one-off navigation
 * event, and 1 repeats the app version check.
 */
package unnamed

import app.minodex.ui.nav.Event
import io.talmebex.flex.presentation.splash.SplashScreenViewModel

class SplashScreenActionLambda(private val type: Int, private val viewModel: SplashScreenViewModel) :
    Function0<Unit> {
    override fun invoke() {
        if (type == 0) {
            viewModel.navigationState.setValue(Event(Unit))
        } else if (type == 1) {
            viewModel.checkAppVersion()
        } else {
            throw NullPointerException()
        }
    }
}
