/*
 * Shows the marketing preference choices in a bottom sheet and sends them when the label is
 * tapped. After a successful update, the hosting activity is closed and the main screen is started
 * fresh on its profile tab.
 */
package io.talmebex.flex.presentation.marketingpreference

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.MarketingPreferenceLayoutBinding
import profile.details.onClick as setOnDebouncedClickListener
import app.minodex.ui.nav.EventObserver
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import io.talmebex.flex.presentation.main.MainActivity

class MarketingPreferenceDialogFragment :
    BaseVMBottomSheetDialogFragment<MarketingPreferenceViewModel, MarketingPreferenceLayoutBinding>() {

    override fun getViewModelClass() = MarketingPreferenceViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_marketing_preference_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelText.setOnDebouncedClickListener {
            viewModel.updatePreferences()
        }
        // Only a successful update emits here, so the sheet stays open on failure. NEW_TASK with
        // CLEAR_TASK removes every activity in the task, so the back stack starts at the new main
        // screen.
        viewModel.updateResult.observe(viewLifecycleOwner, EventObserver {
            activity?.finish()
            val intent = Intent(requireContext(), MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("open_profile_tab", true)
            }
            startActivity(intent)
        })
    }
}
