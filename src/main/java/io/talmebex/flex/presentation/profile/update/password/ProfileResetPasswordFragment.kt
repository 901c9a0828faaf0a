package io.talmebex.flex.presentation.profile.update.password

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.ui.BaseActivity
import app.minodex.ui.nav.EventObserver
import app.client.core.databinding.ResetPasswordBinding
import app.client.core.ui.profile.details.ext.defaultNavOptions
import app.client.core.ui.profile.details.ext.setOnSafeClickListener
import app.minodex.lexus.com.minodex.R
import kotlin.reflect.KClass

class ProfileResetPasswordFragment :
    io.talmebex.flex.base.BaseVMFragment<io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel, ResetPasswordBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_profile_reset_password

    override val viewModelClass: KClass<io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel>
        get() = io.talmebex.flex.presentation.resetpassword.ResetPasswordViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.setContentMargin(
            binding.titleText
        )
        binding.ivBack.setOnSafeClickListener {
            findNavController().popBackStack()
        }
        // Observed with viewLifecycleOwner, so navigation to the success screen only happens while
        // this view exists.
        viewModel.backEvent.observe(viewLifecycleOwner,
            EventObserver {
                findNavController().navigate(
                    R.id.action_profileResetPasswordFragment_to_profileResetPasswordSuccessfulFragment,
                    Bundle(),
                    defaultNavOptions()
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Shown on every resume and hidden on pause, so the keyboard does not stay open over other
        // screens.
        showKeyboard(binding.etEmailAddress)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
