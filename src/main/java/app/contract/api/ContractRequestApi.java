package app.contract.api;

import app.minodex.ui.nav.Result;

import io.talmebex.flex.data.remote.model.contract.DeliveryTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContractRequestApi {
    /**
     * Suspend function: the continuation receives a Result carrying Unit on success.
     */
    Object requestContract(String productId, boolean insuranceForNewDrivers, DeliveryTime deliveryTime, String remarks, String hash, Continuation<? super Result<Unit>> continuation);
}
