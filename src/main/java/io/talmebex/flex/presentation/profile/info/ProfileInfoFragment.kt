/*
 * Shows the user's profile screen and sends a new profile photo chosen from the gallery or taken
 * with the camera. Each resume asks ProfileInfoViewModel to reload the profile and re-read the
 * stored user. Six views get debounced click listeners. Each listener runs a
 * ProfileInfoClickAction whose index picks the photo chooser dialog, a navigation action or
 * logout. Photos come back through onActivityResult. Both photo branches use the same fixed file
 * name, "profile_photo.png", so each branch shows that image in ivUpdateAddress and passes the
 * file to the view model for upload.
 */
package io.talmebex.flex.presentation.profile.info

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.binding.ProfileInfoLayoutBinding
import app.minodex.lexus.com.minodex.R
import androidx.navigation.fragment.FragmentNavigatorExtras as navigatorExtras
import profile.details.copyImageToFile
import profile.details.getImageFile
import app.base.ui.BaseActivity
import profile.details.loadImage
import app.minodex.ui.viewmodel.DebouncedClickListener
import io.talmebex.flex.base.BaseVMFragment

/**
 * The type arguments tie this fragment to its view model and binding, and the two overrides give
 * BaseVMFragment the layout and view model class to build.
 */
class ProfileInfoFragment : BaseVMFragment<ProfileInfoViewModel, ProfileInfoLayoutBinding>() {
    override fun getLayoutId() = R.layout.fragment_profile_info
    override fun getViewModelClass() = ProfileInfoViewModel::class

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The branch is chosen by request code, and nothing happens unless the result is RESULT_OK. A
     * result with any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // image picked from the media library
            28 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A gallery result with no intent stops here, before any image is loaded,
                    // copied or uploaded.
                    if (intent == null)
                        return
                    val selectedImage = intent.data
                    binding.ivUpdateAddress.loadImage(selectedImage.toString(), true, true)
                    // The copy and the following getImageFile call use the same name, so the File
                    // sent for upload is the one this call was given to write.
                    copyImageToFile(requireContext(), selectedImage, "profile_photo.png")
                    val file = getImageFile(requireContext(), "profile_photo.png")
                    viewModel.sendNewProfilePicture(file)
                }
            }
            // photo taken with the camera
            31 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera branch reads no intent data and relies on the image being found
                    // under the same fixed name the gallery branch uses.
                    val file = getImageFile(requireContext(), "profile_photo.png")
                    binding.ivUpdateAddress.loadImage(Uri.fromFile(file).toString(), true, true)
                    viewModel.sendNewProfilePicture(file)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // loadProfileInfo refreshes again only after its use case succeeds, so the stored user is
        // shown at once and shown again once the reload finishes.
        viewModel.loadProfileInfo()
        viewModel.refreshUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*>)?.setContentMargin(binding.tvUpdateIdCardValue)
        // Each index matches a branch in ProfileInfoClickAction.run: 0 opens the photo chooser, 1
        // to 4 navigate, and 5 calls logout. The debounce wrapper stands between the tap and the
        // action.
        binding.ivProfileAvatar.setOnClickListener(DebouncedClickListener { ProfileInfoClickAction(0, this).run() })
        binding.tvUpdateDrivingLicence.setOnClickListener(DebouncedClickListener { ProfileInfoClickAction(1, this).run() })
        binding.tvPhoneValue.setOnClickListener(DebouncedClickListener { ProfileInfoClickAction(2, this).run() })
        binding.tvUpdateIdCard.setOnClickListener(DebouncedClickListener { ProfileInfoClickAction(3, this).run() })
        binding.tvUpdateDrivingLicenceValue.setOnClickListener(DebouncedClickListener { ProfileInfoClickAction(4, this).run() })
        binding.tvResetPassword.setOnClickListener(DebouncedClickListener { ProfileInfoClickAction(5, this).run() })
    }

    /**
     * The action keeps a reference to the fragment and calls its navigation and dialog methods
     * when it runs, so it is only valid while that fragment is attached.
     */
    internal class ProfileInfoClickAction(private val index: Int, private val fragment: ProfileInfoFragment) : Runnable {
        override fun run() {
            when (index) {
                0 -> {
                    fragment.showPhotoChooserDialog()
                }
                1 -> {
                    fragment.findNavController().navigate(
                        ProfileInfoFragmentDirections.actionProfileInfoFragmentToProfileDetailsFragment(),
                        navigatorExtras())
                }
                2 -> {
                    // This passes an empty Bundle, null NavOptions and extras built with no
                    // arguments. Actions 3 and 4 use the same pattern.
                    fragment.findNavController().navigate(R.id.action_profileInfoFragment_to_invoicingFragment, Bundle(),
                        null, navigatorExtras())
                }
                3 -> {
                    fragment.findNavController().navigate(R.id.action_profileInfoFragment_to_ourTermsFragment, Bundle(),
                        null, navigatorExtras())
                }
                4 -> {
                    fragment.findNavController().navigate(R.id.action_profileInfoFragment_to_paymentMethodFragment, Bundle(),
                        null, navigatorExtras())
                }
                5 -> fragment.logout()
                else -> throw NullPointerException()
            }
        }
    }
}
