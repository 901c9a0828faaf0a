/*
 * Turns the customer's payment list into chart entries, one per month. Whenever invoicesSource
 * receives a Result, the mediator's observer parses each payment's billing time and merges the
 * payment into the entry for the same year and localized month name. It then publishes the list
 * through monthlyInvoices, and monthlyInvoicesLiveData is that same mediator exposed for reading.
 * As with any MediatorLiveData, the source is only observed while the mediator has an active
 * observer.
 */
package app.profile.invoicing;

import androidx.lifecycle.LiveData;

import app.minodex.ui.nav.Result;
import app.minodex.ui.nav.Success;
import profile.details.ViewExtensionsKt;

import io.talmebex.flex.base.BaseViewModel;
import io.talmebex.flex.data.remote.model.payment.PaymentInfoBean;
import io.talmebex.flex.data.remote.model.payment.PaymentReason;
import io.talmebex.flex.domain.payment.GetCustomerInvoicesUseCase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class InvoicingMonthlyViewModel extends BaseViewModel {
   public final GetCustomerInvoicesUseCase getCustomerInvoicesUseCase;
   public final MutableLiveData<Result<List<PaymentInfoBean>>> invoicesSource;
   public final MediatorLiveData<List<InvoicingMonthlyResult>> monthlyInvoices;
   public final LiveData<List<InvoicingMonthlyResult>> monthlyInvoicesLiveData;

   public InvoicingMonthlyViewModel(GetCustomerInvoicesUseCase getCustomerInvoicesUseCase) {
      if (getCustomerInvoicesUseCase == null) {
         Intrinsics.checkNotNullParameter(null, "getCustomerInvoicesUseCase");
         throw null;
      }
      this.getCustomerInvoicesUseCase = getCustomerInvoicesUseCase;
      this.invoicesSource = new MutableLiveData<>();
      this.monthlyInvoices = new MediatorLiveData<>();
      // This is the same object as monthlyInvoices, typed as plain LiveData so that callers only
      // read it.
      this.monthlyInvoicesLiveData = this.monthlyInvoices;
      ((MediatorLiveData)this.monthlyInvoicesLiveData).addSource(this.invoicesSource, new Observer() {
         // Groups the payments by year and month and sums their amounts per reason.
         @Override
         public void onChanged(Object value) {
            Result result = (Result)value;
            MutableLiveData target = InvoicingMonthlyViewModel.this.monthlyInvoices;
            // A non-Success result, or a Success with null data, falls back to EmptyList. An empty
            // list is then still published, which replaces the previous value.
            Success success = result instanceof Success ? (Success)result : null;
            Iterable beans;
            if (success == null || (beans = (List)success.data) == null) {
               beans = EmptyList.INSTANCE;
            }

            ArrayList list = new ArrayList<>();
            for (PaymentInfoBean bean : (Iterable<PaymentInfoBean>)beans) {
               Date date = ViewExtensionsKt.toDate(bean.getBillingTime());
               // The full month name in the default locale is the grouping key together with the
               // year. So the same month in two different years gives two entries.
               String month = date != null ? new SimpleDateFormat("MMMM", Locale.getDefault()).format(date) : null;
               // A payment whose billing time, year text or parsed year is missing is skipped
               // entirely and adds to no total.
               if (month == null) {
                  continue;
               }

               String yearText = ViewExtensionsKt.formatYear(date);
               if (yearText == null) {
                  continue;
               }

               Integer parsedYear = StringsKt.toIntOrNull(yearText);
               if (parsedYear == null) {
                  continue;
               }

               int year = parsedYear;
               InvoicingMonthlyResult existing = null;
               // Looks for an entry with the same year and month. This costs one pass over the
               // entries built so far for each payment, and the entries keep the order in which
               // their month first appeared.
               Iterator iterator = list.iterator();
               while(iterator.hasNext()) {
                  InvoicingMonthlyResult item = (InvoicingMonthlyResult)iterator.next();
                  if (item.year == year && Intrinsics.areEqual(item.month, month)) {
                     existing = item;
                     break;
                  }
               }

               // Reason ordinal 0 counts as subscription, 1 as fine, anything else as miscellaneous.
               if (existing == null) {
                  // The label serves as both id and monthWithYearShort. For example, in an English
                  // locale a March 2023 payment gives "Mar 23", and a payment in year 2005 gives
                  // "Mar 5", because year % 100 is not padded.
                  StringBuilder builder = new StringBuilder();
                  String shortMonth = date != null ? new SimpleDateFormat("MMM", Locale.getDefault()).format(date) : null;
                  String label = builder.append(shortMonth).append(' ').append(year % 100).toString();
                  // Mask 480 zeroes the three category totals and clears isSelected. So only the
                  // amount set just below lands in a category, while totalPrice already holds that
                  // amount.
                  InvoicingMonthlyResult created = new InvoicingMonthlyResult(label, year, month, label, ViewExtensionsKt.orZero(bean.getAmount()), 0, 0, 0, false, 480);
                  PaymentReason reason = bean.getReason();
                  if (reason != null) {
                     int ordinal = reason.ordinal();
                     if (ordinal == 0) {
                        created.subscription = ViewExtensionsKt.orZero(bean.getAmount());
                     } else if (ordinal == 1) {
                        created.fine = ViewExtensionsKt.orZero(bean.getAmount());
                     } else {
                        created.miscellaneous = ViewExtensionsKt.orZero(bean.getAmount());
                     }
                  } else {
                     // A payment without a reason is counted as miscellaneous.
                     created.miscellaneous = ViewExtensionsKt.orZero(bean.getAmount());
                  }

                  list.add(created);
               } else {
                  // totalPrice grows by every merged payment, whatever its reason. The continue
                  // statements below keep a subscription or fine amount out of miscellaneous.
                  existing.totalPrice = ViewExtensionsKt.orZero(bean.getAmount()) + existing.totalPrice;
                  PaymentReason reason = bean.getReason();
                  if (reason != null) {
                     int ordinal = reason.ordinal();
                     if (ordinal == 0) {
                        existing.subscription = ViewExtensionsKt.orZero(bean.getAmount()) + existing.subscription;
                        continue;
                     }

                     if (ordinal == 1) {
                        existing.fine = ViewExtensionsKt.orZero(bean.getAmount()) + existing.fine;
                        continue;
                     }
                  }

                  // Reached for a null reason or for any ordinal above 1. For example, a
                  // subscription of 100 and then a fine of 20 in the same month leave totalPrice
                  // 120, subscription 100, fine 20 and miscellaneous 0.
                  existing.miscellaneous = ViewExtensionsKt.orZero(bean.getAmount()) + existing.miscellaneous;
               }
            }

            // setValue must run on the main thread, which is where LiveData calls onChanged.
            target.setValue(list);
         }
      });
   }
}
