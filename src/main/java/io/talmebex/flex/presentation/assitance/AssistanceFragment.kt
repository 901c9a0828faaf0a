/*
 * Shows the assistance menu: it logs that the screen was reached, shows the QA settings row only
 * in one build flavour, and sends three menu rows to their screens. Each of those rows gets a
 * DebouncedClickListener around an AssistanceClickAction, and the index passed in picks the
 * navigation target inside run(). The QA row starts QaSettingsActivity as its own activity instead
 * of going through the navigation graph.
 */
package io.talmebex.flex.presentation.assitance

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.BuildConfig
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseFragment
import profile.details.defaultNavOptions as navOptions
import app.base.ui.BaseActivity
import io.talmebex.flex.data.analytic.AnalyticHelper
import profile.details.track
import app.ui.binding.TextViewsBinding
import io.talmebex.flex.presentation.qasettings.QaSettingsActivity
import app.minodex.ui.viewmodel.DebouncedClickListener
import org.koin.android.ext.android.inject

class AssistanceFragment : BaseFragment<TextViewsBinding>() {
    override fun getLayoutId() = R.layout.fragment_assistance
    private val analyticHelper: AnalyticHelper by inject()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The base URL switch is only offered in the staging flavour
        if (BuildConfig.FLAVOR == "flexOneStaging")
            binding.textView1.visibility = View.VISIBLE
        else
            binding.textView1.visibility = View.GONE

        // The listener is set in every flavour, but a GONE view takes no clicks, so in practice
        // only the staging flavour can open the QA settings.
        binding.textView1.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    QaSettingsActivity::class.java
                )
            )
        }

        analyticHelper.track("Reached Assistance Screen")

        (activity as? BaseActivity<*>)?.setContentMargin(binding.root)

        // The views are not in index order: textView3 maps to index 0 (emergency), textView2 to 1
        // (contact) and textView4 to 2 (FAQ), so moving a row means changing its index here and
        // its branch in run().
        binding.textView3.setOnClickListener(
            DebouncedClickListener(
                action = AssistanceClickAction(0, this)
            )
        )
        binding.textView2.setOnClickListener(
            DebouncedClickListener(
                action = AssistanceClickAction(1, this)
            )
        )
        binding.textView4.setOnClickListener(
            DebouncedClickListener(
                action = AssistanceClickAction(2, this)
            )
        )
    }

    /**
     * Keeps the fragment it navigates from. An index outside 0 to 2 matches no branch, so the
     * click does nothing.
     */
    class AssistanceClickAction(
        private val index: Int,
        private val fragment: AssistanceFragment
    ) : Runnable {
        override fun run() {
            when (index) {
                // This branch uses a graph action ID, while the other two navigate by destination
                // ID. All three use the same navOptions.
                0 -> fragment.findNavController().navigate(
                    R.id.action_assistanceFragment_to_emergencyFragment,
                    Bundle(),
                    navOptions()
                )
                // The title argument is the localised contact heading. The source argument is this
                // class's canonical name, under the same key the FAQ branch uses.
                1 -> fragment.findNavController().navigate(
                    R.id.speakToSomeoneFragment,
                    bundleOf(
                        "speak_to_someone_title_key" to fragment.getString(R.string.AssistanceSectionContact),
                        "key_navigation_source" to AssistanceFragment::class.java.canonicalName
                    ),
                    navOptions()
                )
                2 -> fragment.findNavController().navigate(
                    R.id.faqFragmentAssistance,
                    bundleOf(
                        "key_navigation_source" to AssistanceFragment::class.java.canonicalName
                    ),
                    navOptions()
                )
            }
        }
    }
}
