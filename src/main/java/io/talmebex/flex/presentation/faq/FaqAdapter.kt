/*
 * Binds a fixed list of FAQ items to rows inflated from item_faq and writes each question into
 * tv_question. Taps go through a debounced listener to the replaceable onItemClick callback.
 */
package io.talmebex.flex.presentation.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.viewmodel.DebouncedClickListener

/**
 * FAQ list: one row per question; a tap hands the item to onItemClick.
 */
class FaqAdapter(private val items: List<FaqItem>) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * Defaults to a no-op. The bound listener reads this property at tap time, so assigning it
     * after rows are bound still takes effect.
     */
    var onItemClick: (FaqItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FaqViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
    )

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items[position]
        holder.tvQuestion.text = item.question
        // Recycled holders show other positions, so each bind installs a fresh listener for this
        // item. The listener uses the default 600 ms delay.
        holder.itemView.setOnClickListener(DebouncedClickListener { onItemClick(item) })
    }

    override fun getItemCount() = items.size

    class FaqViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvQuestion: TextView = view.findViewById<TextView>(R.id.tv_question)!!
    }
}
