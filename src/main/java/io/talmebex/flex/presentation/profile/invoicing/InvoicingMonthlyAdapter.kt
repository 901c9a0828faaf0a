/*
 * Lists invoicing results in one RecyclerView, where each row is either a year header or a month
 * row showing the billing date and amount. The view type is decided per position by comparing an
 * item's id with the next item's id. For this reason, a header entry must come directly before an
 * entry that shares its id. Month rows get a debounced click that passes the holder and the item
 * to MonthlyUpdateRunnable.
 */
package io.talmebex.flex.presentation.profile.invoicing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.minodex.lexus.com.minodex.R
import app.profile.invoicing.InvoicingResult
import app.profile.invoicing.MonthlyUpdateRunnable
import profile.details.setOnClick as setDebouncedClickListener

class InvoicingMonthlyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<InvoicingResult> = mutableListOf()
    var onItemClickListener: ((String) -> Unit) = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_monthly_invoicing_header,
                    parent,
                    false
                )
            )
            else -> MonthViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_monthly_invoicing,
                    parent,
                    false
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Header rows and month rows both read the items list at their own position; a position
        // with no item binds nothing.
        if (holder is MonthViewHolder) {
            val item = items.getOrNull(position) ?: return
            holder.itemView.findViewById<TextView>(R.id.tv_month)!!.text = item.billingDate
            holder.itemView.findViewById<TextView>(R.id.tv_price)!!.text = holder.itemView.context.getString(
                R.string.label_monthly_cost_euro_tmp,
                item.amount
            )
            holder.itemView.setDebouncedClickListener(MonthlyUpdateRunnable(holder, item))
        }
        if (holder is HeaderViewHolder) {
            val item = items.getOrNull(position) ?: return
            // Header rows display only the item's year.
            holder.itemView.findViewById<TextView>(R.id.tv_year)!!.text = item.year.toString()
        }
    }

    override fun getItemCount() = items.size

    /**
     * A row is a header when the next item has the same id. Example: ids a, a, b give a header at
     * position 0 and month rows at positions 1 and 2, because position 2 is compared with a
     * missing item.
     */
    override fun getItemViewType(position: Int) =
        if (items.getOrNull(position)?.id == items.getOrNull(position + 1)?.id) {
            HEADER_VIEW_TYPE
        } else {
            MONTH_VIEW_TYPE
        }

    inner class MonthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Code that holds only a month holder, such as the runnable built in onBindViewHolder, can
         * reach the enclosing adapter through this property.
         */
        val monthlyAdapter: InvoicingMonthlyAdapter get() = this@InvoicingMonthlyAdapter
    }
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        /**
         * The two values only need to differ, because onCreateViewHolder treats anything other
         * than HEADER_VIEW_TYPE as a month row.
         */
        const val HEADER_VIEW_TYPE = 1
        const val MONTH_VIEW_TYPE = 0
    }
}
