package app.contract.api;

import app.base.core.result.ApiResult;

import io.talmebex.flex.data.remote.model.contract.DeliveryTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContractRequestApi {
    /**
     * Suspend function: the continuation receives an ApiResult carrying Unit on success.
     */
    Object requestContract(String productId, boolean insuranceForNewDrivers, DeliveryTime deliveryTime, String remarks, String hash, Continuation<? super ApiResult<Unit>> continuation);
}
