/*
 * View model holding one observable contract result, empty until a value is set.
 */
package app.presentation.showroom;

import androidx.lifecycle.MutableLiveData;

import io.talmebex.flex.base.BaseViewModel;
import io.talmebex.flex.presentation.mylexus.ContractResult;

public final class CurrentVehicleViewModel extends BaseViewModel {
    public final MutableLiveData<ContractResult> contractResult = new MutableLiveData<>();
}
