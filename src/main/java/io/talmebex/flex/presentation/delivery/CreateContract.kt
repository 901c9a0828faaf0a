/*
 * Runs the contract-creation use case with the view model's progress indicator shown, calling
 * onSuccess only on Success and printing the error on Failure.
 */
package io.talmebex.flex.presentation.delivery

import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Success
import app.usecase.contract.CreateContractUseCase
import app.delivery.dialog.ContractDetailViewModel as ArrangeDeliveryViewModel

internal suspend fun createContract(
    viewModel: ArrangeDeliveryViewModel,
    request: CreateContractUseCase.CreateContractParams,
    onSuccess: () -> Unit,
) {
    viewModel.showProgress()
    // Progress is hidden in both branches, so it clears whichever result the use case returns.
    viewModel.createContractUseCase.doExecute(request).let {
        when (it) {
            is Success -> {
                viewModel.hideProgress()
                onSuccess()
            }
            is Failure -> {
                viewModel.hideProgress()
                it.error?.printStackTrace()
            }
        }
    }
}
