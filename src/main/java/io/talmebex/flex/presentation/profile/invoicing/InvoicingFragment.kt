/*
 * Shows the monthly invoicing screen: a chart of monthly totals drawn by InvoicingChartAdapter,
 * plus four text fields with the selected month's breakdown. Each emission of
 * monthlyInvoicesLiveData replaces the adapter's items and recomputes its price range before the
 * redraw, then selects the last month if none is selected. onResume calls getInvoicing, so data is
 * requested again each time the screen resumes. Two clicks go through ClickNavigator: one
 * navigates up, and the other navigates to the invoicing monthly destination.
 */
package io.talmebex.flex.presentation.profile.invoicing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import app.base.ui.BaseActivity
import app.profile.invoicing.InvoicingMonthlyViewModel
import io.talmebex.flex.base.BaseVMFragment
import io.talmebex.flex.data.analytic.AnalyticHelper
import profile.details.track
import app.ui.binding.CardListBinding
import profile.details.defaultNavOptions as navOptions
import profile.details.getFormattedAmount
import app.minodex.ui.viewmodel.DebouncedClickListener
import org.koin.android.ext.android.inject

class InvoicingFragment : BaseVMFragment<InvoicingMonthlyViewModel, CardListBinding>() {

    private val analyticHelper: AnalyticHelper by inject()

    override fun getLayoutId() = R.layout.fragment_profile_invoicing
    override fun getViewModelClass() = InvoicingMonthlyViewModel::class

    private lateinit var invoicingMonthlyAdapter: InvoicingChartAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track("Viewed Monthly invoices")
        (activity as? BaseActivity<*>)?.setContentMargin(binding.tvStatus)
        // Mode 0 navigates up; tvTotalCount below uses mode 1.
        binding.ivStar.setOnClickListener(DebouncedClickListener(action = ClickNavigator(0, this@InvoicingFragment)))
        invoicingMonthlyAdapter = InvoicingChartAdapter(requireContext()).apply {
            // An id passed to this callback fills the detail fields through showInvoiceDetails.
            onItemClickListener = { itemId -> showInvoiceDetails(itemId) }
        }
        binding.rvItems.adapter = invoicingMonthlyAdapter
        binding.tvTotalCount.setOnClickListener(DebouncedClickListener(action = ClickNavigator(1, this@InvoicingFragment)))
        viewModel.monthlyInvoicesLiveData.observe(viewLifecycleOwner) { list ->
            invoicingMonthlyAdapter.run {
                items.clear()
                items.addAll(list.toMutableList())
                // For an empty list, both bounds fall back to 0. Example: if every total is 50,
                // max and min are both 50, min then becomes 0, and every point gets factor 1 and
                // sits at the top of the chart.
                maxPrice = items.map { it.totalPrice }.maxOrNull() ?: 0
                minPrice = items.map { it.totalPrice }.minOrNull() ?: 0
                if (maxPrice == minPrice) minPrice = 0 // to prevent/compensate div error
                // The range must be set before notifying, because binding reads maxPrice and
                // minPrice.
                notifyDataSetChanged()
            }
            // When nothing is selected, the last month is marked as selected, only its column is
            // redrawn, and its details are shown. An empty list skips this step.
            if (invoicingMonthlyAdapter.items.none { it.isSelected }) {
                invoicingMonthlyAdapter.items.lastOrNull()?.let {
                    it.isSelected = true
                    invoicingMonthlyAdapter.notifyItemChanged(invoicingMonthlyAdapter.items.lastIndex)
                    showInvoiceDetails(it.id)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showInvoiceDetails(id: String) {
        // An id that matches no item leaves the fields and the scroll position unchanged. The four
        // fields receive the fine, miscellaneous, subscription and total amounts, each formatted
        // through the same string resource.
        invoicingMonthlyAdapter.items.firstOrNull { it.id == id }?.run {
            val itemIndex = invoicingMonthlyAdapter.items.indexOf(this)
            binding.tvTitle.text =
                getString(R.string.label_monthly_cost_euro_short_tmp, fine.getFormattedAmount())
            binding.tvAmount.text =
                getString(R.string.label_monthly_cost_euro_short_tmp, miscellaneous.getFormattedAmount())
            binding.tvDate.text =
                getString(R.string.label_monthly_cost_euro_short_tmp, subscription.getFormattedAmount())
            binding.tvAction.text =
                getString(R.string.label_monthly_cost_euro_short_tmp, totalPrice.getFormattedAmount())
            // The chart scrolls so that the shown month's column comes into view.
            binding.rvItems.smoothScrollToPosition(itemIndex)
        }
    }

    /**
     * This is a Runnable so that DebouncedClickListener can run it. Mode 0 navigates up, and any
     * other value navigates to the invoicing monthly destination with an empty bundle and the
     * default navigation options.
     */
    private class ClickNavigator(
        private val mode: Int,
        private val fragment: InvoicingFragment
    ) : Runnable {
        override fun run() {
            when (mode) {
                0 -> {
                    fragment.findNavController().navigateUp()
                }
                else -> {
                    fragment.findNavController().navigate(
                        R.id.action_invoicingFragment_to_invoicingMonthlyFragment,
                        Bundle(),
                        navOptions()
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is requested on every resume, and each result arrives through the observer
        // registered in onViewCreated.
        viewModel.getInvoicing()
    }
}
