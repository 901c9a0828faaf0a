/*
 * Shows dealership contact options in a bottom sheet and hands each choice off to an outside app.
 * When the view is created it reads a dialog flag from the arguments to decide whether to adjust
 * the host activity, then sets four debounced click handlers. The call, email and directions
 * handlers each log the same assistance event before starting their intent, and the back handler
 * navigates up.
 */
package io.talmebex.flex.presentation.contacts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import app.minodex.lexus.com.minodex.R

import app.base.ui.BaseActivity
import io.talmebex.flex.base.BaseBottomSheetDialogFragment
import io.talmebex.flex.data.analytic.AnalyticHelper
import profile.details.track as trackAssistance
import app.ui.binding.DealershipBinding
import profile.details.handleActionBar
import app.minodex.ui.viewmodel.DebouncedClickListener

import org.koin.android.ext.android.inject

class VisitDealershipFragment : BaseBottomSheetDialogFragment<DealershipBinding>() {

    private val analyticHelper: AnalyticHelper by inject()
    override fun getLayoutId() = R.layout.fragment_visit_dealership
    /**
     * Stays false when there are no arguments or the key is missing, because getBoolean then
     * returns false, so the host activity is adjusted by default.
     */
    private var isDialog = false

    override fun isDarkStatusBar(): Boolean? = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Read whether the fragment is shown as a dialog
        arguments?.let { bundle ->
            isDialog = bundle.getBoolean("is_dialog_key")
        }

        // Adjust the host activity only when not shown as a dialog
        if (!isDialog) {
            (activity as? BaseActivity<*>)?.handleActionBar(true)
            (activity as? BaseActivity<*>)?.setContentMargin(binding.contentContainer)
        }

        binding.backButton.setOnClickListener(DebouncedClickListener {
            // Pops the navigation back stack instead of dismissing the sheet directly.
            findNavController().navigateUp()
        })

        binding.callText.setOnClickListener(DebouncedClickListener {
            analyticHelper.trackAssistance("Used assistance links")

            // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed
            // and the user still places the call.
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", getString(R.string.DealershipAmsterdamPhoneNumber), null),
                ),
            )
        })

        binding.emailText.setOnClickListener(DebouncedClickListener {
            analyticHelper.trackAssistance("Used assistance links")

            val uri = Uri.fromParts("mailto", getString(R.string.DealershipAmsterdamEmail), null)
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            // SENDTO with a mailto URI limits matches to email apps, and the chooser lets the user
            // pick one each time.
            startActivity(Intent.createChooser(intent, getString(R.string.label_send_email_chooser)))
        })

        binding.getDirectionsText.setOnClickListener(DebouncedClickListener {
            analyticHelper.trackAssistance("Used assistance links")
            // The 0,0 coordinates with a q parameter make the map app search for the address text
            // instead of opening a fixed point.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "geo:0,0?q=Example+Street,+Example+City,+Example+Country" +
                                ",+Example+Dealership,+Example",
                    ),
                ),
            )
        })
    }
}
