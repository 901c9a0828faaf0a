/*
 * Shows the offers from ShowroomViewModel as a paged carousel and, for the selected page, fills in
 * the model name, price, terms texts and sign-up button label. initPager observes offersListResult
 * to build carousel items sized from the screen width, and its page-change callback drives
 * setPageInfo, the arrow flags and a delayed help dialog on the last page. onViewCreated shows a
 * getting-started dialog until its get-started button records a flag in AuthStorage, then wires
 * buttons that navigate according to the current offer's availability and whether the user exists.
 * Pending help-dialog callbacks are dropped in onPause, and the adapter is detached in
 * onDestroyView.
 */
package io.talmebex.flex.presentation.showroom

import android.app.AlertDialog
import android.content.res.Resources
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import app.minodex.lexus.com.minodex.R

import app.base.ui.BaseActivity
import io.talmebex.flex.base.BaseVMFragment
import app.carousel.CarouselAdapter
import ui.dialog.CloseDialogOnClickListener
import ui.dialog.FeedbackShowroomClickListener
import profile.details.animateGoneWithOffset
import profile.details.animateVisibleWithOffset
import profile.details.fixateLimitHeight
import profile.details.getFormattedAmount
import profile.details.invertViewPager2
import profile.details.orZero
import profile.details.getFormattedAmount as pricePeriodTmp
import io.talmebex.flex.data.analytic.AnalyticHelper
import profile.details.track as trackEvent
import app.auth.storage.AuthStorage
import io.talmebex.flex.data.remote.model.offer.Availability
import app.ui.binding.HelpDialogBinding as DialogLastPageHelpBinding
import app.ui.binding.DialogGettingStartedBinding as DialogShowroomGettingStartedBinding
import app.ui.binding.ShowroomBindingBase as FragmentShowroomBinding
import io.talmebex.flex.domain.model.CustomerStatus
import io.talmebex.flex.presentation.main.MainActivity
import app.minodex.ui.viewmodel.DebouncedClickListener

import kotlin.reflect.KClass

import org.koin.android.ext.android.inject

// fragment_showroom's views under the names the base binding gives them.
private val FragmentShowroomBinding.viewModel get() = mViewModel

class ShowroomFragment : BaseVMFragment<ShowroomViewModel, FragmentShowroomBinding>() {

    /**
     * Injected lazily through Koin, so it resolves on first use in onViewCreated or in the sign-up
     * click.
     */
    private val analyticHelper: AnalyticHelper by inject()

    /**
     * Created with the fragment, so it outlives each view. The lambda gets no item, so
     * openLearnMore reads the pager's current item, not necessarily the card that was tapped.
     */
    private var carouselAdapter: CarouselAdapter = CarouselAdapter {
        openLearnMore()
    }

    private fun initPager() {
        // Runs on every emission and replaces all items. Sizes use the full display width: with
        // 1080 px and a 48 px margin, the width is 1080 - 96 = 984 and the height is 984 * 7 / 11
        // = 626 after truncation.
        viewModel.offersListResult.observe(viewLifecycleOwner) { offers ->
            val carouselItemWidth =
                Resources.getSystem().displayMetrics.widthPixels -
                        requireContext().resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)
                            .times(2)
            val carouselItemHeight = (carouselItemWidth * 7f / 11f).toInt()

            val bottomBarWidth =
                carouselItemWidth - requireContext().resources.getDimensionPixelSize(R.dimen.margin_18dp)
                    .times(2)
            // With an 18dp margin of 54 px, the bar width is 984 - 108 = 876 and its height is 876
            // * 31 / 60 = 452.
            val bottomBarHeight = (bottomBarWidth * 31f / 60f).toInt()

            carouselAdapter.setItems(offers.map {
                // Any availability other than AVAILABLE, including COMING_SOON, is masked.
                // (id, mainImageRes, background image, car image, its vertical bias, bar size,
                // photo size, isLocked)
                CarouselAdapter.CarouselItem(
                    it.backgroundImagePath,
                    null,
                    it.backgroundImagePath,
                    it.imagePath,
                    0.5f,
                    bottomBarWidth,
                    bottomBarHeight,
                    carouselItemWidth,
                    carouselItemHeight,
                    (it.availability != Availability.AVAILABLE),
                    0
                )
            })
        }

        binding.carouselViewPager2.apply {
            adapter = carouselAdapter
            offscreenPageLimit = 2
            invertViewPager2()
            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With a single offer, position 0 is both first and last, so both arrows are
                    // hidden.
                    viewModel.isNextPhotoArrowVisible.set(position != carouselAdapter.items.size - 1)
                    viewModel.isPreviousPhotoArrowVisible.set(position != 0)
                    setPageInfo(position)

                    // The pending runnable is removed on every page change, so leaving the last
                    // page before 3000 ms cancels the dialog, and returning to it restarts the
                    // full delay.
                    lastPageHelpDialogHandler.removeCallbacks(lastPageHelpDialogRunnable)
                    if (position == carouselAdapter.items.size - 1) {
                        lastPageHelpDialogHandler.postDelayed(lastPageHelpDialogRunnable, 3000)
                    }
                }
            }
            registerOnPageChangeCallback(pageChangeCallback)
        }

    }

    private fun setPageInfo(position: Int) {
        val offers = viewModel.offersListResult.value
        // getOrNull leaves the views untouched when offers are not loaded yet or the position is
        // past the list.
        offers?.getOrNull(position)?.let { currentOffer ->
            binding.apply {
                pagerIndicator.requestLayout()
                tvMonthlyPrice.requestLayout()
                tvMonthLabel.requestLayout()
                tvComingSoonLabel.requestLayout()

                tvCarModel.animateVisibleWithOffset(0, 200)
                tvCarModelType.animateVisibleWithOffset(50, 200)
                bottomLayout.animateVisibleWithOffset(100, 200)
                tvLearnMoreAbout.animateVisibleWithOffset(125, 200)
                tvMonthlyPriceLabel.animateGoneWithOffset(300, 200)

                tvComingSoonLabel.animateGoneWithOffset(300, 200)
                tvComingSoonDesc.animateGoneWithOffset(325, 200)
                tvChangeYourCar.animateGoneWithOffset(325, 200)
                tvConciergeDeliveryToYourHome.animateGoneWithOffset(350, 200)
                tvDistanceLimit.animateGoneWithOffset(375, 200)
                tvContract.animateGoneWithOffset(400, 200)
                tvMaintenance.animateGoneWithOffset(425, 200)

                tvCarModel.text = currentOffer.modelLocalized
                tvCarModelType.text = currentOffer.tagLineLocalized
                tvPageCurrent.text = (position+1).toString()
                tvMonthlyPrice.text =
                    getString(
                        R.string.label_monthly_cost_euro_tmp,
                        currentOffer.price.pricePeriodTmp()
                    )
                // The empty string fills the resource's format argument.
                tvMonthLabel.text = getString(R.string.ShowroomPrice, "")
                tvSignUp.text = getString(
                    when (currentOffer.availability) {
                        Availability.COMING_SOON -> R.string.RegisterInterestRegisterButton
                        else -> if (binding.viewModel?.isUserExist?.get() != false) {
                            R.string.ShowroomSelectModel
                        } else {
                            R.string.ShowroomSelectModelSignup
                        }
                    }
                )

                // Inside this block "viewModel" would resolve to the binding's variable
                this@ShowroomFragment.viewModel.isRoadsideAssisted.set(currentOffer.isRoadsideAssisted)
                this@ShowroomFragment.viewModel.isAvailable.set(currentOffer.availability == Availability.AVAILABLE)
                this@ShowroomFragment.viewModel.isComingSoon.set(
                    currentOffer.availability == Availability.COMING_SOON)

                // These helpers only store strings on the view model and do not touch views
                // directly.
                setupDistanceLimitText(currentOffer)
                setupChangeCarText(currentOffer)
                setupTrialPeriodText(currentOffer)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked on every view creation, including returns to this screen from back navigation.
        analyticHelper.trackEvent("Reached Showroom")
        (activity as? BaseActivity<*>)?.setContentMargin(binding.tvScreenTitle)

        (activity as? MainActivity)?.apply {
            // The flag is written only from getStartedButton, so the dialog reappears on each view
            // creation until that button is pressed.
            if (!AuthStorage.isBoolPreferenceExist("is_showroom_getting_started_dialog_was_shown")){
                val gettingStartedDialogBuilder = AlertDialog.Builder(this)
                val gettingStartedDialogBinding = DialogShowroomGettingStartedBinding.inflate(layoutInflater)
                gettingStartedDialogBuilder.setView(gettingStartedDialogBinding.root)
                // The dialog cannot be cancelled. getStartedButton, which dismisses it, becomes
                // visible only after nextButton has been pressed.
                gettingStartedDialogBuilder.setCancelable(false)
                val gettingStartedDialog = gettingStartedDialogBuilder.create()
                (gettingStartedDialog.window?.decorView?.background as? InsetDrawable)?.alpha = 0
                gettingStartedDialogBinding.apply {
                    nextButton.setOnClickListener(DebouncedClickListener {
                        nextButton.visibility = View.GONE
                        getStartedButton.visibility = View.VISIBLE
                    })
                    getStartedButton.setOnClickListener(DebouncedClickListener {
                        AuthStorage.writeBoolean("is_showroom_getting_started_dialog_was_shown", true)
                        gettingStartedDialog.dismiss()
                    })
                }
                gettingStartedDialog.show()
            }
        }
        // Must run before the first page is selected, so the callback is registered in time to
        // fill the page info.
        initPager()

        // Passes the same carousel height plus half the bottom bar height as computed in
        // calculateCarouselItemHeight.
        binding.tvCarModel.fixateLimitHeight(calculateCarouselItemHeight())
        binding.tvLearnMoreAbout.setOnClickListener(DebouncedClickListener {
            openLearnMore()
        })
        binding.tvSignUp.setOnClickListener(DebouncedClickListener {
            // The offer is looked up again at click time. If none exists, the coming-soon check
            // fails and the later branches fall back to empty strings and zero.
            val currentOffer = viewModel.offersListResult.value?.getOrNull(binding.carouselViewPager2.currentItem)
            if (currentOffer?.availability == Availability.COMING_SOON) {
                analyticHelper.trackEvent("Requested Interest")
                val action = ShowroomFragmentDirections
                    .actionShowroomFragmentToComingSoonDialogFragment()
                    .apply {
                        setOfferId(currentOffer.id)
                        setCarImgUrl(currentOffer.imagePath)
                        setCarModel(currentOffer.modelLocalized)
                    }
                findNavController().navigate(action)
            } else if (viewModel.isUserExist.get()) {
                val action = ShowroomFragmentDirections
                    .actionShowroomFragmentToArrangeDeliveryDialogFragment()
                    .apply {
                        setSelectedOfferId(currentOffer?.id.orEmpty())
                        setSelectedOfferBgImg(currentOffer?.backgroundImagePath.orEmpty())
                        setSelectedOfferCarImg(currentOffer?.imagePath.orEmpty())
                        setPrice(currentOffer?.price.orZero())
                    }
                findNavController().navigate(action)
            } else {
                // Only the offer id goes to sign-up, under KEY_SELECT_OFFER_ID.
                val args = bundleOf(KEY_SELECT_OFFER_ID to currentOffer?.id.orEmpty())
                findNavController().navigate(R.id.action_open_sign_up, args)
            }
        })

        // The arrows step one page with smooth scrolling. ViewPager2 clamps the target into the
        // item range, so extra taps at either end stay on the current page.
        binding.previousArrow.setOnClickListener { handlePreviousImageArrowClick() }
        binding.nextArrow.setOnClickListener { handleNextImageArrowClick() }
        // Statuses other than SIGNUP and PENDING clear the text.
        viewModel.customerStatus.observe(viewLifecycleOwner) {
            binding.tvProfilePendingInfo.text = when(it) {
                CustomerStatus.SIGNUP -> getString(R.string.ShowroomAccountUnverified)
                CustomerStatus.PENDING -> getString(R.string.ShowroomAccountPending)
                else -> ""
            }
        }
    }

    /**
     * Repeats initPager's sizing and adds half the bottom bar height. In the 1080 px example, this
     * is 626 + 452 * 0.5 = 626 + 226 = 852.
     */
    private fun calculateCarouselItemHeight(): Int {
        val carouselItemWidth =
            Resources.getSystem().displayMetrics.widthPixels -
                    requireContext().resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)
                        .times(2)
        val carouselItemHeight = (carouselItemWidth * 7f / 11f).toInt()

        val bottomBarWidth =
            carouselItemWidth - requireContext().resources.getDimensionPixelSize(R.dimen.margin_18dp)
                .times(2)
        val bottomBarHeight = (bottomBarWidth * 31f / 60f).toInt()
        val bottomBarOffset = (bottomBarHeight * 0.5f).toInt()
        return carouselItemHeight + bottomBarOffset
    }

    private fun handleNextImageArrowClick() {
        binding.carouselViewPager2.setCurrentItem(binding.carouselViewPager2.currentItem + 1, true)
    }

    private fun handlePreviousImageArrowClick() {
        binding.carouselViewPager2.setCurrentItem(binding.carouselViewPager2.currentItem - 1, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_showroom
    }

    override fun getViewModelClass(): KClass<ShowroomViewModel> {
        return ShowroomViewModel::class
    }

    /**
     * The adapter field lives as long as the fragment, so it is detached here before the view goes
     * away, and the RecyclerView is not kept by it.
     */
    override fun onDestroyView() {
        binding.carouselViewPager2.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the 3000 ms help runnable from firing while the fragment is not in the foreground.
        // Returning to the last page posts it again.
        lastPageHelpDialogHandler.removeCallbacks(lastPageHelpDialogRunnable)
    }


    private fun openLearnMore() {
        val currentOffer =
            viewModel.offersListResult.value?.getOrNull(binding.carouselViewPager2.currentItem)
        currentOffer?.let {
            // Nothing happens when no offer exists at the current item. Otherwise the whole
            // OfferResult goes as the navigation argument.
            findNavController().navigate(
                ShowroomFragmentDirections.actionShowroomFragmentToShowroomLearnMoreFragment().apply {
                    setOfferResult(it)
                }
            )
        }
    }

    private fun setupChangeCarText(offer: OfferResult) {
        val yearText = resources.getQuantityString(R.plurals.plural_time, offer.swapsAmount, offer.swapsAmount)
        val daysText = resources.getQuantityString(R.plurals.plural_day, offer.daysBeforeSwap)
        val periodText = "${offer.daysBeforeSwap} $daysText"
        viewModel.carChangeText = getString(R.string.OfferTermsSwaps, yearText, periodText)
    }

    private fun setupDistanceLimitText(offer: OfferResult) {
        // As a when expression over the three DistanceLimit values, adding a fourth value would
        // need a new branch here before this compiles.
        val text = when(offer.distanceLimit) {
            DistanceLimit.LIMITED -> getString(R.string.OfferTermsDistanceLimit, offer.distanceLimitKm.getFormattedAmount())
            DistanceLimit.UNLIMITED -> getString(R.string.OfferTermsDistanceUnlimited)
            DistanceLimit.NONE -> {
                ""
            }
        }
        viewModel.distanceLimitText = text
    }

    private fun setupTrialPeriodText(offer: OfferResult) {
        // The month plural is unformatted and prefixed with the count. The day plural gets the
        // count as a format argument too, then the count is prefixed again.
        val pluralMonth = resources.getQuantityString(R.plurals.plural_month, offer.minimalContractDuration)
        val months = "${offer.minimalContractDuration} $pluralMonth"

        val pluralDays = resources.getQuantityString(R.plurals.plural_day, offer.trialDaysDuration, offer.trialDaysDuration)
        val daysText = "${offer.trialDaysDuration} $pluralDays"
        viewModel.trialPeriodText = getString(R.string.OfferTermsContract, months, daysText)
    }

    override fun onResume() {
        super.onResume()
        // The view model is asked to refresh each time the fragment resumes, including the first
        // time.
        viewModel.updateData()
    }

    /**
     * Handler() with no looper binds to the looper of the thread that constructs the fragment.
     */
    private val lastPageHelpDialogHandler = Handler()
    /**
     * Does nothing outside MainActivity. The hint flag is saved before the dialog appears, so it
     * shows only while AuthStorage reports the hint as not yet shown.
     */
    private val lastPageHelpDialogRunnable = Runnable {
        (activity as? MainActivity)?.apply {
            if (!AuthStorage.isHintShowedBefore()) {
                AuthStorage.saveHintShowedBefore()
                val feedbackHelpDialogBuilder = AlertDialog.Builder(this)
                val feedbackHelpDialogBinding = DialogLastPageHelpBinding.inflate(layoutInflater)
                feedbackHelpDialogBuilder.setView(feedbackHelpDialogBinding.root)
                val feedbackHelpDialog = feedbackHelpDialogBuilder.show()
                // Set after show(), and it still blocks back-press and outside-tap dismissal. Only
                // the two buttons close the dialog.
                feedbackHelpDialog.setCancelable(false)
                feedbackHelpDialogBinding.tvGiveFeedback.setOnClickListener(
                    FeedbackShowroomClickListener(this, feedbackHelpDialog)
                )
                feedbackHelpDialogBinding.tvNotNow.setOnClickListener(
                    CloseDialogOnClickListener(feedbackHelpDialog)
                )
            }
        }
    }

    companion object {
        /**
         * Bundle key used when navigating to sign-up with the chosen offer.
         */
        const val KEY_SELECT_OFFER_ID = "selectedOfferId"
    }

}
