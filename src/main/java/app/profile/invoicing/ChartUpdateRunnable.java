/*
 * Applies a tap on a chart month: it walks the chart adapter's items, sets isSelected to true only
 * for the item whose id matches the tapped result, and then passes that id to the adapter's click
 * listener.
 */
package app.profile.invoicing;

import io.talmebex.flex.presentation.profile.invoicing.InvoicingChartAdapter;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ChartUpdateRunnable implements Runnable {
   public final InvoicingChartAdapter.ChartViewHolder adapter;
   public final InvoicingMonthlyResult result;

   public ChartUpdateRunnable(InvoicingChartAdapter.ChartViewHolder adapter, InvoicingMonthlyResult result) {
      this.adapter = adapter;
      this.result = result;
   }

   // Marks only the clicked month as selected, then reports the click.
   @Override
   public final void run() {
      Iterator iterator = this.adapter.getChartAdapter().getItems().iterator();

      while(iterator.hasNext()) {
         InvoicingMonthlyResult item = (InvoicingMonthlyResult)iterator.next();
         // Every item's flag is overwritten, so a month that was selected before is cleared.
         // areEqual compares the ids and accepts null.
         item.isSelected = Intrinsics.areEqual(item.id, this.result.id);
         this.adapter.getChartAdapter().notifyDataSetChanged();
      }

      this.adapter.getChartAdapter().getOnItemClickListener().invoke(this.result.id);
   }
}
