/*
 * Base for data-bound fragments. onCreateView inflates the layout id a subclass supplies into
 * binding and registers a local broadcast receiver, which onDestroyView removes. Each onResume
 * applies the status-bar style. If terms are not yet accepted, it also shows the activity's
 * progress and navigates to the terms dialog, and that dialog's dismissal broadcast re-runs the
 * check until acceptance hides the progress. The photo helpers launch a camera or gallery picker,
 * and the companion's request codes encode which photo type was asked for.
 */
package io.talmebex.flex.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R.id as ViewIds
import profile.details.logout
import profile.details.setStatusBar
import app.auth.storage.AuthStorage
import app.base.ui.BaseActivity
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.presentation.profile.photo.ProfileTakePhotoActivity

abstract class BaseFragment<VDB : ViewDataBinding> : Fragment() {

    /**
     * Set in onCreateView; reading it earlier, for example from a field initializer, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VDB
    abstract fun getLayoutId(): Int

    private var isDarkStatusBar: Boolean? = null

    /**
     * Title and request codes both follow type, and results return to this fragment's
     * onActivityResult keyed by those codes. The findViewById calls assert non-null, so the dialog
     * layout must contain tv_title, tv_from_camera and tv_from_gallery.
     */
    fun showPhotoChooserDialog(type: ProfileTakePhotoActivity.Type = ProfileTakePhotoActivity.Type.PROFILE_PHOTO) {
        val dialog = Dialog(requireContext(), R.style.WideDialog)
        dialog.setContentView(R.layout.dialog_take_profile_pic_choser)
        val title = when (type) {
            ProfileTakePhotoActivity.Type.PROFILE_PHOTO ->
                getString(R.string.VerificationIdentificationPictureTitle)
            ProfileTakePhotoActivity.Type.DRIVER_LICENSE_FRONT ->
                getString(R.string.VerificationLicenceFrontPictureTitle)
            ProfileTakePhotoActivity.Type.DRIVER_LICENSE_BACK ->
                getString(R.string.VerificationLicenceBackPictureTitle)
        }
        dialog.findViewById<TextView>(ViewIds.tv_title)!!.text = title

        dialog.findViewById<TextView>(ViewIds.tv_from_camera)!!
                .setOnClickListener(DebouncedClickListener{
                    // The camera activity learns which photo to take from this extra, while the
                    // request code below lets the result be told apart.
                    val cameraIntent = Intent(context, ProfileTakePhotoActivity::class.java).apply {
                        putExtra(
                                "camera_target_key",
                                type
                        )
                    }
                    val code = when (type) {
                        ProfileTakePhotoActivity.Type.DRIVER_LICENSE_FRONT -> OPEN_CAMERA_DRIVER_LICENSE_FRONT_CODE
                        ProfileTakePhotoActivity.Type.DRIVER_LICENSE_BACK -> OPEN_CAMERA_DRIVER_LICENSE_BACK_CODE
                        ProfileTakePhotoActivity.Type.PROFILE_PHOTO -> OPEN_CAMERA_PROFILE_PHOTO_CODE
                    }
                    startActivityForResult(cameraIntent, code)
                    dialog.dismiss()
                }
        )
        dialog.findViewById<TextView>(ViewIds.tv_from_gallery)!!
                .setOnClickListener(DebouncedClickListener{
                    // The gallery picker gets no type extra, so the request code (for example 30
                    // for a licence back) is the only record of which photo was picked.
                    val pickFromStorageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    val code = when (type) {
                        ProfileTakePhotoActivity.Type.DRIVER_LICENSE_FRONT -> OPEN_GALLERY_DRIVER_LICENSE_FRONT_CODE
                        ProfileTakePhotoActivity.Type.DRIVER_LICENSE_BACK -> OPEN_GALLERY_DRIVER_LICENSE_BACK_CODE
                        ProfileTakePhotoActivity.Type.PROFILE_PHOTO -> OPEN_GALLERY_PROFILE_PHOTO_CODE
                    }
                    startActivityForResult(pickFromStorageIntent, code)
                    dialog.dismiss()
                }
        )
        dialog.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned root is attached by the framework, not by
        // this call.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
        // Registered once per view creation and paired with the unregister in onDestroyView, so a
        // recreated view does not stack duplicate receivers. The receiver property already exists
        // here because property initializers run during construction.
        LocalBroadcastManager
                .getInstance(requireContext())
                .registerReceiver(
                        termsAndConditionDismissReceiver,
                        IntentFilter("on_dialog_dismiss_action")
                )
        return binding.root
    }

    /**
     * Opens the camera without the chooser, using the same request codes and extra as the
     * chooser's camera option, so one result handler serves both paths.
     */
    fun startTakePhotoActivity(type: ProfileTakePhotoActivity.Type) {
        val requestCode = when (type) {
            ProfileTakePhotoActivity.Type.PROFILE_PHOTO -> OPEN_CAMERA_PROFILE_PHOTO_CODE
            ProfileTakePhotoActivity.Type.DRIVER_LICENSE_FRONT -> OPEN_CAMERA_DRIVER_LICENSE_FRONT_CODE
            ProfileTakePhotoActivity.Type.DRIVER_LICENSE_BACK -> OPEN_CAMERA_DRIVER_LICENSE_BACK_CODE
        }
        val launchIntent = Intent(requireContext(), ProfileTakePhotoActivity::class.java)
                .apply {
                    putExtra("camera_target_key", type)
                }
        startActivityForResult(launchIntent, requestCode)
    }

    /**
     * An override returning true or false is applied as is in onResume, while null defers to the
     * hosting BaseActivity.
     */
    open fun isDarkStatusBar(): Boolean? = isDarkStatusBar

    fun logout() {
        requireContext().logout()
    }

    /**
     * Stops dismissal broadcasts once the view is gone, so onReceive cannot navigate or touch the
     * activity's progress for a fragment without a view.
     */
    override fun onDestroyView() {
        LocalBroadcastManager
                .getInstance(requireContext())
                .unregisterReceiver(termsAndConditionDismissReceiver)
        super.onDestroyView()
    }

    // Re-checks terms acceptance whenever a dialog dismissal is broadcast
    private val termsAndConditionDismissReceiver = object : BroadcastReceiver() {
        // The progress shown when the terms dialog opened is hidden only once terms are accepted;
        // otherwise it stays visible while the dialog is reopened.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (AuthStorage.isTermsAccepted()) {
                (activity as? BaseActivity<*>)?.showOrHideProgress(false)
            } else {
                checkIsUserAcceptTermsAndCondition()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Precedence is the fragment's value, then the activity's value, then false. If the host
        // is not a BaseActivity, the as? casts yield null and no style is set.
        if (isDarkStatusBar() != null) {
            (activity as? BaseActivity<*>)?.setStatusBar(isDarkStatusBar()!!)
        } else {
            val isDark = (activity as? BaseActivity<*>)?.isDarkStatusBar() ?: false
            (activity as? BaseActivity<*>)?.setStatusBar(isDark)
        }
        // Runs on every resume, including returns from the terms dialog or a photo activity, so an
        // unaccepted state leads back to the terms dialog.
        checkIsUserAcceptTermsAndCondition()
    }

    private fun checkIsUserAcceptTermsAndCondition() {
        if (!AuthStorage.isTermsAccepted()) {
            (activity as? BaseActivity<*>)?.showOrHideProgress(true)
            findNavController().navigate(R.id.terms_dialog)
        }
    }

    /**
     * Gallery codes 28–30 and camera codes 31–33 do not overlap, so a result's code alone
     * identifies both its source and its photo type.
     */
    companion object {
        const val OPEN_GALLERY_PROFILE_PHOTO_CODE = 28
        const val OPEN_GALLERY_DRIVER_LICENSE_FRONT_CODE = 29
        const val OPEN_GALLERY_DRIVER_LICENSE_BACK_CODE = 30

        const val OPEN_CAMERA_PROFILE_PHOTO_CODE = 31
        const val OPEN_CAMERA_DRIVER_LICENSE_FRONT_CODE = 32
        const val OPEN_CAMERA_DRIVER_LICENSE_BACK_CODE = 33
    }
}
