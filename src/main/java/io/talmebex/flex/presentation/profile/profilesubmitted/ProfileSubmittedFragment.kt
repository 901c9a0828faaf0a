/*
 * Shows the screen after a profile is submitted, and reloads the profile info each time the
 * fragment resumes or the refresh text is tapped. A refresh shows progress and runs
 * loadProfileInfo on the view's lifecycle scope. On success it refreshes the host's navigation
 * and, if the stored current user is now ACCEPTED, starts MainActivity. The FAQ link navigates to
 * the FAQ graph and passes this class's canonical name as the navigation source.
 */
package io.talmebex.flex.presentation.profile.profilesubmitted

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.ui.BaseActivity
import app.auth.storage.AuthStorage
import app.ui.binding.ProfileSubmittedBinding
import profile.details.defaultNavOptions as navOptions
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.lexus.com.minodex.R
import profile.viewmodel.ProfileInfoViewModel2
import io.talmebex.flex.base.BaseVMFragment
import io.talmebex.flex.domain.model.CustomerStatus
import io.talmebex.flex.presentation.main.MainActivity
import kotlinx.coroutines.launch

class ProfileSubmittedFragment : BaseVMFragment<ProfileInfoViewModel2, ProfileSubmittedBinding>() {
    override fun getLayoutId() = R.layout.fragment_profile_submitted
    override fun getViewModelClass() = ProfileInfoViewModel2::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast yields null when the host is not a BaseActivity, so the margin step is skipped
        // instead of throwing.
        val baseActivity = activity as? BaseActivity<*>
        baseActivity?.setContentMargin(binding.root)

        binding.tvProfileSubmittedRefresh.setOnClickListener(DebouncedClickListener {
            refreshProfileInfo()
        })
        binding.tvProfileSubmittedReadFaqs.setOnClickListener(DebouncedClickListener {
            findNavController().navigate(
                R.id.faq_navigation,
                bundleOf("key_navigation_source" to ProfileSubmittedFragment::class.java.canonicalName),
                navOptions(),
            )
        })
    }

    private fun refreshProfileInfo() {
        with(viewModel) {
            showProgress()
            // Tied to the view lifecycle, so a load still running when the view is destroyed is
            // cancelled and its callback never touches a dead view.
            viewLifecycleOwner.lifecycleScope.launch {
                // The this@with label picks the view model as the extension receiver, and the
                // lambda runs only on a Success result.
                this@with.loadProfileInfo {
                    (activity as? MainActivity)?.refreshNavigation()
                    // Once the profile is accepted, restart the main screen in a fresh task
                    if (AuthStorage.getCurrentUser().status == CustomerStatus.ACCEPTED) {
                        val intent = Intent(requireContext(), MainActivity::class.java).apply {
                            // CLEAR_TASK together with NEW_TASK removes the current task's
                            // activities, so Back cannot return to this screen after acceptance.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up a status change made while the user was away, such as
        // on the FAQ screen or in the background.
        refreshProfileInfo()
    }
}
