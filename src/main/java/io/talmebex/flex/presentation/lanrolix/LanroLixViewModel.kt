package io.talmebex.flex.presentation.lanrolix

import androidx.lifecycle.viewModelScope
import io.talmebex.flex.base.BaseViewModel
import kotlinx.coroutines.launch

class LanroLixViewModel : BaseViewModel() {
fun onRequestCallbackClick() {
        // Progress shown here stays on until whatever handles the result hides it.
        viewModelScope.launch {
            showProgress()
            lanroLixRequestUseCase.execute(Unit, lanroLixResults)
        }
    }
}
