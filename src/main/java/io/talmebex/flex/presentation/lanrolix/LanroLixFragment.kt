/*
 * Shows the terms of one offer, loaded by the id in the fragment arguments. onCreate loads the
 * offer in the view model's scope, copies two flags onto the view model and posts the offer as an
 * Event. Once the view exists, the observer turns that offer into swap, distance, contract and
 * price text fields on the view model. A later Event on stateLiveData records an analytics event
 * and leaves the screen.
 */
package io.talmebex.flex.presentation.lanrolix

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMFragment
import io.talmebex.flex.data.analytic.AnalyticHelper
import profile.details.track
import io.talmebex.flex.data.remote.model.offer.Availability
import app.ui.binding.InfoItemBinding
import profile.details.getFormattedAmount as formatToString
import profile.details.getFormattedAmount
import profile.details.handleResult
import io.talmebex.flex.presentation.showroom.OfferResult
import app.minodex.ui.nav.Event
import app.minodex.ui.nav.EventObserver
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class LanroLixFragment : BaseVMFragment<LanroLixViewModel, InfoItemBinding>() {

    private val analyticHelper: AnalyticHelper by inject()

    override fun getViewModelClass() = LanroLixViewModel::class
    override fun getLayoutId(): Int = R.layout.fragment_flex_plus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments no offer is loaded and no terms text is produced.
        arguments?.let {
            val offerId = LanroLixFragmentArgs.fromBundle(it).offerId
            // The load is posted rather than set, so it may finish before onViewCreated
            // subscribes; the LiveData keeps the posted Event until observeLiveData attaches.
            viewModel.viewModelScope.launch {
                viewModel.showProgress()
                val result = viewModel.loadOfferByIdUseCase.doExecute(offerId)
                handleResult(result, {
                    viewModel.hideProgress()
                    // Both flags are stored before the Event is posted, so they are already set
                    // when the observer runs.
                    viewModel.roadsideAssisted = it.isRoadsideAssisted
                    viewModel.available = it.availability == Availability.AVAILABLE
                    viewModel.offerResultLiveData.postValue(Event(it))
                }, {
                    // On failure no offer Event is posted, so none of the terms fields are filled.
                    viewModel.hideProgress()
                    viewModel.handleBaseErrors(it)
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
    }

    private fun showOfferTerms(result: OfferResult) {
        with(viewModel) {
            // plural_time gets swapsAmount as both quantity and format argument, while plural_day
            // gets only the quantity and the number is prefixed by hand; daysBeforeSwap = 3 gives
            // "3 " followed by the day word.
            val swaps = resources.getQuantityString(R.plurals.plural_time, result.swapsAmount, result.swapsAmount)
            val days = "${result.daysBeforeSwap} ${resources.getQuantityString(R.plurals.plural_day, result.daysBeforeSwap)}"
            carChangeText = getString(R.string.OfferTermsSwaps, swaps, days)
        }
    }

    private fun observeLiveData() {
        // Each stateLiveData Event marks a finished request: it records "Requested Flex Plus" and
        // returns to the previous destination.
        viewModel.stateLiveData.observe(viewLifecycleOwner, EventObserver {
            analyticHelper.track("Requested Flex Plus")
            findNavController().navigateUp()
        })

        viewModel.offerResultLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            showOfferTerms(result)
            with(viewModel) {
                // Distance limit kind by position: unlimited, limited, no terms shown
                when (result.distanceLimit.ordinal) {
                    // An ordinal outside 0 to 2 leaves distanceLimitText as it was.
                    0 -> distanceLimitText = getString(R.string.OfferTermsDistanceUnlimited)
                    1 -> distanceLimitText = getString(R.string.OfferTermsDistanceLimit, result.distanceLimitKm.getFormattedAmount())
                    2 -> distanceLimitText = ""
                }
                // For minimalContractDuration = 12 this builds "12 " followed by the plural month
                // word.
                val contractDuration = "${result.minimalContractDuration} ${resources.getQuantityString(R.plurals.plural_month, result.minimalContractDuration)}"
                val trialDuration = "${result.trialDaysDuration} ${resources.getQuantityString(R.plurals.plural_day, result.trialDaysDuration, result.trialDaysDuration)}"
                trialPeriodText = getString(R.string.OfferTermsContract, contractDuration, trialDuration)
                // formatToString is an import alias for the same getFormattedAmount used for the
                // kilometre figure.
                price = getString(R.string.label_monthly_cost_euro_tmp, result.price.formatToString())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
