/*
 * View model holding the use case it is given and an observable list of contract results that
 * other code fills and observes.
 */
package app.presentation.showroom;

import androidx.lifecycle.MutableLiveData;

import io.talmebex.flex.base.BaseViewModel;
import io.talmebex.flex.presentation.mylexus.ContractResult;

import java.util.List;

import app.domain.customer.GetAuthUseCase;

public final class ContractListViewModel extends BaseViewModel {
    public final GetAuthUseCase loadProfileInfoUseCase;
    /**
     * The list starts with no value, so observers receive nothing until a list is posted.
     */
    public final MutableLiveData<List<ContractResult>> contracts = new MutableLiveData<>();

    public ContractListViewModel(GetAuthUseCase loadProfileInfoToLocalUseCase) {
        super();
        this.loadProfileInfoUseCase = loadProfileInfoToLocalUseCase;
    }
}
