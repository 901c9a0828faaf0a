/*
 * Collects the details of a delivery request in a bottom sheet and submits them as a contract.
 * onCreate copies the navigation arguments into the view model and registers four local-broadcast
 * receivers, and onDestroy removes them. Choices made elsewhere arrive on those broadcast actions
 * and are written into the view model's live values; the address and time receivers also refresh
 * the save state. Each row's click handler opens a dialog, seeded from the same view model values.
 * The request button reads that state into CreateContractParams and hands it to createContract,
 * which navigates to the confirmation screen on success.
 */
package io.talmebex.flex.presentation.delivery

import android.content.IntentFilter
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import app.delivery.dialog.ArrangeDeliveryDialogFragmentArgs
import app.delivery.dialog.ArrangeDeliveryDialogFragmentDirections
import app.delivery.dialog.ContractDetailViewModel as ArrangeDeliveryViewModel
import app.delivery.dialog.DeliveryDateConfirmListener
import app.delivery.dialog.DismissDialogListener
import app.ui.binding.ArrangeDeliveryDatePickerBinding as DialogArrangeDeliveryDatePickerBinding
import app.ui.binding.SummaryItemBinding as FragmentArrangeDeliveryDialogBinding
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.usecase.contract.CreateContractUseCase
import io.talmebex.flex.base.BaseVMBottomSheetDialogFragment
import io.talmebex.flex.data.remote.model.contract.DeliveryTime
import profile.details.toRequestDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

class ArrangeDeliveryDialogFragment : BaseVMBottomSheetDialogFragment<ArrangeDeliveryViewModel,FragmentArrangeDeliveryDialogBinding>() {

    override fun getViewModelClass(): KClass<ArrangeDeliveryViewModel> = ArrangeDeliveryViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_arrange_delivery_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; without them the view model keeps whatever values it already
        // holds for these four fields.
        arguments?.let {
            val args = ArrangeDeliveryDialogFragmentArgs.fromBundle(it)
            viewModel.pickupLocation = args.selectedOfferId
            viewModel.pickupNote = args.selectedOfferCarImg
            viewModel.returnLocation = args.selectedOfferBgImg
            viewModel.totalPrice = args.price
        }

        // Registering in onCreate, not onViewCreated, keeps the receivers live for the whole
        // fragment lifetime, including while the view is destroyed. This matches the unregister
        // calls in onDestroy.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(addressConfirmedReceiver, IntentFilter("ON_ADDRESS_CONFIRMED_ACTION"))

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(timeConfirmedReceiver, IntentFilter("ON_TIME_CONFIRMED_ACTION"))

        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(notesConfirmedReceiver, IntentFilter("ON_NOTES_CONFIRMED_ACTION"))

        // One receiver listens for both card actions through a single filter, and either action
        // makes it reload the card info.
        LocalBroadcastManager.getInstance(requireContext()).apply {
            IntentFilter().apply {
                addAction("on_card_changed_action")
                addAction("on_card_updated_action")
            }.let { registerReceiver(cardChangedReceiver, it) }

        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Set up click listeners using DebouncedClickListener
        binding.ivClose.setOnClickListener(DebouncedClickListener(action = Runnable { this.dismiss() }))
        binding.tvDeliveryAddress.setOnClickListener(DebouncedClickListener(action = Runnable { 
            findNavController().navigate(
                R.id.show_delivery_address_dialog_fragment,
                Bundle().apply {
                    // Until an address choice has arrived, the dialog is told true, the same
                    // default the request uses for isContractActive.
                    putBoolean("isHome", viewModel.isContractActive.value ?: true)
                }
            )
        }))
        binding.tvDate.setOnClickListener(DebouncedClickListener(action = Runnable { this.showDeliveryDate() }))
        // The time dialog opens on the current slot, or on MORNING when none has been set yet.
        binding.tvTime.setOnClickListener(DebouncedClickListener(action = Runnable { 
            findNavController().navigate(
                ArrangeDeliveryDialogFragmentDirections.showDeliveryTimeDialogFragment()
                    .setTime(viewModel.deliveryTime.value ?: DeliveryTime.MORNING)
            )
        }))
        binding.tvDeliveryNotes.setOnClickListener(DebouncedClickListener(action = Runnable {
            findNavController().navigate(
                R.id.show_delivery_notes_dialog_fragment,
                Bundle().apply {
                    // The notes dialog is seeded from deliveryAddress, which
                    // NotesConfirmedReceiver fills with the confirmed notes, so reopening it shows
                    // the last entry.
                    putString("notes", viewModel.deliveryAddress.value)
                }
            )
        }))
        binding.tvPaymentMethod.setOnClickListener(DebouncedClickListener(action = Runnable { 
            findNavController().navigate(R.id.show_payment_method_dialog_fragment, Bundle()) 
        }))
        binding.tvRequestDelivery.setOnClickListener(DebouncedClickListener(action = Runnable { 
            // pickupNote and returnLocation carry the car and background image arguments from
            // onCreate, and are forwarded under those keys.
            // The action pops this sheet as it opens the confirmation.
            val onSuccess: () -> Unit = {
                if (isAdded) this@ArrangeDeliveryDialogFragment.findNavController().navigate(
                    R.id.show_delivery_requested_dialog_fragment,
                    Bundle().apply {
                        putString("selectedOfferCarImg", viewModel.pickupNote)
                        putString("selectedOfferBgImg", viewModel.returnLocation)
                    }
                )
            }
            // The scheduled date is sent as yyyy-MM-dd, falling back to an empty string if formatting fails
            val scheduledDate = viewModel.calendarscheduledDate.time
            val formattedDate = if (scheduledDate != null) {
                var date = ""
                try {
                    date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(scheduledDate)
                } catch (e: ParseException) {
                }
                date
            } else {
                null
            }
            // Positional arguments: pickupLocation (the selectedOfferId argument), the home flag
            // defaulting to true, the slot defaulting to ALL_DAY, the converted date, and the
            // notes defaulting to an empty string.
            val request = CreateContractUseCase.CreateContractParams(
                viewModel.pickupLocation,
                viewModel.isContractActive.value ?: true,
                viewModel.deliveryTime.value ?: DeliveryTime.ALL_DAY,
                toRequestDate(formattedDate),
                viewModel.deliveryAddress.value ?: ""
            )
            // The call runs in viewModelScope, so it can finish after this sheet is dismissed.
            // That is why onSuccess checks isAdded before navigating.
            viewModel.viewModelScope.launch {
                createContract(viewModel, request, onSuccess)
            }
        }))
        binding.tvSpeakToSomeone.setOnClickListener(DebouncedClickListener(action = Runnable { 
            findNavController().navigate(R.id.speakToSomeoneDialogFragment, Bundle().apply {
                putBoolean("is_dialog_key", true)
            })
        }))
    }

    /**
     * All four receivers from onCreate are removed with the fragment, as they were registered.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(addressConfirmedReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(timeConfirmedReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(notesConfirmedReceiver)

        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(cardChangedReceiver)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Card info is reloaded each time the sheet resumes, in addition to the reloads triggered
        // by the card broadcasts.
        viewModel.loadCardInfo()
    }


    private fun showDeliveryDate() {
        // A new picker binding and dialog are built on every tap, each starting from the view
        // model's stored date.
        val dialogBinding = DialogArrangeDeliveryDatePickerBinding.inflate(layoutInflater)
        // Calendar.MONTH is zero-based, as updateDate expects, so it is passed unchanged: March is
        // read as 2 and given as 2.
        dialogBinding.datePicker.updateDate(
            viewModel.calendarscheduledDate.get(Calendar.YEAR),
            viewModel.calendarscheduledDate.get(Calendar.MONTH),
            viewModel.calendarscheduledDate.get(Calendar.DAY_OF_MONTH),
        )

        // Calculate minimum date based on contract
        val minDate = viewModel.activeContract?.let { viewModel.calculateSwapDeadline(it) }
            ?: (System.currentTimeMillis() + 5 * 24 * 60 * 60 * 1000) // Default: 5 days from now

        // The fallback adds 5 * 24 * 60 * 60 * 1000 = 432,000,000 ms. That product fits in Int and
        // is widened to Long when added to currentTimeMillis. With an active contract, the view
        // model's swap deadline becomes the earliest selectable day instead.
        dialogBinding.datePicker.minDate = minDate

        // Integer division truncates, so a deadline 3.5 days away gives 3. A past deadline gives
        // zero or less. Without an active contract the result is -1.
        val deadlineInDays = viewModel.activeContract?.let {
            // The same deadline that bounds the picker is measured from now. The divisor
            // 86,400,000 fits in Int, and the Long difference is divided before being narrowed to
            // Int.
            val deadline = viewModel.calculateSwapDeadline(it)
            val now = System.currentTimeMillis()
            ((deadline - now) / (1000 * 60 * 60 * 24)).toInt()
        } ?: -1

        // Only a positive count fills the warning. For example, 3 yields "3 " followed by the
        // plural_day quantity string for 3, inserted into the minimum-contract text.
        if (deadlineInDays > 0) {
            val daysString =
                "$deadlineInDays " + resources.getQuantityString(
                    R.plurals.plural_day,
                    deadlineInDays
                )
            dialogBinding.daysBeforeSwapWarning.text = getString(
                R.string.ArrangeDeliveryDateMinimumContract,
                daysString
            )
        }

        // Visibility is set in both cases. The label is hidden with no contract, with a past
        // deadline, or with one less than a day away, which truncates to 0.
        dialogBinding.daysBeforeSwapWarning.visibility =
            if (deadlineInDays > 0) View.VISIBLE else View.GONE

        // The positive button confirms through DeliveryDateConfirmListener, which receives this
        // fragment and the picker binding. The negative button only dismisses.
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AppTheme_DialogDarkTheme)
            .apply {
                setNegativeButton(R.string.AlertCancelButton, DismissDialogListener.INSTANCE)
                setPositiveButton(
                    R.string.ErrorAlertDismissButton,
                    DeliveryDateConfirmListener(
                        this@ArrangeDeliveryDialogFragment,
                        dialogBinding
                    )
                )
                setView(dialogBinding.root)
            }

        val alertDialog = dialogBuilder.create()

        // The animation is set after create() and before show(); window may be null, hence the
        // safe calls.
        alertDialog.window?.attributes?.windowAnimations =
            R.style.BottomSheetBottomTopAnimation
        alertDialog.show()
    }

    /**
     * Receiver fields are initialized at construction, so each one exists before onCreate
     * registers it. As inner classes, they reach this fragment's viewModel.
     */
    private val cardChangedReceiver = CardChangedReceiver()
    inner class CardChangedReceiver : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent?) {
            viewModel.loadCardInfo()
        }
    }

    private val addressConfirmedReceiver = AddressConfirmedReceiver()
    inner class AddressConfirmedReceiver : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent?) {
            // A null intent writes null, while an intent lacking the extra writes true.
            viewModel.isContractActive.value =
                intent?.getBooleanExtra(IS_HOME_ADDRESS_KEY, true)
            viewModel.updateSaveEnabled()
        }
    }

    private val timeConfirmedReceiver = TimeConfirmedReceiver()
    inner class TimeConfirmedReceiver : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent?) {
            // A missing extra, or a value of another type, writes null, which leaves the request
            // to fall back to ALL_DAY.
            viewModel.deliveryTime.value =
                intent?.getSerializableExtra(DELIVERY_TIME_KEY) as? DeliveryTime
            viewModel.updateSaveEnabled()
        }
    }

    private val notesConfirmedReceiver = NotesConfirmedReceiver()
    inner class NotesConfirmedReceiver : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent?) {
            // Confirmed notes go into deliveryAddress, the value the request sends last. Unlike
            // the address and time receivers, this one does not call updateSaveEnabled.
            viewModel.deliveryAddress.value =
                intent?.getStringExtra(NOTES_KEY)
        }
    }

    companion object {
        /** The fragment's view model, for the date picker's listener. */
        @JvmStatic
        fun viewModelOf(fragment: ArrangeDeliveryDialogFragment): ArrangeDeliveryViewModel = fragment.viewModel

        /**
         * These are the extra keys the receivers read from incoming broadcasts, so senders must
         * use the same strings.
         */
        private const val IS_HOME_ADDRESS_KEY = "IS_HOME_ADDRESS_KEY"
        private const val NOTES_KEY = "NOTES_KEY"
        private const val DELIVERY_TIME_KEY = "DELIVERY_TIME_KEY"
    }
}
