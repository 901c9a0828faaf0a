/*
 * Shows one offer's details: an image carousel with a page counter, a features list, labels that
 * depend on availability and customer status, and one action button whose destination depends on
 * the offer and the user. onCreate copies the navigation arguments into the view model, and every
 * later read goes through viewModel.offerResult, so the view model is the state shared by the
 * click handlers, the observer and onResume. onCreateView sizes the two images, onViewCreated
 * wires the clicks and builds both adapters from the current offer, and an observer refills them
 * and rebuilds the terms texts whenever the offer changes. onResume refreshes the view model and
 * relabels the button.
 */
package io.talmebex.flex.presentation.showroom

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMFragment
import profile.details.cardify
import profile.details.defaultNavOptions
import profile.details.onClick as standardAction
import profile.details.orZero
import profile.details.toNThousandsSuffix
import io.talmebex.flex.data.analytic.AnalyticHelper
import profile.details.track
import io.talmebex.flex.data.remote.model.offer.Availability
import app.auth.storage.AuthStorage
import app.ui.binding.ShowroomLearnMoreBinding
import io.talmebex.flex.domain.model.CustomerStatus
import app.base.ui.BaseActivity
import app.carousel.CarouselOnePictureAdapter
import app.carousel.CarouselOnePictureAdapter.CarouselOnePictureItem
import org.koin.android.ext.android.inject

// fragment_showroom_learn_more's views under the names the base binding gives them.
private val ShowroomLearnMoreBinding.tvArrangeDealershipVisit get() = titleText
private val ShowroomLearnMoreBinding.tvMonthlyPriceLabel get() = privacyText
private val ShowroomLearnMoreBinding.tvPageCurrent get() = termsText
private val ShowroomLearnMoreBinding.tvProfilePendingInfo get() = helpText

/**
 * The base fragment supplies viewModel and binding, typed by the class and layout returned below.
 */
class ShowroomLearnMoreFragment : BaseVMFragment<ShowroomLearnMoreViewModel, ShowroomLearnMoreBinding>() {

    override fun getViewModelClass() = ShowroomLearnMoreViewModel::class
    override fun getLayoutId(): Int = R.layout.fragment_showroom_learn_more

    private val analyticHelper: AnalyticHelper by inject()

    /**
     * Both adapters are created in onViewCreated before the offer observer is registered, because
     * the observer calls setItems on them.
     */
    private lateinit var carouselAdapter: CarouselOnePictureAdapter

    private lateinit var featuresAdapter: FeaturesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing is seeded and no event is tracked, so offerResult keeps
        // whatever the view model already holds.
        arguments?.let {
            val args = ShowroomLearnMoreFragmentArgs.fromBundle(it)
            val offer = args.offerResult

            viewModel.offerResult.value = offer
            // The status is read once here. onResume does not re-read it, so the pending notice
            // keeps the value from creation.
            viewModel.customerStatus.value = AuthStorage.getCurrentUser().status

            // offer_id is sent as null when the arguments carry no offer.
            analyticHelper.track("Reached Learn More", hashMapOf("offer_id" to offer?.id))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs right after the base creates the view, so the image sizes are set before the first
        // layout.
        setImagesSize()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity<*>)?.setContentMargin(binding.contentLayout)

        // Evaluated once, so a later change of availability does not update this label's
        // visibility.
        binding.tvMonthlyPriceLabel.visibility =
            if (viewModel.offerResult.value?.availability == Availability.AVAILABLE) View.VISIBLE else View.GONE

        binding.tvMonthLabel.text = getString(
            R.string.ShowroomPrice,
            ""
        )

        // Only SIGNUP and PENDING get a notice; every other status, or none, leaves the text
        // empty.
        binding.tvProfilePendingInfo.text = when (viewModel.customerStatus.value) {
            CustomerStatus.SIGNUP -> getString(R.string.ShowroomAccountUnverified)
            CustomerStatus.PENDING -> getString(R.string.ShowroomAccountPending)
            else -> ""
        }

        binding.ivBack.standardAction {
            findNavController().navigateUp()
        }

        binding.tvArrangeDealershipVisit.standardAction {
            val directions =
                ShowroomLearnMoreFragmentDirections.actionShowroomLearnMoreFragmentToVisitDealershipFragment2()
            // Navigates by action id and arguments so that defaultNavOptions can be passed, which
            // the directions object alone does not carry.
            findNavController().navigate(
                directions.actionId,
                directions.arguments,
                defaultNavOptions()
            )
        }

        // The branch order matters: COMING_SOON wins even for a signed-in user, then a missing
        // user goes to sign-up, and only then is delivery arranged. updateSignUpButtonText uses
        // the same order so the label matches the action.
        binding.tvSignUp.standardAction {
            if (viewModel.offerResult.value?.availability == Availability.COMING_SOON) {
                analyticHelper.track("Requested Interest")

                val directions = ShowroomLearnMoreFragmentDirections
                    .actionShowroomLearnMoreFragmentToComingSoonDialogFragment()

                directions.setOfferId(viewModel.offerResult.value?.id)
                directions.setCarImgUrl(viewModel.offerResult.value?.imagePath)
                directions.setCarModel(viewModel.offerResult.value?.modelLocalized)

                findNavController().navigate(directions)

            } else if (!viewModel.isUserExist.get()) {
                val offerId = viewModel.offerResult.value?.id
                // A missing offer id becomes an empty string, so the sign-up screen always
                // receives the key.
                val args = bundleOf("selectedOfferId" to offerId.orEmpty())
                findNavController().navigate(R.id.action_open_sign_up, args, null)
            } else {
                analyticHelper.track(
                    "Selected Model",
                    hashMapOf("offer_id" to viewModel.offerResult.value?.id)
                )

                val directions = ShowroomLearnMoreFragmentDirections
                    .actionShowroomLearnMoreFragmentToArrangeDeliveryDialogFragment()

                // Absent offer fields fall back to empty strings and a zero price, so every
                // delivery argument is non-null.
                directions.setSelectedOfferId(viewModel.offerResult.value?.id ?: "")
                directions.setSelectedOfferBgImg(viewModel.offerResult.value?.backgroundImagePath ?: "")
                directions.setSelectedOfferCarImg(viewModel.offerResult.value?.imagePath ?: "")
                directions.setPrice(viewModel.offerResult.value?.price.orZero())

                findNavController().navigate(directions)

            }
        }

        initPager()

        initFeatures()

        // Reads galleryImages and features from the LiveData value, while the terms texts use the
        // emitted offer. The texts are stored on the view model rather than set on views here.
        viewModel.offerResult.observe(viewLifecycleOwner, Observer { offer ->
            carouselAdapter.setItems(
                viewModel.offerResult.value?.galleryImages.orEmpty().map {
                    CarouselOnePictureItem(null, it.path, 0)
                })
            featuresAdapter.setItems(
                viewModel.offerResult.value?.features.orEmpty())
            // The pager keeps its current position across refills, so the counter is recomputed
            // for that position and the new item count.
            setPageInfo(binding.carouselViewPager2.currentItem, carouselAdapter.itemCount)

            setupDistanceLimitText(offer)
            setupChangeCarText(offer)
            setupTrialPeriodText(offer)
        })
    }

    override fun isDarkStatusBar(): Boolean? {
        return true
    }

    private fun setImagesSize() {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        val params1 = binding.ivMain.layoutParams
        params1.width = screenWidth
        // Keeps a 25:19 aspect ratio at full screen width. On a 1000 px screen the height is 760.
        params1.height = (screenWidth * 19f / 25f).toInt()

        val closeOffset = requireContext().resources.getDimensionPixelSize(R.dimen.margin_36dp)
        val width = screenWidth - closeOffset * 2
        val params = binding.ivCar.layoutParams
        params.width = width
        // The car image is inset by the margin on both sides at a 60:31 ratio. With a 1000 px
        // screen and a 100 px margin the width is 800 and the height is 413.
        params.height = (width * 31f / 60f).toInt()
    }

    private fun initPager() {
        carouselAdapter = CarouselOnePictureAdapter()
        carouselAdapter.setItems(viewModel.offerResult.value?.galleryImages.orEmpty().map {
            CarouselOnePictureItem(null, it.path, 0)
        })

        binding.let {
            it.carouselViewPager2.adapter = carouselAdapter
            // Keeps up to three pages on each side of the visible one laid out.
            it.carouselViewPager2.offscreenPageLimit = 3
            it.carouselViewPager2.cardify()

            it.carouselViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setPageInfo(position, carouselAdapter.itemCount)
                }
            })
            // Sets the counter for the starting page right away instead of waiting for the first
            // page change.
            setPageInfo(it.carouselViewPager2.currentItem, carouselAdapter.itemCount)
        }

    }

    private fun setPageInfo(page: Int, total: Int) {
        // An empty gallery hides the indicator and shows 0. Otherwise the zero-based position is
        // shown one-based, so position 0 reads 1.
        if (total == 0) {
            binding.pagesIndicatorContainer.visibility = View.GONE
            binding.tvPageCurrent.text = 0.toString()
        } else {
            binding.pagesIndicatorContainer.visibility = View.VISIBLE
            binding.tvPageCurrent.text = (page + 1).toString()
        }

    }

    private fun initFeatures() {
        featuresAdapter = FeaturesAdapter()
        featuresAdapter.setItems(viewModel.offerResult.value?.features.orEmpty())
        binding.featuresRv.adapter = featuresAdapter
    }

    private fun setupChangeCarText(offer: OfferResult) {
        // The swap count both selects the plural form and fills the format argument.
        val swapText = resources.getQuantityString(R.plurals.plural_time, offer.swapsAmount, offer.swapsAmount)
        val monthText = resources.run {
            // The number is prepended by hand. For example, daysBeforeSwap 30 gives "30 " followed
            // by the plural_day form chosen for 30.
            val monthPlural = getQuantityString(R.plurals.plural_day, offer.daysBeforeSwap)
            val number = offer.daysBeforeSwap
            "$number $monthPlural"
        }

        viewModel.carChangeText = getString(R.string.OfferTermsSwaps, swapText, monthText)
    }

    private fun setupDistanceLimitText(offer: OfferResult) {
        when (offer.distanceLimit) {
            DistanceLimit.UNLIMITED -> viewModel.distanceLimitText = getString(R.string.OfferTermsDistanceUnlimited)
            // LIMITED formats the kilometre limit through toNThousandsSuffix. NONE stores an empty
            // text.
            DistanceLimit.LIMITED -> viewModel.distanceLimitText =
                getString(R.string.OfferTermsDistanceLimit, offer.distanceLimitKm.toNThousandsSuffix())
            DistanceLimit.NONE -> viewModel.distanceLimitText = ""
        }
    }

    private fun setupTrialPeriodText(offer: OfferResult) {
        val monthText = resources.run {
            val monthPlural = getQuantityString(R.plurals.plural_month, offer.minimalContractDuration)
            val number = offer.minimalContractDuration
            "$number $monthPlural"
        }
        val dayText = resources.run {
            // Both texts are assembled as the number, a space and the plural form, then placed
            // into the contract string.
            val dayPlural = getQuantityString(R.plurals.plural_day, offer.trialDaysDuration, offer.trialDaysDuration)
            val daysNumber = offer.trialDaysDuration
            "$daysNumber $dayPlural"
        }

        viewModel.trialPeriodText = getString(R.string.OfferTermsContract, monthText, dayText)
    }

    private fun updateSignUpButtonText() {
        binding.tvSignUp.text = getString(
            when  {
                // Mirrors the click handler's branch order, so the label names the screen the
                // button opens.
                viewModel.offerResult.value?.availability == Availability.COMING_SOON -> R.string.RegisterInterestRegisterButton
                !viewModel.isUserExist.get() -> R.string.ShowroomSelectModelSignup
                else -> R.string.ShowroomSelectModel
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The data is refreshed before relabelling, so the label reflects isUserExist as it stands
        // after updateData returns.
        viewModel.updateData()
        updateSignUpButtonText()
    }
}
