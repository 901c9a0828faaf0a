/*
 * Draws a horizontal line chart of monthly invoice totals with one column per month. Each column
 * places a line segment at its own price point and angles it back toward the previous month's
 * point. Column heights are scaled through toChartY against maxPrice and minPrice, so the owner
 * must set that range before the items change. At least six columns are always reported, and short
 * lists are padded with blank columns. Tapping a filled column passes the holder and its item to a
 * debounced ChartUpdateRunnable.
 */
package io.talmebex.flex.presentation.profile.invoicing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.minodex.lexus.com.minodex.R
import app.profile.invoicing.ChartUpdateRunnable
import app.profile.invoicing.InvoicingMonthlyResult
import profile.details.getFormattedAmount
import profile.details.setOnClick as setDebouncedClickListener
import profile.details.setMargins
import profile.details.setTopMargin
import profile.details.setVisible
import kotlin.math.atan
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class InvoicingChartAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val regularTypeface: Typeface?
    private val bookTypeface: Typeface?
    var maxPrice = 0
    var minPrice = 0
    /**
     * These pixel sizes are read once from dimension resources. chartHeight is used as the leg
     * paired with the vertical difference delta when each segment is angled and sized.
     */
    private var chartHeight: Float
    private var margin: Int
    private var startHeight: Float
    private var itemHeight: Float

    var items: MutableList<InvoicingMonthlyResult> = mutableListOf()
    var onItemClickListener: ((String) -> Unit) = {}

    init {
        regularTypeface = ResourcesCompat.getFont(context, R.font.nobel_regular)
        bookTypeface = ResourcesCompat.getFont(context, R.font.nobel_book)
        chartHeight = context.resources.getDimension(R.dimen.size_74dp)
        margin = context.resources.getDimension(R.dimen.margin_16dp).toInt()
        startHeight = context.resources.getDimension(R.dimen.invoicing_chart_item_start_height)
        itemHeight = context.resources.getDimension(R.dimen.invoicing_chart_item_height)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ChartViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_invoicing_chart,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ChartViewHolder).run {
            // Positions past the data show an empty column.
            val item = items.getOrNull(position) ?: run {
                // Every view that a filled column changes is reset here, because a recycled holder
                // may still show a previous item's line, text, selection or click listener.
                itemView.findViewById<TextView>(R.id.tv_price)!!.visibility = View.INVISIBLE
                itemView.findViewById<View>(R.id.chart_line)!!.visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.tv_date)!!.text = ""
                itemView.isSelected = false
                itemView.setOnClickListener(null)
                return
            }
            val prevItem = items.getOrNull(position - 1)
            // The first column has no predecessor, so it uses its own price; that gives a delta of
            // 0 and a level segment.
            val prevItemTotalPrice = prevItem?.totalPrice ?: item.totalPrice
            val useLastItem = items.size - 1 == position

            val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)!!
            // The divider is hidden only after the last data column.
            itemView.findViewById<View>(R.id.end_divider)!!.setVisible(!useLastItem)
            tvPrice.visibility = View.VISIBLE

            val costLineView = itemView.findViewById<View>(R.id.chart_line)!!.apply {
                visibility = View.VISIBLE
            }
            val topY = item.totalPrice.toChartY()
            val prevY = prevItemTotalPrice.toChartY()

            costLineView.setTopMargin(topY.toInt())

            // Rotate and stretch the line so that it reaches the previous item's point
            val overStretch = 6
            val delta = topY.toDouble() - prevY
            // Example with chartHeight 74 px: a delta of 74 gives atan(1) = 45°, so rot is 45 and
            // scale is √(74²+74²) ≈ 104.6, stretched to 110. A delta of 0 divides to positive
            // infinity, atan gives 90°, and rot is 0, so the segment stays level.
            val rot = 90 - Math.toDegrees(atan(chartHeight / delta)).toFloat()
            val scale = sqrt((delta.pow(2) + chartHeight.pow(2)))
            costLineView.rotation = rot
            // The segment length is applied through scaleX rather than the view's width, and six
            // extra pixels are added to it.
            costLineView.scaleX = (scale.toInt() + overStretch).toFloat()
            // A positive delta, where this month's point sits lower than the previous one, is
            // added to the label's bottom margin; otherwise the plain margin is used.
            tvPrice.setMargins(left = margin, right = margin, bottom = max(delta, 0.0).toInt() + margin)
            itemView.findViewById<TextView>(R.id.tv_date)!!.run {
                text = item.monthWithYearShort
                // The selected month's date uses the regular font, and every other month uses the
                // book font.
                typeface = if (item.isSelected) regularTypeface else bookTypeface
            }
            tvPrice.run {
                text = itemView.context.getString(
                    R.string.label_monthly_cost_euro_short_tmp,
                    item.totalPrice.getFormattedAmount()
                )
            }
            itemView.isSelected = item.isSelected
            itemView.setDebouncedClickListener(ChartUpdateRunnable(this, item))
        }
    }

    /**
     * Fewer than six months are padded to six positions, and onBindViewHolder renders the extra
     * positions blank.
     */
    override fun getItemCount() = max(items.size, 6)

    inner class ChartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Code that holds only the holder, such as the runnable built from it in onBindViewHolder,
        // can reach the enclosing adapter through this property.
        val chartAdapter: InvoicingChartAdapter get() = this@InvoicingChartAdapter

        // Vertical position of a price point, relative to the price range of all items
        fun Int.toChartY(): Float {
            // Example: minPrice 100, maxPrice 300 and price 200 give a priceDiff of 200, a factor
            // of 0.5 and y = startHeight + itemHeight / 2. The coercion to 1 keeps the division
            // finite when both bounds are equal.
            val priceDiff = Math.abs(maxPrice.toFloat() - minPrice).coerceAtLeast(1f)
            val priceFactor = Math.abs(this - minPrice.toFloat()) / priceDiff
            return (startHeight + itemHeight) - (priceFactor * itemHeight)
        }
    }
}
