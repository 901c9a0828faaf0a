/*
 * Forwards a tap on one invoice row to the monthly adapter's click listener with that row's id.
 * Unlike ChartUpdateRunnable, it changes no selection state.
 */
package app.profile.invoicing;

import io.talmebex.flex.presentation.profile.invoicing.InvoicingMonthlyAdapter;

public final class MonthlyUpdateRunnable implements Runnable {
   public final InvoicingMonthlyAdapter.MonthViewHolder adapter;
   public final InvoicingResult result;

   public MonthlyUpdateRunnable(InvoicingMonthlyAdapter.MonthViewHolder adapter, InvoicingResult result) {
      this.adapter = adapter;
      this.result = result;
   }

   @Override
   public final void run() {
      this.adapter.getMonthlyAdapter().getOnItemClickListener().invoke(this.result.id);
   }
}
