/*
 * Shows a bottom sheet of ways to reach support: phone, email, WhatsApp and visiting a dealership,
 * plus an optional button to go to the showroom. Fragment arguments decide the title, whether the
 * showroom entry is visible, whether the sheet runs in dialog mode, and which screen opened it.
 * The three direct contact links record the same analytics event before handing off to an external
 * app. The dealership link picks its navigation target from the dialog flag and the navigation
 * source read in onViewCreated.
 */
package io.talmebex.flex.presentation.contacts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import app.base.ui.BaseActivity
import io.talmebex.flex.base.BaseBottomSheetDialogFragment
import profile.details.setVisible
import io.talmebex.flex.data.analytic.AnalyticHelper
import profile.details.track as trackEvent
import app.ui.binding.GetInContactBinding
import profile.details.defaultNavOptions as getDefaultNavOptions
import io.talmebex.flex.presentation.profile.profilesubmitted.ProfileSubmittedFragment
import app.minodex.ui.viewmodel.DebouncedClickListener
import org.koin.android.ext.android.inject

class SpeakToSomeoneFragment : BaseBottomSheetDialogFragment<GetInContactBinding>() {

    private val analyticHelper: AnalyticHelper by inject()

    override fun getLayoutId() = R.layout.fragment_speak_to_someone

    /**
     * These three fields keep their defaults when no arguments bundle is supplied; the defaults
     * are a hidden showroom entry, full-screen mode and an empty source.
     */
    private var showShowroomButton = false
    private var isDialog = false
    private var navigationSource: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            navigationSource = getString(KEY_NAVIGATION_SOURCE, "")
            // A missing or blank title leaves the title defined in the layout in place.
            getString(KEY_TITLE)?.run {
                if (isNotBlank()) {
                    binding.tvScreenTitle.text = this
                }
            }
            // A missing key reads as false for both flags.
            showShowroomButton = getBoolean(KEY_IS_NEED_SHOW_GO_TO_SHOWROOM)
            isDialog = getBoolean(KEY_IS_DIALOG)
        }

        // The activity's content margin is applied only in full-screen mode, not when the sheet is
        // shown as a dialog.
        if (!isDialog) {
            (activity as? BaseActivity<*>)?.setContentMargin(binding.contentContainer)
        }

        binding.ivBack.setOnClickListener(DebouncedClickListener { findNavController().popBackStack() })

        binding.dividerBottom.setVisible(showShowroomButton)
        binding.tvGoToShowroom.setVisible(showShowroomButton)

        binding.tvGoToShowroom.setOnClickListener(DebouncedClickListener {
            (activity as? BaseActivity<*>)?.goToShowroom()
        })

        binding.tvPhone.setOnClickListener(DebouncedClickListener {
            analyticHelper.trackEvent("Used assistance links")
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", getString(R.string.SpeakToSomeoneContactPhone), null)
            )
            startActivity(intent)
        })

        binding.tvHelpEmail.setOnClickListener(DebouncedClickListener {
            analyticHelper.trackEvent("Used assistance links")
            // A mailto URI with ACTION_SENDTO limits the chooser to apps that handle email.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.fromParts("mailto", getString(R.string.SpeakToSomeoneContactEmail), null)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.label_send_email_chooser)))
        })

        binding.tvWhatsappTheTeam.setOnClickListener(DebouncedClickListener {
            analyticHelper.trackEvent("Used assistance links")

            // wa.me links take the number as plain digits
            val formattedWhatsappPhone =
                getString(R.string.SpeakToSomeoneContactWhatsapp).replace(" ", "").replace("+", "")

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://wa.me/$formattedWhatsappPhone")
            )
            startActivity(intent)
        })

        binding.tvVisitDealership.setOnClickListener(DebouncedClickListener {
            // In dialog mode, the dialog variant of the dealership screen is opened, and the
            // dialog flag is passed on under the same key.
            if (isDialog) {
                findNavController().navigate(
                    R.id.visitDealershipDialogFragment,
                    bundleOf(KEY_IS_DIALOG to true),
                    null
                )
            } else {
                val destinationId =
                    if (navigationSource == ProfileSubmittedFragment::class.java.canonicalName) {
                        R.id.visitDealershipFragmentProfile
                    } else {
                        R.id.visitDealershipFragment
                    }

                findNavController().navigate(destinationId, bundleOf(), getDefaultNavOptions())
            }
        })
    }

    /**
     * Because these keys are private, callers that build the arguments bundle must use the same
     * literal strings.
     */
    private companion object {
        const val KEY_NAVIGATION_SOURCE = "key_navigation_source"
        const val KEY_TITLE = "speak_to_someone_title_key"
        const val KEY_IS_NEED_SHOW_GO_TO_SHOWROOM = "is_need_show_go_to_showroom_key"
        const val KEY_IS_DIALOG = "is_dialog_key"
    }
}
