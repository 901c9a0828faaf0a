/*
 * Failure callback that hides progress, then hands the error to the view model's base error
 * handling.
 */
package io.talmebex.flex.presentation.lanrolix

class LanroLixViewModelOnError(private val owner: LanroLixViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        owner.hideProgress()
        owner.handleBaseErrors(error)
    }
}
