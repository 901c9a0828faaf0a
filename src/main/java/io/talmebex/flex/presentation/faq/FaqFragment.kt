/*
 * Lists FAQ question and answer pairs read from string resources and routes taps to detail and
 * support screens that depend on which screen opened it. onCreate reads navigationSource from the
 * arguments. Both the lazily built adapter and the click handlers in onViewCreated compare
 * navigationSource with the canonical class names of AssistanceFragment and
 * ProfileSubmittedFragment to choose destinations. When the source is assistance, the header is
 * restyled as well. The adapter needs a context, so it is first built when onViewCreated assigns
 * it.
 */
package io.talmebex.flex.presentation.faq

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseFragment
import app.ui.binding.ListScreenBinding
import app.base.ui.BaseActivity
import io.talmebex.flex.presentation.assitance.AssistanceFragment
import profile.details.defaultNavOptions as navOptions
import profile.details.hide as goneUnless
import profile.details.setBold
import io.talmebex.flex.presentation.profile.profilesubmitted.ProfileSubmittedFragment
import app.minodex.ui.viewmodel.DebouncedClickListener

class FaqFragment : BaseFragment<ListScreenBinding>() {
    override fun getLayoutId() = R.layout.fragment_faq
    /**
     * Empty means no known source, which picks the default branch in every `when` below.
     */
    private var navigationSource: String = ""
    /**
     * Built once per fragment instance and reused if the view is recreated; the click lambda reads
     * navigationSource at tap time, not at build time.
     */
    private val faqAdapter by lazy {
        val context = requireContext()
        val packageName = context.packageName
        val items = mutableListOf<FaqItem>()

        // FAQ entries are string resources named FAQ<n> and FAQ<n>Answer; stop at the first missing pair
        for (faqNumber in 1..1000) {
            // getIdentifier returns 0 for a missing name. Example: if FAQ1..FAQ12 and their
            // answers exist and FAQ13 does not, the loop stops at 13 with 12 items; a gap such as
            // a missing FAQ5Answer hides FAQ5 and everything after it.
            val questionId = context.resources.getIdentifier("FAQ$faqNumber", "string", packageName)
            val answerId = context.resources.getIdentifier("FAQ${faqNumber}Answer", "string", packageName)

            if (questionId != 0 && answerId != 0) {
                val question = context.getString(questionId)
                val answer = context.getString(answerId)
                items.add(FaqItem(question, answer))
            } else {
                break
            }
        }

        // Each tap hands the question, answer and source to the chosen detail destination.
        FaqAdapter(items).also {
            it.onItemClick = { clickedItem ->
                val bundle: Bundle = Bundle()
                bundle.putString("question_key", clickedItem.question)
                bundle.putString("answer_key", clickedItem.answer)
                bundle.putString("key_navigation_source", navigationSource)
                val id: Int = when (navigationSource) {
                    // Matches only when the caller passed the fully qualified class name as the
                    // source string.
                    AssistanceFragment::class.java.canonicalName -> {
                        R.id.faqDetailsFragmentAssistance
                    }
                    ProfileSubmittedFragment::class.java.canonicalName -> {
                        R.id.faqDetailsFragmentProfile
                    }
                    else -> {
                        R.id.faqDetailsFragment
                    }
                }

                findNavController().navigate(id, bundle, navOptions())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The two-argument getString returns "" when the key is absent or holds null, so
            // navigationSource never becomes null.
            navigationSource = it.getString("key_navigation_source", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity<*>)?.setContentMargin(binding.contentContainer)

        // Only the assistance source changes the header: divider, title and subtitle go through
        // goneUnless and the footer is made bold.
        if (navigationSource == AssistanceFragment::class.java.canonicalName) {
            binding.divider.goneUnless()
            binding.titleText.goneUnless()
            binding.subtitleText.goneUnless()
            binding.footerText.setBold(true)
        }


        binding.backButton.setOnClickListener(DebouncedClickListener {
            findNavController().popBackStack()
        })

        binding.titleText.setOnClickListener(DebouncedClickListener {
            (activity as? BaseActivity<*>)?.goToShowroom()
        })

        // Opening from ProfileSubmittedFragment uses the profile-specific speak-to-someone
        // destination; the source and the showroom flag are forwarded either way.
        binding.subtitleText.setOnClickListener(DebouncedClickListener {
            findNavController().navigate(
                     when(navigationSource) {
                         ProfileSubmittedFragment::class.java.canonicalName -> {
                             R.id.speakToSomeoneFragmentProfile
                         }
                         else -> {
                             R.id.speakToSomeoneFragment
                         }
                     },
                bundleOf("is_need_show_go_to_showroom_key" to true, "key_navigation_source" to navigationSource),
                navOptions()
            )
        })

        // This first access triggers the lazy adapter build, after the context is available.
        binding.recyclerView.adapter = faqAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
