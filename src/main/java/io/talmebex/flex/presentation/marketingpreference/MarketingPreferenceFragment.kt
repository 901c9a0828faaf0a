/*
 * Full-screen form for the marketing preferences. Tapping the title goes back, and tapping the top
 * view sends the current choices through the view model.
 */
package io.talmebex.flex.presentation.marketingpreference

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.ui.BaseActivity
import app.ui.binding.MarketingPreferenceBinding
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMFragment

class MarketingPreferenceFragment : BaseVMFragment<MarketingPreferenceViewModel, MarketingPreferenceBinding>() {

    override fun getViewModelClass() = MarketingPreferenceViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_marketing_preference

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*>)?.setContentMargin(binding.titleLabel)
        binding.serviceTitle.setOnClickListener(DebouncedClickListener {
            findNavController().navigateUp()
        })
        binding.top.setOnClickListener(DebouncedClickListener {
            viewModel.updatePreferences()
        })
        // Nothing is done with the event. Observing updateResult keeps that MediatorLiveData
        // active, and only then does the view model's listener run to hide the progress and reload
        // the choices.
        viewModel.updateResult.observe(viewLifecycleOwner, EventObserver {
        })
    }
}
