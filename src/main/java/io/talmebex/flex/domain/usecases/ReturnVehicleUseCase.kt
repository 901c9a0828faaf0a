/*
 * Handles a vehicle return by verifying the contract's code with the delivery source, then
 * optionally updating a contact phone number for that contract.
 */
package io.talmebex.flex.domain.usecases

import app.domain.auth.ReturnVehicleParams
import app.data.remote.api.AuthRepository
import app.data.delivery.DeliveryRemoteDataSource
import app.minodex.ui.nav.Result2
import app.minodex.ui.nav.Success
import io.talmebex.flex.domain.UseCase
import io.talmebex.flex.util.suspendCall
import app.util.mapping.signInCustomer

class ReturnVehicleUseCase(
    private val updateProfileRepository: DeliveryRemoteDataSource,
    private val authRepository: AuthRepository
) : UseCase<ReturnVehicleParams, Unit>() {
    override suspend fun doExecute(parameters: ReturnVehicleParams): Result2<Unit> {
        return when {
            else -> {

                // Verifying the contract's code decides what is returned, and the customer is
                // signed in again (refreshing the stored profile) only on success.
                val verifyCodeResponse = suspendCall<Result2<Unit>> { updateProfileRepository.verifyCode(parameters.contractId, it) }
                if (verifyCodeResponse is Success) {
                    // The outcome of signInCustomer is not checked, so a failed sign-in still lets
                    // a verified return report Success.
                    authRepository.signInCustomer()
                }
                // An empty alternate number skips the contact update; otherwise the update runs
                // even when verification failed.
                if (parameters.alternatePhoneNumber.isNotEmpty()) {
                    // Its Result2 is discarded, so a failed contact update never changes the
                    // returned value.
                    suspendCall<Result2<Unit>> { updateProfileRepository.updateContact(
                        parameters.alternatePhoneNumber,
                        parameters.contractId,
                        it
                    ) }
                }
                verifyCodeResponse
            }
        }
    }

}
