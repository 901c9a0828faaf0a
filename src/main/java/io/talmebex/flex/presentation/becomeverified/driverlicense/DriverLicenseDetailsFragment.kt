/*
 * Lets the user capture front and back images of a driver license, keeps each under a fixed file
 * name, previews them and submits both through confirmDriverLicenseDetails. Photos come back
 * through onActivityResult, which either copies a returned image URI into the named file or
 * reloads a file already written, then refreshes the matching preview and field. The submit
 * listener acts only when both fields are set. After success it tracks an event and returns to
 * profile details or pops back, depending on the navigationSource read in onCreate.
 */
package io.talmebex.flex.presentation.becomeverified.driverlicense

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMFragment
import io.talmebex.flex.data.analytic.AnalyticHelper
import app.ui.binding.AbstractTimeSelectionBinding
import app.domain.customer.InsertDriverLicenseUseCase.InsertDriverLicenseParams
import app.nav.licensedetails.DriverLicenseDetailsFragmentArgs
import app.nav.licensedetails.InsertDriverLicenseViewModel
import io.talmebex.flex.presentation.profile.photo.ProfileTakePhotoActivity
import io.talmebex.flex.presentation.profile.update.details.ProfileDetailsFragment
import profile.details.copyImageToFile
import profile.details.getImageFile
import app.base.ui.BaseActivity
import profile.details.loadImage
import profile.details.track
import app.minodex.ui.viewmodel.DebouncedClickListener
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class DriverLicenseDetailsFragment :
    BaseVMFragment<InsertDriverLicenseViewModel, AbstractTimeSelectionBinding>() {

    private val analyticHelper: AnalyticHelper by inject()
    /**
     * Reassigned by loadFrontImage from the fixed front file name; the submit click reads it.
     */
    private var frontImage: File? = null
    private var backImage: File? = null
    /**
     * Compared with ProfileDetailsFragment's canonical name after a successful upload to choose
     * the destination.
     */
    private var navigationSource: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_driving_licence_details
    }

    override fun getViewModelClass() = InsertDriverLicenseViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments navigationSource stays empty, so success falls through to
        // popBackStack.
        arguments?.let {
            val driverLicenseDetailsFragmentArgs = DriverLicenseDetailsFragmentArgs.fromBundle(it)
            navigationSource = driverLicenseDetailsFragmentArgs.navigationSource
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        (activity as? BaseActivity<*>)?.let {
            it.setContentMargin(binding.mAfternoonView)
        }
        // Both previews load on each view creation, so images saved earlier under the fixed names
        // appear again.
        loadFrontImage()
        loadBackImage()


        binding.mMorningView.setOnClickListener(DebouncedClickListener {
            startTakePhotoActivity(ProfileTakePhotoActivity.Type.DRIVER_LICENSE_FRONT)
        })
        binding.mDescriptionView.setOnClickListener(DebouncedClickListener {
            startTakePhotoActivity(ProfileTakePhotoActivity.Type.DRIVER_LICENSE_BACK)
        })

        binding.mTitleView.setOnClickListener(DebouncedClickListener {
            // Local copies let the null check and the request use the same values, since Kotlin
            // cannot smart-cast mutable properties.
            val viewModel = viewModel
            val front = frontImage
            val back = backImage

            // If either side is missing, the click does nothing and shows no message.
            if (front != null && back != null) {
                val detailsRequest = InsertDriverLicenseParams(front, back)
                // The coroutine runs in the view model's scope, not the view's lifecycle scope.
                viewModel.viewModelScope.launch {
                    confirmDriverLicenseDetails(
                        viewModel,
                        detailsRequest
                    ) {
                        analyticHelper.track("Added Driving License")

                        // Example: when opened from ProfileDetailsFragment, navigationSource
                        // equals that class's canonical name, so the flow goes there with the
                        // update flag set to true; any other source just pops back.
                        if (navigationSource == ProfileDetailsFragment::class.java.canonicalName) {
                            val action =
                                DriverLicenseDetailsFragmentDirections.actionToProfileDetailsFragment()
                            action.setIsDrivingLicenseUpdated(true)
                            findNavController().navigate(action)

                        } else {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        })


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // 29 and 30 return an image uri to copy; 32 and 33 have already written the file
            when (requestCode) {

                29 -> {
                    // A missing Intent ends handling without copying or reloading the preview.
                    data ?: return
                    copyImageToFile(requireContext(), data.data, "driver_licence_front_side.png")
                    loadFrontImage()

                }
                30 -> {
                    data ?: return
                    copyImageToFile(requireContext(), data.data, "driver_licence_back_side.png")
                    loadBackImage()
                }
                32 -> {
                    loadFrontImage()

                }
                33 -> {
                    loadBackImage()
                }
            }
        }
    }


    /**
     * Reassigns the field from the fixed file name each time, then loads it with skipCache so a
     * file rewritten under the same name is not served from cache.
     */
    private fun loadBackImage() {
        backImage = getImageFile(requireContext(), "driver_licence_back_side.png")
        loadImage(binding.mCloseIcon, Uri.fromFile(backImage!!).toString(), skipCache = true)
    }

    /**
     * Mirrors loadBackImage for the front side and its preview view.
     */
    private fun loadFrontImage() {
        frontImage = getImageFile(requireContext(), "driver_licence_front_side.png")
        loadImage(binding.mBackIcon, Uri.fromFile(frontImage!!).toString(), skipCache = true)
    }


}
