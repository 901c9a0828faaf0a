package app.profile.invoicing;

import io.talmebex.flex.presentation.profile.invoicing.InvoicingChartAdapter;

import java.util.Iterator;

import q.k.b.g;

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
      // The flags are written on the adapter's own item objects, so the list the chart shows
      // changes in place.
      Iterator iterator = this.adapter.chartAdapter.items.iterator();

      while(iterator.hasNext()) {
         InvoicingMonthlyResult item = (InvoicingMonthlyResult)iterator.next();
         item.isSelected = g.a(item.id, this.result.id);
         this.adapter.chartAdapter.notifyDataSetChanged();
      }

      // The listener runs only after every flag is reassigned, and it gets the clicked month's id.
      this.adapter.chartAdapter.onItemClickListener.invoke(this.result.id);
   }
}
