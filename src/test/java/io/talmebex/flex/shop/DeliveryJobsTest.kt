/*
 * Exercises the delivery and vehicle flows on top of ShopTestBase. It covers arranging a delivery
 * from the showroom, the blank-address error, the address sheet's layout on a phone-sized screen,
 * and returning a vehicle. Each test signs in, may seed server data, and launches the app. It then
 * finds sheets and screens through main.top(...) with waitFor and polls the view models with
 * until. Final checks go to the server's stored contracts, calls and tickets, so each step must
 * have been sent. Binding fields are reached by casting each fragment's binding to the binding
 * class the test expects.
 */
package io.talmebex.flex.shop

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.auth.storage.AuthStorage
import app.minodex.lexus.com.minodex.R
import app.ui.binding.CarDetailsBinding
import app.ui.binding.FenbeVikBinding
import app.ui.binding.ListCardBinding
import app.ui.binding.ScrollableFormBindingBase
import app.ui.binding.ShowroomBindingBase
import app.ui.binding.SummaryItemBinding
import app.ui.binding.UpdateAddressBinding
import app.ui.binding.FilterBinding
import io.talmebex.flex.presentation.delivery.ArrangeDeliveryDialogFragment
import io.talmebex.flex.presentation.delivery.DeliveryAddressDialogFragment
import io.talmebex.flex.presentation.delivery.DeliveryNotesDialogFragment
import io.talmebex.flex.presentation.delivery.DeliveryRequestedDialogFragment
import io.talmebex.flex.presentation.delivery.DeliveryTimeDialogFragment
import io.talmebex.flex.presentation.fenbevik.FenbeVikFragment
import io.talmebex.flex.presentation.mylexus.CurrentVehicleDetailsFragment
import io.talmebex.flex.presentation.mylexus.CurrentVehicleFragment
import io.talmebex.flex.presentation.showroom.ShowroomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Arrange delivery, my vehicle, return vehicle. */
class DeliveryJobsTest : ShopTestBase() {

    /**
     * The keys match the server's home_address record. Seeding it lets the address sheet load
     * Damrak 1.
     */
    private val address = mapOf("line1" to "Damrak 1", "line2" to "", "city" to "Amsterdam", "state" to "",
        "zip" to "1012 LG", "country" to "NL")

    /** Showroom → main button on an available offer → the arrange-delivery sheet. */
    private fun openArrangeDelivery(main: io.talmebex.flex.presentation.main.MainActivity): ArrangeDeliveryDialogFragment {
        val showroom = waitFor { main.top(0) as? ShowroomFragment }
        val views = showroom.binding as ShowroomBindingBase
        // Offers must have loaded before the first carousel page is selected and its main button
        // clicked.
        waitFor { showroom.viewModel.offersListResult.value?.takeIf { it.isNotEmpty() } }
        // false turns off the scroll animation, so page 0 is current at once.
        views.carouselViewPager2.setCurrentItem(0, false)
        views.tvSignUp.performClick()
        return waitFor { main.top(0) as? ArrangeDeliveryDialogFragment }
    }

    @Test
    fun signedInCustomerArrangesDeliveryAndSeesItOnMyLexus() {
        signIn("ACCEPTED")
        server.updateCustomerFields(email, mapOf("home_address" to address))
        val main = launchApp()
        val sheet = openArrangeDelivery(main)
        val views = sheet.binding as SummaryItemBinding

        views.tvDeliveryAddress.performClick()
        val addressSheet = waitFor { main.top(0) as? DeliveryAddressDialogFragment }
        // Confirms only after the sheet's view model has loaded the seeded address.
        until { addressSheet.viewModel.addressLine1 == "Damrak 1" }
        (addressSheet.binding as UpdateAddressBinding).tvConfirmAddress.performClick()
        // Progress is read from the parent sheet's view model rather than from its views.
        until { sheet.viewModel.isContractActive.value == true }

        views.tvDate.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for a non-blank contract number before going on to the time.
        until { !sheet.viewModel.contractNumber.value.isNullOrBlank() }

        views.tvTime.performClick()
        val timeSheet = waitFor { main.top(0) as? DeliveryTimeDialogFragment }
        (timeSheet.binding as FilterBinding).optionOne.performClick() // afternoon
        (timeSheet.binding as FilterBinding).titleText.performClick() // set time
        // deliveryTime holds an enum, so its name is compared.
        until { sheet.viewModel.deliveryTime.value?.name == "AFTERNOON" }

        views.tvDeliveryNotes.performClick()
        val notesSheet = waitFor { main.top(0) as? DeliveryNotesDialogFragment }
        (notesSheet.binding as ScrollableFormBindingBase).accessCode.setText("Ring twice")
        (notesSheet.binding as ScrollableFormBindingBase).getFrom.performClick()
        until { sheet.viewModel.deliveryAddress.value == "Ring twice" }
        // isSaveEnabled is read with get() and must be true once address, date, time and notes are
        // set.
        assertTrue(sheet.viewModel.isSaveEnabled.get())

        views.tvRequestDelivery.performClick()
        // The shipment is read from the first contract on the server, polled until it exists.
        val shipment = waitFor { server.contracts(email).firstOrNull()?.get("delivery_shipment") as? Map<*, *> }
        assertEquals("Damrak 1", (shipment["address"] as Map<*, *>)["line1"])
        assertEquals("AFTERNOON", shipment["requested_timeframe"])
        assertEquals("Ring twice", shipment["notes"])
        // Only the yyyy-MM-dd shape is checked, because the date depends on the day the test runs.
        assertTrue((shipment["requested_date"] as String).matches(Regex("\\d{4}-\\d{2}-\\d{2}")))

        val requested = waitFor { main.top(0) as? DeliveryRequestedDialogFragment }
        requested.dismiss()
        // Dismissing the confirmation must switch the bottom navigation to the my_lexus tab.
        until { main.binding.bottomNav.selectedItemId == R.id.my_lexus }
        val myLexus = waitFor { main.top(1) as? CurrentVehicleFragment }
        val card = myLexus.binding as ListCardBinding
        until { card.cardPending.visibility == android.view.View.VISIBLE }
        until { card.rvHistory.childCount > 0 }
        // the details read the stored customer: wait for the tab's reload, which brings the shipment
        until { AuthStorage.getCurrentUser().contracts.any { it.deliveryShipment != null } }
        card.tvPendingViewDetails.performClick()
        val details = waitFor { main.top(1) as? CurrentVehicleDetailsFragment }
        // The details screen must show the shipment's first address line.
        until { (details.binding as CarDetailsBinding).deliveryAddressText.text == "Damrak 1" }
    }

    @Test
    fun blankDeliveryAddressShowsItsError() {
        signIn("ACCEPTED")
        val main = launchApp()
        val sheet = openArrangeDelivery(main)
        (sheet.binding as SummaryItemBinding).tvDeliveryAddress.performClick()
        val addressSheet = waitFor { main.top(0) as? DeliveryAddressDialogFragment }
        (addressSheet.binding as UpdateAddressBinding).tvConfirmAddress.performClick()
        // Confirming a blank address sets wasError and must send no update_customer call.
        until { addressSheet.viewModel.wasError }
        assertTrue(server.calls().none { it.contains("update_customer") })
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun addressSheetScrollsItsConfirmButtonOntoAPhoneScreen() {
        signIn("ACCEPTED")
        val main = launchApp()
        (openArrangeDelivery(main).binding as SummaryItemBinding).tvDeliveryAddress.performClick()
        val addressSheet = waitFor { main.top(0) as? DeliveryAddressDialogFragment }
        val confirm = (addressSheet.binding as UpdateAddressBinding).tvConfirmAddress
        // Asks the containers to scroll the whole button into view immediately. Its bottom edge
        // must then fit within the root view's height.
        confirm.requestRectangleOnScreen(android.graphics.Rect(0, 0, confirm.width, confirm.height), true)
        val at = IntArray(2).also { confirm.getLocationInWindow(it) }
        assertTrue(at[1] + confirm.height <= confirm.rootView.height)
    }

    @Test
    fun customerReturnsTheirVehicle() {
        signIn("ACCEPTED")
        // Seeds an ACTIVE contract and keeps its id to find it on the server later.
        val contractId = contract("ACTIVE")
        val main = launchApp()
        main.binding.bottomNav.selectedItemId = R.id.profile
        val profile = main.tab(2)
        // Waits until the profile tab's graph has a current destination before navigating by
        // action ids.
        waitFor { profile.currentDestination }
        profile.navigate(R.id.action_profileInfoFragment_to_profileDetailsFragment)
        profile.navigate(R.id.action_profileDetailsFragment_to_fenbeVikFragment)
        val returning = waitFor { main.top(2) as? FenbeVikFragment }
        (returning.binding as FenbeVikBinding).labelView.performClick() // request a call back
        // The call-back request must end the contract on the server and then return to the details
        // screen.
        until { server.contracts(email).first { it["id"] == contractId }["status"] == "ENDED" }
        until { profile.currentDestination?.id == R.id.profileDetailsFragment }
        assertTrue(server.tickets().isEmpty()) // the current phone needs no ticket
    }
}
