/*
 * Reruns the splash screen's app version check when invoked; codes 0 and 1 act alike, and any
 * other throws.
 */
package unnamed

import io.talmebex.flex.presentation.splash.SplashScreenViewModel

class SplashDismissLambda(private val type: Int, private val viewModel: SplashScreenViewModel) :
    Function0<Unit> {
    override fun invoke() {
        if (type != 0 && type != 1) {
            throw NullPointerException()
        }
        viewModel.checkAppVersion()
    }
}
