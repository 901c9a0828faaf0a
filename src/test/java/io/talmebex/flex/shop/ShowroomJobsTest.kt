/*
 * Tests of the showroom and main shell, run against the test server that ShopTestBase seeds. Most
 * tests follow the same order: signIn stores a customer of a given status, then launchApp follows
 * the splash screen to MainActivity. They then drive the screens through their bindings and view
 * models. Each test checks the screen state and also what the server recorded, such as interests
 * and Flex Plus requests. waitFor and until run the main looper, so background loads can post
 * their results before the checks.
 */
package io.talmebex.flex.shop

import android.view.View
import app.auth.storage.AuthStorage
import app.carousel.CarouselAdapter
import app.minodex.lexus.com.minodex.R
import app.ui.binding.InfoItemBinding
import app.ui.binding.ShowroomBindingBase
import io.talmebex.flex.presentation.lanrolix.LanroLixFragment
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.showroom.ShowroomFragment
import io.talmebex.flex.presentation.showroom.ShowroomFragmentDirections
import io.talmebex.flex.presentation.showroom.ShowroomLearnMoreFragment
import io.talmebex.flex.presentation.showroom.accepted.AccountVerifiedActivity
import io.talmebex.flex.presentation.showroom.coming_soon.ComingSoonDialogFragment
import androidx.navigation.fragment.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Main shell, showroom, register interest, Flex Plus, account verified. */
class ShowroomJobsTest : ShopTestBase() {

    /**
     * Waits until the screen on top of tab 0 is the showroom, because the first destination
     * appears only after MainActivity's async start.
     */
    private fun showroom(main: MainActivity) =
        waitFor { main.top(0) as? ShowroomFragment }

    /**
     * The binding is typed as a base class, so it is cast to reach the carousel, the arrows and
     * the text views.
     */
    private fun ShowroomFragment.views() = binding as ShowroomBindingBase

    @Test
    fun showroomShowsTheServersOffersAndOpensLearnMore() {
        signIn("ACCEPTED")
        val main = launchApp()
        // Only AVAILABLE and COMING_SOON offers are expected in the carousel, so this counts those
        // in the offers file that the server serves.
        val shown = offers().count { it.get("availability").asString in listOf("AVAILABLE", "COMING_SOON") }
        val showroom = showroom(main)
        val carousel = showroom.views().carouselViewPager2
        until { (carousel.adapter as CarouselAdapter).itemCount == shown }
        // Moving from 0 to 1 and back assumes that at least two offers are shown.
        showroom.views().nextArrow.performClick()
        assertEquals(1, carousel.currentItem)
        showroom.views().previousArrow.performClick()
        assertEquals(0, carousel.currentItem)
        until { showroom.views().tvDistanceLimit.text == "1,500 km per month" } // the first offer's distance

        showroom.views().tvLearnMoreAbout.performClick() // learn more
        val learnMore = waitFor { main.top(0) as? ShowroomLearnMoreFragment }
        // The same distance is formatted in two ways: as 1,500 on the showroom and as 1.5K on the
        // learn-more screen.
        until { learnMore.viewModel.distanceLimitText == "1.5K km per month" }
        until { learnMore.binding.featuresRv.childCount > 0 } // feature rows
    }

    @Test
    fun comingSoonOfferRegistersInterest() {
        signIn("ACCEPTED")
        val main = launchApp()
        val showroom = showroom(main)
        // indexOfFirst gives -1 when no offer is COMING_SOON, and takeIf turns that into null. A
        // null, or an offer list that has not loaded yet, keeps waitFor polling.
        val index = waitFor {
            showroom.viewModel.offersListResult.value?.indexOfFirst { it.availability.name == "COMING_SOON" }?.takeIf { it >= 0 }
        }
        val offerId = showroom.viewModel.offersListResult.value!![index].id
        showroom.views().carouselViewPager2.setCurrentItem(index, false)
        showroom.views().tvSignUp.performClick() // register interest
        val sheet = waitFor { main.top(0) as? ComingSoonDialogFragment }
        assertTrue(sheet.binding.edtEmailAddress.isShown)

        // An invalid address sets the error flag and sends nothing to the server.
        sheet.viewModel.email = "not an email"
        sheet.binding.tvBottomAction.performClick()
        assertTrue(sheet.viewModel.wasError)
        assertTrue(server.interests().isEmpty())

        sheet.viewModel.email = "fan@example.nl"
        // Without the pause, the second tap would fall within a second of the first and be ignored
        // as a double tap.
        later()
        sheet.binding.tvBottomAction.performClick()
        until { server.interests().any { it["offer_id"] == offerId && it["email"] == "fan@example.nl" } }
        until { sheet.binding.confirmText.text == main.getString(R.string.RegisterInterestThankYouTitle) }
        assertFalse(sheet.binding.edtEmailAddress.isShown) // hidden with its input layout
    }

    @Test
    fun flexPlusShowsTheOfferTermsAndRequests() {
        signIn("ACCEPTED")
        val main = launchApp()
        val showroom = showroom(main)
        // Takes the first offer in the file, whatever its availability, and navigates straight to
        // Flex Plus with its id.
        val offerId = offers().first().get("id").asString
        showroom.findNavController().navigate(
            ShowroomFragmentDirections.actionShowroomFragmentToLanroLixFragment().setOfferId(offerId))
        val flexPlus = waitFor { main.top(0) as? LanroLixFragment }
        until { flexPlus.viewModel.price.isNotEmpty() }
        assertEquals("1,500 km per month", flexPlus.viewModel.distanceLimitText)
        assertEquals(false, flexPlus.viewModel.isShowProgress.value)

        (flexPlus.binding as InfoItemBinding).seventhView.performClick() // request
        // The request shows up as the customer's id among the server's Flex Plus interests. The
        // tab then pops back to the showroom, and progress is hidden again.
        until { customerId in server.plusInterests() }
        until { main.tab(0).currentDestination?.id == R.id.showroomFragment }
        assertEquals(false, flexPlus.viewModel.isShowProgress.value)
    }

    @Test
    fun rejectedCustomerGetsProfileAndAssistanceOnly() {
        signIn("REJECTED")
        val main = launchApp()
        val menu = main.binding.bottomNav.menu
        // For a REJECTED customer the bottom menu holds exactly these two items, in this order,
        // and tab 0 lands on the rejected profile screen.
        assertEquals(listOf(R.id.profile, R.id.assistance), (0 until menu.size()).map { menu.getItem(it).itemId })
        until { main.tab(0).currentDestination?.id == R.id.profileRejectedFragment }
    }

    @Test
    fun acceptedCustomerSeesAccountVerifiedAndTheAcceptedShowroom() {
        // Leaving the congratulation flag false makes MainActivity start AccountVerifiedActivity
        // first.
        signIn("ACCEPTED", congratulated = false)
        val main = launchApp()
        assertEquals(AccountVerifiedActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        until { main.tab(0).currentDestination?.id == R.id.showroomAcceptedFragment }
        val menu = main.binding.bottomNav.menu
        assertTrue(menu.findItem(R.id.showroom).isVisible)
        assertFalse(menu.findItem(R.id.my_lexus).isVisible) // no contract yet
    }

    @Test
    fun openProfileTabExtraSelectsTheProfileTab() {
        signIn("ACCEPTED")
        // Builds MainActivity directly, without the splash screen, so the extra reaches it
        // unchanged.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("open_profile_tab", true)
        val main = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(R.id.profile, main.binding.bottomNav.selectedItemId)
    }

    @Test
    fun gettingStartedDialogShowsOnce() {
        signIn("ACCEPTED")
        // Clearing the stored flag makes the getting-started dialog appear. Tapping through its
        // two pages sets the flag again.
        AuthStorage.sharedPreferences.edit().remove("is_showroom_getting_started_dialog_was_shown").commit()
        val main = launchApp()
        showroom(main)
        val dialog = waitFor { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() }
        dialog.findViewById<View>(R.id.tv_next)!!.performClick()
        dialog.findViewById<View>(R.id.tv_get_started)!!.performClick()
        assertTrue(AuthStorage.readBoolean("is_showroom_getting_started_dialog_was_shown"))
    }
}
