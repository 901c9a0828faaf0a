package io.talmebex.flex.presentation.profile.invoicing

import androidx.lifecycle.viewModelScope
import app.profile.invoicing.InvoicingMonthlyViewModel
import app.profile.invoicing.InvoicingViewModel
import app.usecase.payment.GetCustomerInvoiceFileUseCase.GetCustomerInvoiceFileParams
import kotlinx.coroutines.launch

// The loads the invoicing screens call; each result lands in the view model's source, whose
// observer maps it to the screen's list (or file event).

/** The customer's payments, for the month chart. */
fun InvoicingMonthlyViewModel.getInvoicing() {
    viewModelScope.launch {
        getCustomerInvoicesUseCase.execute(Unit, invoicesSource)
    }
}

/** The customer's payments, for the monthly list. */
fun InvoicingViewModel.getInvoicing() {
    viewModelScope.launch {
        getCustomerInvoicesUseCase.execute(Unit, invoicesSource)
    }
}

/** The invoice PDF of one payment; the file observer hides the progress again. */
fun InvoicingViewModel.getInvoicingById(id: String) {
    showProgress()
    viewModelScope.launch {
        getCustomerInvoiceFileUseCase.execute(GetCustomerInvoiceFileParams(id), fileSource)
    }
}
