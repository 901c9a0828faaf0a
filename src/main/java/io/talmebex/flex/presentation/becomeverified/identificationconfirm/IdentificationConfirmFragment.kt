/*
 * Shows a preview of the locally stored profile photo and lets the user either retake it or upload
 * it. Retaking opens ProfileTakePhotoActivity, and a successful result reloads the preview from
 * the same named file. Confirming uploads that file through the view model's use case while the
 * progress indicator is shown. On success, the view model's photoResult event is published, and
 * the observer registered in onViewCreated closes the screen. Failures are passed to
 * handleBaseErrors and the screen stays open.
 */
package io.talmebex.flex.presentation.becomeverified.identificationconfirm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import app.base.ui.BaseActivity
import io.talmebex.flex.base.BaseVMFragment
import profile.details.loadImage
import app.auth.storage.AuthStorage
import app.ui.binding.InfoPanelBinding
import app.profile.photo.ProfilePhotoViewModel
import profile.details.getImageFile
import profile.details.track as trackEvent
import io.talmebex.flex.presentation.profile.photo.ProfileTakePhotoActivity
import app.minodex.ui.nav.Event
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Success
import app.minodex.ui.viewmodel.DebouncedClickListener
import kotlinx.coroutines.launch
import java.io.File
import kotlin.reflect.KClass

class IdentificationConfirmFragment :
    BaseVMFragment<ProfilePhotoViewModel, InfoPanelBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_identification_confirm
    /**
     * Set by loadProfilePhoto and read by the confirm click, so the upload always uses the file
     * most recently resolved for the preview.
     */
    private var photoFile: File? = null

    override fun getViewModelClass(): KClass<ProfilePhotoViewModel> =
        ProfilePhotoViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*>)?.setContentMargin(binding.textFourth)
        loadProfilePhoto()
        // Closing the screen after a successful upload happens here, in response to the event the
        // confirm handler posts, not inside the handler itself.
        viewModel.photoResult.observe(viewLifecycleOwner, EventObserver<Unit> {
            findNavController().navigateUp()
        })
        binding.imageLeft.setOnClickListener(DebouncedClickListener {
            findNavController().navigateUp()
        })
        binding.textFirst.setOnClickListener(DebouncedClickListener {
            photoFile?.let { file ->
                with(viewModel) {
                    viewModelScope.launch {
                        showProgress()
                        // Progress is shown before the call and hidden in both branches, so
                        // neither outcome leaves the indicator visible.
                        when (val result = updateProfilePhotoUseCase.doExecute(file)) {
                            is Success -> {
                                analyticHelper.trackEvent("Added selfie")
                                photoResult.value = Event(Unit)
                                hideProgress()
                            }
                            is Failure -> {
                                hideProgress()
                                handleBaseErrors(result.error)
                            }
                        }
                    }
                }
            }
        })
        binding.textThird.setOnClickListener(DebouncedClickListener {
            val intent = Intent(context, ProfileTakePhotoActivity::class.java)
            intent.putExtra(
                "camera_target_key",
                ProfileTakePhotoActivity.Type.PROFILE_PHOTO
            )
            // The request code is matched in onActivityResult to tell this camera result apart
            // from any other.
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
        })
        binding.textSecond.text = getString(R.string.SelfieTitle, AuthStorage.getCurrentUser().firstName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful capture reloads the preview; cancelling keeps the previous preview and
        // file reference.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            loadProfilePhoto()
        }
    }

    private fun loadProfilePhoto() {
        val context = requireContext()
        // The file is re-resolved on every load, so after a retake both the preview and the later
        // upload use the same "profile_photo.png" path.
        photoFile = getImageFile(context, "profile_photo.png")
        binding.imageRight.loadImage(Uri.fromFile(photoFile).toString(), true, true)
    }

    private companion object {
        const val REQUEST_CODE_TAKE_PHOTO = 31
    }
}
