/*
 * Backs the invoice list screen through two independent mediator pipelines. Payment results that
 * arrive on invoicesSource are filtered to those with an id and mapped one to one onto
 * InvoicingResult rows, which are published on invoices. File results that arrive on fileSource
 * hide the progress indicator and, on success, publish the file wrapped in an Event on
 * invoiceFile. Each pipeline runs only while its mediator has an active observer. The
 * LiveData-typed fields are the same mediators, exposed for reading.
 */
package app.profile.invoicing;

import androidx.lifecycle.LiveData;

import app.minodex.ui.nav.Event;
import app.minodex.ui.nav.Result;
import app.minodex.ui.nav.Success;
import profile.details.ViewExtensionsKt;
import app.usecase.payment.GetCustomerInvoiceFileUseCase;

import io.talmebex.flex.base.BaseViewModel;
import io.talmebex.flex.data.remote.model.payment.PaymentInfoBean;
import io.talmebex.flex.domain.payment.GetCustomerInvoicesUseCase;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class InvoicingViewModel extends BaseViewModel {
   public final GetCustomerInvoicesUseCase getCustomerInvoicesUseCase;
   public final GetCustomerInvoiceFileUseCase getCustomerInvoiceFileUseCase;
   public final MutableLiveData<Result<List<PaymentInfoBean>>> invoicesSource;
   public final MediatorLiveData<List<InvoicingResult>> invoices;
   public final LiveData<List<InvoicingResult>> invoicesLiveData;
   public final MutableLiveData<Result<File>> fileSource;
   public final MediatorLiveData<Event<File>> invoiceFile;
   public final LiveData<Event<File>> invoiceFileLiveData;

   public InvoicingViewModel(GetCustomerInvoicesUseCase getCustomerInvoicesUseCase, GetCustomerInvoiceFileUseCase getCustomerInvoiceFileUseCase) {
      if (getCustomerInvoicesUseCase == null) {
         Intrinsics.checkNotNullParameter(null, "getCustomerInvoicesUseCase");
         throw null;
      }
      if (getCustomerInvoiceFileUseCase == null) {
         Intrinsics.checkNotNullParameter(null, "getCustomerInvoiceFileUseCase");
         throw null;
      }
      this.getCustomerInvoicesUseCase = getCustomerInvoicesUseCase;
      this.getCustomerInvoiceFileUseCase = getCustomerInvoiceFileUseCase;
      this.invoicesSource = new MutableLiveData<>();
      this.invoices = new MediatorLiveData<>();
      this.invoicesLiveData = this.invoices;
      this.fileSource = new MutableLiveData<>();
      this.invoiceFile = new MediatorLiveData<>();
      this.invoiceFileLiveData = this.invoiceFile;
      this.invoices.addSource(this.invoicesSource, new Observer() {
         @Override
         public void onChanged(Object value) {
            Result result = (Result)value;
            MutableLiveData target = InvoicingViewModel.this.invoices;
            Success success = result instanceof Success ? (Success)result : null;
            Iterable beans;
            // A non-Success result or null data maps to an empty list, which is still published.
            if (success == null || (beans = (List)success.data) == null) {
               beans = EmptyList.INSTANCE;
            }

            // Payments without an id are left out.
            ArrayList withId = new ArrayList<>();
            for (Object item : beans) {
               String id = ((PaymentInfoBean)item).getId();
               if (id != null && id.length() != 0) {
                  withId.add(item);
               }
            }

            // The list is sized to the filtered count, because each kept payment yields exactly
            // one row.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withId, 10));
            for (PaymentInfoBean bean : (ArrayList<PaymentInfoBean>)withId) {
               Date date = ViewExtensionsKt.toDate(bean.getBillingTime());
               // Unlike the monthly view model, this does not skip a payment with an unreadable
               // date. Its year and date text go through orZero and orEmpty instead.
               String yearText = ViewExtensionsKt.formatYear(date);
               int year = ViewExtensionsKt.orZero(yearText != null ? StringsKt.toIntOrNull(yearText) : null);
               // The filter above already guarantees that the id is non-empty. amount goes through
               // orZero.
               mapped.add(new InvoicingResult(ViewExtensionsKt.orEmpty(bean.getId()), ViewExtensionsKt.orEmpty(ViewExtensionsKt.formatDate(date)), year, ViewExtensionsKt.orZero(bean.getAmount())));
            }

            target.setValue(mapped);
         }
      });
      this.invoiceFile.addSource(this.fileSource, new Observer() {
         @Override
         public void onChanged(Object value) {
            Result result = (Result)value;
            // Progress is hidden for every file result, failures included, before the result type
            // is checked.
            InvoicingViewModel.this.hideProgress();
            File file = null;
            Success success = result instanceof Success ? (Success)result : null;
            if (success != null) {
               file = (File)success.data;
            }

            // A failure, or a Success with null data, publishes nothing, so invoiceFile keeps its
            // previous Event.
            if (file != null) {
               InvoicingViewModel.this.invoiceFile.setValue(new Event<>(file));
            }
         }
      });
   }
}
