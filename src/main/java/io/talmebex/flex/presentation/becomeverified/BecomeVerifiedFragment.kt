package io.talmebex.flex.presentation.becomeverified

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import cards.pay.paycardsrecognizer.sdk.Card
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardRequest
import io.talmebex.flex.base.BaseVMFragment
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Success
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.auth.storage.AuthStorage
import app.ui.binding.BecomeVerifiedDialogBinding
import app.ui.binding.DialogVerificationTaskCompletedBinding
import app.ui.binding.ShowroomOfferBindingBase
import app.home.todo.TodoViewModel
import io.talmebex.flex.domain.exceptions.AccessTokenExpiredException
import io.talmebex.flex.domain.exceptions.AuthenticatorError
import profile.details.defaultNavOptions
import profile.details.copyImageToFile
import profile.details.popDestinationOf
import profile.details.setOnClickAction
import ui.dialog.DismissAndInvokeRunnable
import ui.dialog.DismissDialogRunnable
import ui.dialog.MarkShownAndDismissRunnable
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.profile.photo.ProfileTakePhotoActivity
import app.base.ui.BaseActivity
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

class BecomeVerifiedFragment : BaseVMFragment<TodoViewModel, ShowroomOfferBindingBase>() {

    // Click actions of the to-do items: 0 identification photo, 1 card scan, 2 driving licence
    private class ClickHandler(
        private val action: Int,
        private val fragment: BecomeVerifiedFragment,
    ): Runnable {

        /**
         * Each action value is fixed at construction, so one instance serves one item; the view
         * callbacks and the completion dialog reach these actions through the same listeners via
         * callOnClick.
         */
        override fun run() {
            when (this.action) {
                0 -> fragment.startTakePhotoActivity(ProfileTakePhotoActivity.Type.PROFILE_PHOTO)

                1 -> {
                    // Request code 34 ties this scan to the branch in onActivityResult that reads
                    // the recognised card or the cancel reason.
                    val intent: Intent = Intent(fragment.requireContext(), ScanCardActivity::class.java)
                        .putExtra(
                            "cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity.SCAN_CARD_REQUEST",
                            ScanCardRequest(true, true,
                                true, false)
                        )

                    fragment.startActivityForResult(intent, 34)
                }

                2 -> {
                    fragment.startTakePhotoActivity(ProfileTakePhotoActivity.Type.DRIVER_LICENSE_FRONT)
                }

                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    override fun getViewModelClass(): KClass<TodoViewModel> = TodoViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_become_verified

    override fun onResume() {
        super.onResume()
        // Reloads the profile and logs out when the session is no longer valid
        val vm = this.viewModel

        // Launched in the view model's scope rather than the view's, so the load is tied to the
        // view model's lifetime; every failure is printed, but only an expired token or an
        // authenticator error also logs the user out.
        vm.viewModelScope.launch {
            when (val loaded = vm.loadProfileInfoToLocalUseCase.doExecute(Unit)) {
                is Success -> vm.refresh()
                is Failure -> {
                    val err = loaded.error

                    if (err is AccessTokenExpiredException || err is AuthenticatorError) {
                        vm.logout()
                    }
                    err?.printStackTrace()
                }
            }
        }

        // This refresh runs at once and does not wait for the profile load above, which refreshes
        // again on success.
        vm.refresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        val baseActivity = activity as? BaseActivity<*>
        // The margin is applied only when the host is a BaseActivity; otherwise the safe call
        // skips it.
        baseActivity?.setContentMargin(binding.nameText)

        // This local shadows the fragment's activity property, and the callbacks set below capture
        // it, so they act on the MainActivity present when the view was created.
        val activity =
            this.activity as? MainActivity
        if (activity != null) {
            // The key joins the flag name with the user id, so a user id of 7 reads the flag
            // stored under the name ending in 7, and each user sees the dialog until their own
            // flag is set.
            if (!AuthStorage.readBoolean("is_getting_started_dialog_was_shown" + AuthStorage.getCurrentUser().userId)) {
                val dialogBuilder = AlertDialog.Builder(activity)

                val dialogBinding =
                    BecomeVerifiedDialogBinding.inflate(activity.layoutInflater)
                dialogBuilder.setView(dialogBinding.root)
                // Back presses and outside taps cannot close this dialog, so the title click
                // handler is its only way out.
                dialogBuilder.setCancelable(false)


                val dialog = dialogBuilder.create()
                val dialogDrawable =
                    dialog.window?.decorView?.background as? InsetDrawable
                // Making the window's inset background fully transparent leaves only the inflated
                // layout visible; if the background is not an InsetDrawable the cast yields null
                // and nothing changes.
                dialogDrawable?.alpha = 0

                dialogBinding.titleView.setOnClickListener(DebouncedClickListener(action = MarkShownAndDismissRunnable(dialog)))

                dialog.show()
            }
        }

        binding.noteText.setOnClickListener(DebouncedClickListener(action = ClickHandler(0, this)))
        binding.footerText.setOnClickListener(DebouncedClickListener(action = ClickHandler(1, this)))
        binding.codeText.setOnClickListener(DebouncedClickListener(action = ClickHandler(2, this)))
        viewModel.onAllTodoDone = {
            (activity as? MainActivity)?.refreshNavigation()
        }
        // Each change of the to-do count shows a new completion dialog, built the same way as the
        // introduction dialog but cancelable.
        viewModel.onTodoCountChanged = {

            (activity as? MainActivity)?.let { activity ->

                val dialogBuilder = AlertDialog.Builder(activity)

                val dialogBinding =
                    DialogVerificationTaskCompletedBinding.inflate(activity.layoutInflater)
                dialogBuilder.setView(dialogBinding.root)

                val dialog = dialogBuilder.create()

                setOnClickAction(dialogBinding.titleText, DismissAndInvokeRunnable(dialog) {
                    // Picks the first to-do that is still visible in the order identification,
                    // driver licence, payment, and triggers its item's listener; when none is
                    // visible the dialog just closes.
                    when {
                        viewModel.identificationToDoVisible -> binding.noteText.callOnClick()
                        viewModel.driverLicenceToDoVisible -> binding.codeText.callOnClick()
                        viewModel.paymentInformationToDoVisible -> binding.footerText.callOnClick()
                    }
                })
                setOnClickAction(dialogBinding.messageText, DismissDialogRunnable(dialog))

                dialog.show()
            }
        }
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }



    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results that arrive while the fragment is detached are dropped, since navigation and
        // file copying need a host.
        if (activity == null) return

        when (requestCode) {
            29 -> {
                when (resultCode) {

                    Activity.RESULT_OK -> {
                        // A missing result intent returns from the whole method; a present intent
                        // with no data still passes a null uri to the copy.
                        val selectedImageUri: Uri? = (intent ?: return).data
                        copyImageToFile(requireContext(), selectedImageUri, "driver_licence_front_side.png")
                        // The front image is saved first, then the back capture starts, whose
                        // result arrives as request code 30.
                        startTakePhotoActivity(ProfileTakePhotoActivity.Type.DRIVER_LICENSE_BACK)
                    }
                }

            }

            30 -> {
                when (resultCode) {

                    Activity.RESULT_OK -> {
                        val selectedImageUri: Uri? = (intent ?: return).data
                        copyImageToFile(requireContext(), selectedImageUri, "driver_licence_back_side.png")

                        // An empty navigationSource is passed to the licence details screen.
                        findNavController().navigate(
                            R.id.action_becomeVerifiedFragment_to_drivingLicenceDetailsFragment,
                            bundleOf("navigationSource" to ""),
                            defaultNavOptions()
                        )
                    }
                }
            }
            28 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val selectedImageUri: Uri? = (intent ?: return).data
                        copyImageToFile(requireContext(), selectedImageUri, "profile_photo.png")
                        findNavController().navigate(
                            R.id.action_becomeVerifiedFragment_to_identificationConfirmFragment,
                            Bundle(),
                            defaultNavOptions()
                        )
                    }
                }
            }
            // Codes 32 and 33 repeat the licence chain of 29 and 30 without copying any image.
            32 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        startTakePhotoActivity(ProfileTakePhotoActivity.Type.DRIVER_LICENSE_BACK)
                    }
                }
            }
            33 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        findNavController().navigate(
                            R.id.action_becomeVerifiedFragment_to_drivingLicenceDetailsFragment,
                            bundleOf("navigationSource" to ""),
                            defaultNavOptions()
                        )
                    }
                }
            }
            34 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Without an intent the card is null and the payment screen opens with no card
                    // info.
                    val card: Card? = intent?.getParcelableExtra("RESULT_PAYCARDS_CARD")

                    // The generated directions are used only to build the argument bundle; the
                    // action id is passed explicitly, and the pop destination is derived from this
                    // class's canonical name.
                    val directions = BecomeVerifiedFragmentDirections.actionOpenPaymentInfo()
                        .setCardInfo(card)
                        .setPopDestination(popDestinationOf(BecomeVerifiedFragment::class.java.canonicalName))
                    findNavController().navigate(
                        R.id.action_open_payment_info,
                        directions.arguments,
                        defaultNavOptions()
                    )
                } else {
                    // When the intent is null the reason is null rather than the -1 default, so it
                    // never matches 2 and nothing happens.
                    val cancelReason: Int? = intent?.getIntExtra("RESULT_CANCEL_REASON", -1)

                    if (cancelReason == 2) {
                        // "enter manually" was pressed: open the payment info only while this screen is still shown
                        val currentDestination = R.id.becomeVerifiedFragment
                        val current = findNavController().currentDestination
                        if (current?.id == currentDestination) {
                            val directions = BecomeVerifiedFragmentDirections.actionOpenPaymentInfo()
                                .setPopDestination(popDestinationOf(BecomeVerifiedFragment::class.java.canonicalName))

                            findNavController().navigate(
                                R.id.action_open_payment_info,
                                directions.arguments,
                                defaultNavOptions()
                            )

                        }
                    }
                }
            }
            // Unlike code 28, this result navigates to the identification confirmation without
            // copying a photo first.
            31 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {

                        findNavController().navigate(
                            R.id.action_becomeVerifiedFragment_to_identificationConfirmFragment,
                            Bundle(),
                            defaultNavOptions()
                        )
                    }
                }
            }
        }
    }
}
