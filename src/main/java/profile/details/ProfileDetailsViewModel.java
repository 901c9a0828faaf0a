/*
 * Reports whether the signed-in user, as read from AuthStorage, holds at least one contract whose
 * status is ACTIVE.
 */
package profile.details;

import app.auth.storage.AuthStorage;

import io.talmebex.flex.base.BaseViewModel;
import io.talmebex.flex.data.remote.model.contract.Contract;
import io.talmebex.flex.presentation.mylexus.ContractResult;

import java.util.ArrayList;
import java.util.Collection;

public final class ProfileDetailsViewModel extends BaseViewModel {
    public final boolean hasActiveContracts() {
        AuthStorage companion = AuthStorage.Companion;
        Iterable contracts = AuthStorage.getCurrentUser().getContracts();
        Collection arrayList = new ArrayList();
        // Each element is cast to ContractResult. An empty contract list leaves the filtered list
        // empty, so the method returns false.
        for (Object obj : contracts) {
            if (((ContractResult) obj).status == Contract.Status.ACTIVE) {
                arrayList.add(obj);
            }
        }
        return !arrayList.isEmpty();
    }
}
