/*
 * Shows the signed-in user's contracts in three parts: a history list, a card for a current
 * vehicle and a card for a pending delivery. The contract list sits in viewModel.contracts and
 * starts from the user cached in AuthStorage. onResume refills it after a profile reload. One
 * observer redraws all three parts on every change. The first time an emission holds an ACTIVE
 * contract and the host is MainActivity, it also shows a feedback dialog once, with the flag kept
 * in AuthStorage.
 */
package io.talmebex.flex.presentation.mylexus

import android.app.AlertDialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMFragment
import app.auth.storage.AuthStorage
import io.talmebex.flex.data.remote.model.contract.Contract
import app.ui.binding.FeedbackDialogBinding as DialogFeedbackBinding
import app.ui.binding.ListCardBinding as FragmentCurrentVehicleBinding
import app.presentation.showroom.ContractListViewModel as CurrentVehicleViewModel
import app.presentation.showroom.NavigateToVehicleDetailsRunnable
import io.talmebex.flex.domain.exceptions.AccessTokenExpiredException
import io.talmebex.flex.domain.exceptions.AuthenticatorError
import ui.dialog.CloseDialogClickListener
import ui.dialog.FeedbackDeliveryClickListener
import io.talmebex.flex.presentation.main.MainActivity
import profile.details.defaultNavOptions
import profile.details.toDays as elapsedDays
import profile.details.formatDate
import profile.details.setOnClickAction as setOnClick
import profile.details.shouldShow
import profile.details.toDate
import profile.details.toDate as toDateFromString
import profile.details.setVisible as toggleVisible
import app.minodex.ui.nav.Failure
import app.minodex.ui.nav.Success
import app.base.ui.BaseActivity
import profile.details.loadImage
import kotlinx.coroutines.launch

class CurrentVehicleFragment : BaseVMFragment<CurrentVehicleViewModel, FragmentCurrentVehicleBinding>() {

    override fun getLayoutId() = R.layout.fragment_current_vehicle
    override fun getViewModelClass() = CurrentVehicleViewModel::class

    /**
     * Assigned in onViewCreated before the observer is registered, because the observer fills it
     * on each emission.
     */
    lateinit var historyAdapter: HistoryAdapter

    override fun onResume() {
        super.onResume()
        // Runs in viewModelScope, so the reload can finish after this fragment's view is gone. On
        // Success the contracts are read back from AuthStorage, not from the response.
        viewModel.viewModelScope.launch {
            val response = viewModel.loadProfileInfoUseCase.doExecute(Unit)

            if (response is Success) {
                viewModel.contracts.value = AuthStorage.getCurrentUser().contracts
            } else if (response is Failure) {
                // A null error does nothing. Every non-null error prints its stack trace, and only
                // these two types also trigger logout.
                response.error?.run {
                    if (this is AccessTokenExpiredException || this is AuthenticatorError) {
                        viewModel.logout()
                    }
                    printStackTrace()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val temp = activity
        // Only BaseActivity hosts get the header margin applied; other hosts leave the header as
        // laid out.
        if (temp is BaseActivity<*>) {
            temp.setContentMargin(binding.headerLayout)
        }

        val currentUser = AuthStorage.getCurrentUser()
        // Seeds the list from the cached user so content appears before the onResume reload
        // completes.
        viewModel.contracts.value = currentUser.contracts
        historyAdapter = HistoryAdapter()
        // Taps on ACTIVE, ENDED or AWAITING_RETURN rows do nothing. Any other status opens the
        // details screen with the contract id under "contractId".
        historyAdapter.onItemClickListener = { id, status ->
            when (status) {
                Contract.Status.ACTIVE -> {

                }
                Contract.Status.ENDED -> {

                }
                Contract.Status.AWAITING_RETURN -> {

                }
                else -> {
                    val contractArgs = hashMapOf(
                        "contractId" to id
                    )
                    findNavController().navigate(R.id.action_currentVehicleFragment_to_currentVehicleDetailsFragment,
                        Bundle().apply {
                            putString(
                                "contractId",
                                if (contractArgs.containsKey("contractId")) contractArgs["contractId"] else ""
                            )
                        },
                        defaultNavOptions())
                }
            }
        }
        binding.rvHistory.adapter = historyAdapter
        viewModel.contracts.observe(viewLifecycleOwner) {
            // The adapter contents are replaced as a whole, so repeated emissions never add
            // duplicate rows.
            historyAdapter.contracts.clear()
            historyAdapter.contracts.addAll(it)
            historyAdapter.notifyDataSetChanged()

            if (it.any { it.status == Contract.Status.ACTIVE }) {
                (activity as? MainActivity)?.let {
                    if (!AuthStorage.isFeedbackDialogShown()) {
                        // The flag is set before the dialog is built, so later emissions with an
                        // ACTIVE contract skip this block.
                        AuthStorage.markFeedbackDialogShown()

                        val builder: AlertDialog.Builder = AlertDialog.Builder(it)
                        builder.apply {
                            val binding = DialogFeedbackBinding.inflate(it.layoutInflater)
                            setView(binding.root)

                            val dialog = show()
                            // Not cancelable, so back presses and taps outside the dialog do not
                            // close it, leaving only its two text buttons.
                            dialog.setCancelable(false)

                            binding.giveFeedbackText.setOnClickListener(
                                FeedbackDeliveryClickListener(
                                    it,
                                    dialog
                                )
                            )
                            binding.notNowText.setOnClickListener(
                                CloseDialogClickListener(dialog)
                            )
                        }
                    }
                }
            }

            // Picks only the first matching contract in list order. If none matches, the five
            // views below are hidden and the block after them is skipped.
            val currentVehicle = it.firstOrNull {
                it.status == Contract.Status.ACTIVE ||
                it.status == Contract.Status.ENDED ||
                it.status == Contract.Status.AWAITING_RETURN
            }
            binding.cardYourContract.toggleVisible(currentVehicle != null)
            binding.tvLabelYourContract.toggleVisible(currentVehicle != null)
            binding.yourContractDivider.toggleVisible(currentVehicle != null)
            binding.tvCarModel.toggleVisible(currentVehicle != null)
            binding.tvCarModelType.toggleVisible(currentVehicle != null)
            currentVehicle.takeIf { it != null }?.apply {
                // Shifts the car image left by the margin_negative_70dp dimension so it overhangs
                // the card edge.
                binding.ivCar.translationX = resources.getDimension(R.dimen.margin_negative_70dp)

                // Uses the whole screen width from system metrics, not this fragment's width.
                // Example: a 1080px screen with margin_24dp = 72px and margin_60dp = 180px gives
                // 1080 − 72 + 180 = 1188px, and the height line gives 1188 × 31 / 60 = 613.8,
                // truncated to 613px.
                val listWidth = Resources.getSystem().displayMetrics.widthPixels - resources.getDimension(R.dimen.margin_24dp).toInt() + resources.getDimension(R.dimen.margin_60dp).toInt()
                binding.ivCar.apply {
                    layoutParams.width = listWidth
                    // Car image keeps a 60:31 width to height ratio
                    layoutParams.height =
                        (listWidth * 31f / 60f)
                            .toInt()

                    loadImage(
                        this,
                        imageUrl = offer.imagePath,
                        placeholderDrawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.img_current_vehicle_empty
                        )
                    )
                }
                binding.tvCarModel.text = offer.modelLocalized
                binding.tvCarModelType.text = offer.tagLineLocalized
                // Shows the id up to its first "-". An id with no "-" is shown whole.
                binding.tvContractNumberValue.text =
                    id.substringBefore("-")
                binding.tvCurrentDaysValue.text =
                    (System.currentTimeMillis() - activatedTime.time).elapsedDays().toString()
                binding.plateNumberView.root.toggleVisible(
                    (!plateNumber.isNullOrBlank()).shouldShow()
                )
                binding.plateNumberView.tvPlateNumber.text = plateNumber
            }

            // Picked independently of the current vehicle, so one list can show both cards at
            // once.
            val pending = it.firstOrNull {
                it.status == Contract.Status.OPEN ||
                    it.status == Contract.Status.AWAITING_DELIVERY
            }
            binding.plateNumberDivider.toggleVisible(pending != null)
            binding.tvLabelDeliveryRequest.toggleVisible(pending != null)
            binding.cardPending.toggleVisible(pending != null)
            pending.takeIf { it != null }?.apply {
                // Only OPEN and AWAITING_DELIVERY reach here, so exactly one of the two titles is
                // set.
                if (status == Contract.Status.AWAITING_DELIVERY) {
                    binding.tvLabelDeliveryRequest.text = getString(R.string.MyVehicleDeliveryBookedTitle)
                }
                if (status == Contract.Status.OPEN) {
                    binding.tvLabelDeliveryRequest.text = getString(R.string.MyVehicleDeliveryPendingTitle)
                }
                binding.tvPendingCarModel.text = offer.modelLocalized
                // Prefers the scheduled time when present. Otherwise it parses the requested date
                // string, which is reached with null when deliveryShipment itself is null.
                binding.tvPendingDeliveryDate.text = (if (deliveryShipment?.scheduledTime != null)
                    deliveryShipment.scheduledTime.toDate()
                else
                    deliveryShipment?.requestedDate.toDateFromString()).formatDate()
                loadImage(
                    binding.ivCarPending,
                    imageUrl = offer.imagePath
                )
                // The details link is bound to this pending contract, and it is rebound on each
                // emission.
                setOnClick(binding.tvPendingViewDetails,
                    NavigateToVehicleDetailsRunnable(this@CurrentVehicleFragment, this))
            }
        }
    }

}
