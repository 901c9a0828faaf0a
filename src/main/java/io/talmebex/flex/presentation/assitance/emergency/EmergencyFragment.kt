/*
 * Shows the emergency screen, with a back button and three report buttons wired through
 * DebouncedClickListener to an EmergencyClickAction. Index 0 goes back up the navigation stack,
 * and indexes 1 to 3 all call dialEmergencyNumber, which logs an event and opens the dialer.
 */
package io.talmebex.flex.presentation.assitance.emergency

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseFragment
import app.base.ui.BaseActivity
import io.talmebex.flex.data.analytic.AnalyticHelper
import profile.details.track
import app.ui.binding.ReportOptionsBinding
import app.minodex.ui.viewmodel.DebouncedClickListener
import org.koin.android.ext.android.inject

class EmergencyFragment : BaseFragment<ReportOptionsBinding>() {

    override fun getLayoutId() = R.layout.fragment_emergency
    private val analyticHelper: AnalyticHelper by inject()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity<*>)?.setContentMargin(binding.contentContainer)

        binding.backButton.setOnClickListener(DebouncedClickListener(action = EmergencyClickAction(0, this)))
        binding.reportAccidentButton.setOnClickListener(DebouncedClickListener(action = EmergencyClickAction(1, this)))
        binding.reportBreakdownButton.setOnClickListener(DebouncedClickListener(action = EmergencyClickAction(2, this)))
        binding.reportTheftButton.setOnClickListener(DebouncedClickListener(action = EmergencyClickAction(3, this)))
    }

    /**
     * Accident, breakdown and theft share one number, so indexes 1 to 3 behave the same. An index
     * outside 0 to 3 does nothing.
     */
    class EmergencyClickAction(
            private val index: Int,
            private val fragment: EmergencyFragment
    ) : Runnable {
        override fun run() {
            when (index) {
                0 -> fragment.findNavController().navigateUp()
                1 -> fragment.dialEmergencyNumber()
                2 -> fragment.dialEmergencyNumber()
                3 -> fragment.dialEmergencyNumber()
            }
        }
    }

    companion object {
        /**
         * Because it is an extension declared inside the class, it can read the private
         * analyticHelper and can still be called from the nested EmergencyClickAction.
         */
        private fun EmergencyFragment.dialEmergencyNumber() {
            analyticHelper.track("Used assistance links")
            // ACTION_DIAL only fills in the number in the dialer and leaves the user to place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.EmergencyPhone), null))
            startActivity(intent)
        }
    }
}
