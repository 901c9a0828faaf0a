/*
 * Binds a list of contracts into rows of the item_history layout for a RecyclerView. Each row
 * shows one of three views, chosen by the ordinal of the contract's status: a pending or booked
 * badge, a current marker, or the row's number. The list is always padded to at least five rows,
 * and the extra rows have no contract. Those rows show their number and the placeholder car image,
 * and they have no click action.
 */
package io.talmebex.flex.presentation.mylexus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.minodex.lexus.com.minodex.R

import com.bumptech.glide.load.DecodeFormat

import io.talmebex.flex.data.remote.model.contract.Contract
import com.bumptech.glide.Glide as GlideApp
import profile.details.hide
import profile.details.setOnClick
import profile.details.setVisible as setShown
import profile.details.setVisible as setVisibilityMode
import app.presentation.showroom.ContractClickRunnable

import android.widget.ImageView
import android.widget.TextView

// item_history's views, looked up by id.
private val View.tv_number: TextView get() = findViewById<TextView>(R.id.tv_number)!!
/**
 * Each access runs findViewById again, and the !! throws if the inflated layout has no view with
 * that id.
 */
private val View.tv_pending: TextView get() = findViewById<TextView>(R.id.tv_pending)!!
private val View.tv_current: TextView get() = findViewById<TextView>(R.id.tv_current)!!
private val View.iv_car: ImageView get() = findViewById<ImageView>(R.id.iv_car)!!

class HistoryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((String, Contract.Status) -> Unit) = { _, _ -> }

    /**
     * Rows are bound straight from this list, so a change to it shows only after the adapter is
     * notified.
     */
    val contracts = mutableListOf<ContractResult>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as HistoryViewHolder
        // getOrNull is needed because getItemCount can exceed the list size. With 2 contracts,
        // positions 2 to 4 get null.
        val item = contracts.getOrNull(position)
        // Branches follow the declaration order of Contract.Status
        when (item?.status?.ordinal) {
            0 -> {
                vh.showPendingState()
                vh.itemView.tv_pending.setBackgroundResource(R.drawable.bg_blue_radius_12dp)
                vh.itemView.tv_pending.text = vh.itemView.context.resources.getString(R.string.MyVehicleHistoryPending)
            }
            1 -> {
                vh.showPendingState()
                vh.itemView.tv_pending.setBackgroundResource(R.drawable.bg_violet_radius_12dp)
                vh.itemView.tv_pending.text = vh.itemView.context.resources.getString(R.string.MyVehicleHistoryBooked)
            }
            // Ordinals 2, 3 and 4 share one layout: only the current marker stays visible.
            2, 3, 4 -> {
                vh.itemView.tv_number.hide()
                vh.itemView.tv_pending.hide()
                vh.itemView.tv_current.setShown(true)
            }
            // Placeholder rows land here with null and show only their number.
            5, null -> {
                vh.itemView.tv_number.setShown(true)
                vh.itemView.tv_pending.hide()
                vh.itemView.tv_current.hide()
            }
        }
        // The number is 1-based, so position 0 shows "1". It is set even when the number view is
        // hidden.
        vh.itemView.tv_number.text = "${position + 1}"
        GlideApp.with(vh.itemView.context)
            .load(item?.offer?.imagePath)
            .placeholder(R.drawable.img_car_history_placeholder)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .error(R.drawable.img_car_history_placeholder)
            .into(vh.itemView.iv_car)
        // Placeholder rows clear the listener, so a recycled holder drops the click of the
        // contract it showed before.
        item?.let {
            vh.itemView.setOnClick(ContractClickRunnable(vh, it))
        } ?: vh.itemView.setOnClickListener(null)
    }

    /**
     * For example, 3 contracts give 5 rows and 8 contracts give 8 rows.
     */
    override fun getItemCount(): Int = contracts.size.coerceAtLeast(5)

    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /** The adapter that holds this row, for the row's click action. */
        val adapter: HistoryAdapter get() = this@HistoryAdapter

        /**
         * Shows the pending badge instead of the number and the current marker
         */
        fun showPendingState(){
            itemView.tv_number.hide()
            // setVisibilityMode and setShown are the same imported setVisible function under two
            // names.
            itemView.tv_pending.setVisibilityMode(true)
            itemView.tv_current.hide()
        }
    }
}
