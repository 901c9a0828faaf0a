/*
 * Success callback: hides progress, then posts a one-shot Event to stateLiveData, which makes the
 * fragment navigate up.
 */
package io.talmebex.flex.presentation.lanrolix

import app.minodex.ui.nav.Event

class LanroLixViewModelOnSuccess(private val owner: LanroLixViewModel) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        owner.hideProgress()
        owner.stateLiveData.postValue(Event(Unit))
    }
}
