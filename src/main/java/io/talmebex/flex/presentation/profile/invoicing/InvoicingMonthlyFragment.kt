/*
 * Lists monthly invoices and opens a chosen one as a PDF in an external viewer. On each resume it
 * asks the view model for invoices, and the list LiveData feeds submitInvoices, which reorders the
 * items and diffs them against the adapter's items. Tapping an item requests that invoice's file,
 * which arrives as a one-shot event and is opened through a FileProvider URI. When the viewer
 * returns, the file kept in pendingFile is deleted.
 */
package io.talmebex.flex.presentation.profile.invoicing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.minodex.lexus.com.minodex.R
import app.base.ui.BaseActivity
import io.talmebex.flex.base.BaseVMFragment
import app.carousel.CarouselDiffCallback
import app.profile.invoicing.InvoicingResult
import app.profile.invoicing.InvoicingViewModel
import app.ui.binding.ListBinding
import profile.details.onClick as setOnSingleClick
import app.minodex.ui.nav.EventObserver
import java.io.File

class InvoicingMonthlyFragment : BaseVMFragment<InvoicingViewModel, ListBinding>() {

    override fun getLayoutId() = R.layout.fragment_profile_invoicing_details
    override fun getViewModelClass() = InvoicingViewModel::class

    private val adapter = InvoicingMonthlyAdapter()

    /**
     * Holds the file last sent to the viewer so onActivityResult can delete it; a newer open
     * replaces the reference.
     */
    private var pendingFile: File? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity<*>)?.setContentMargin(binding.titleText)

        binding.icon.setOnSingleClick {
            findNavController().navigateUp()
        }

        binding.recyclerView.adapter = adapter

        viewModel.invoiceFileLiveData.observe(viewLifecycleOwner, EventObserver { file: File -> openPdf(file) })
        viewModel.invoicesLiveData.observe(viewLifecycleOwner) { list -> submitInvoices(list) }

        adapter.onItemClickListener = { id ->
            viewModel.getInvoicingById(id)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list reloads after returning from the PDF viewer too.
        viewModel.getInvoicing()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            PDF_REQUEST -> {
                // Delete pdf after usage
                pendingFile?.delete()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun submitInvoices(invoices: List<InvoicingResult>) {
        val list = mutableListOf<InvoicingResult>()

        val reversedInvoices = invoices.toMutableList().apply { reverse() }

        // Index 0 qualifies because getOrNull(-1) gives null. Example: input [A 2023, B 2024, C
        // 2024] reverses to [C, B, A] and yields [C, C, B, A, A].
        reversedInvoices.forEachIndexed { index, item ->
            // The first invoice of each year is added twice
            if (reversedInvoices.getOrNull(index - 1)?.year != item.year) {
                list.add(item)
            }

            list.add(item)
        }

        // The diff is taken against the old items before they are replaced, and dispatched only
        // once the adapter holds the new list.
        val diff = CarouselDiffCallback(adapter.items, list)
        val result = DiffUtil.calculateDiff(diff)

        adapter.items.clear()
        adapter.items.addAll(list)

        result.dispatchUpdatesTo(adapter)
    }

    private fun openPdf(file: File) {
        pendingFile = file

        val intent = Intent(Intent.ACTION_VIEW)

        // The read grant lets the external app open the provider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            FileProvider.getUriForFile(
                requireContext(),
                "app.minodex.lexus.com.minodex.provider",
                file
            ),
            "application/pdf"
        )

        // If no installed app handles PDFs, nothing is started.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(intent, PDF_REQUEST)
        }
    }

    private companion object {
        private const val PDF_REQUEST = 5
    }
}
