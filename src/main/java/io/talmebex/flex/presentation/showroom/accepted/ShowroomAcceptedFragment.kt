package io.talmebex.flex.presentation.showroom.accepted

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.auth.storage.AuthStorage
import app.minodex.lexus.com.minodex.R
import app.ui.binding.ShowroomAcceptedBinding
import io.talmebex.flex.base.BaseVMFragment
import io.talmebex.flex.domain.offers.GetOfferByIdUseCase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import profile.details.handleResult
import profile.details.onClick
import kotlin.reflect.KClass

/**
 * Showroom start of a newly accepted customer (MainActivity.refreshNavigation): the offer chosen
 * before sign-up, to confirm (arrange delivery) or to leave for the showroom. Either way the
 * congratulation is marked shown, so the plain showroom is the start from then on.
 */
class ShowroomAcceptedFragment : BaseVMFragment<ShowroomAcceptedViewModel, ShowroomAcceptedBinding>() {

    private val getOfferByIdUseCase: GetOfferByIdUseCase by inject()

    override fun getLayoutId(): Int = R.layout.fragment_showroom_accepted

    override fun getViewModelClass(): KClass<ShowroomAcceptedViewModel> = ShowroomAcceptedViewModel::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            getOfferByIdUseCase.doExecute(AuthStorage.getCurrentUser().selectedOfferId)
                .handleResult({ viewModel.selectedOffer = it }, { it.printStackTrace() })
        }
        // The confirm button (its text names the model) arranges the delivery of that offer.
        binding.textView2.onClick {
            val offer = viewModel.selectedOffer ?: return@onClick
            AuthStorage.markCongratulationScreenShown()
            findNavController().navigate(
                R.id.action_showroomAcceptedFragment_to_arrangeDeliveryDialogFragment,
                Bundle().apply {
                    putString("selectedOfferId", offer.id)
                    putString("selectedOfferCarImg", offer.imagePath)
                    putString("selectedOfferBgImg", offer.backgroundImagePath)
                    putInt("price", offer.price)
                }
            )
        }
        // tv_browse_showroom
        binding.textView1.onClick {
            AuthStorage.markCongratulationScreenShown()
            findNavController().navigate(
                R.id.showroomFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.showroomAcceptedFragment, true).build()
            )
        }
    }
}
