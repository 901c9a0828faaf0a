package io.talmebex.flex.presentation.becomeverified

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth.storage.AuthStorage
import app.minodex.lexus.com.minodex.R
import app.usecase.payment.AddPaymentSourceParams
import app.usecase.payment.AddPaymentSourceUseCase
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import io.talmebex.flex.base.BaseFragment
import io.talmebex.flex.presentation.becomeverified.driverlicense.DriverLicenseDetailsFragment
import io.talmebex.flex.presentation.becomeverified.identificationconfirm.IdentificationConfirmFragment
import io.talmebex.flex.presentation.homeaddress.HomeAddressFragment
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.paymentinformation.PaymentInformationFragment
import io.talmebex.flex.presentation.profile.info.ProfileInfoFragment
import io.talmebex.flex.presentation.profile.paymentmethod.PaymentDetailsFragment
import io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodFragment
import io.talmebex.flex.presentation.profile.profilesubmitted.ProfileSubmittedFragment
import io.talmebex.flex.profile.ProfileTestBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.File

/** Become verified (selfie, licence, card and home address) and the payment method screens. */
@RunWith(RobolectricTestRunner::class)
class BecomeVerifiedTest : ProfileTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read by openCardEntry, takePhoto and the tests, so each test must assign it first.
     */
    private lateinit var main: MainActivity

    /**
     * Switches the card confirmation back off, so each test starts with it off whatever the
     * previous one did.
     */
    @After
    fun resetPaymentStandIn() = Stripe.setConfirmsForTests(false)

    @Test
    fun preacceptedCustomerAddsSelfieLicenceAndCard() {
        val todo = openProfileTab<BecomeVerifiedFragment>("PREACCEPTED")
        // the getting-started dialog shows once; its button marks it shown
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tv_get_started)!!.performClick()
        // The flag's key ends in customerId, so it is stored per customer.
        assertTrue(AuthStorage.readBoolean("is_getting_started_dialog_was_shown$customerId"))
        // Three tasks at the start; each finished step lowers the count by one: 3 to 2 after the
        // selfie, 2 to 1 after the licence.
        assertEquals(3, todo.viewModel.todoTasksCount)

        // selfie picked from the gallery, confirmed and uploaded
        val picked = Uri.parse("content://media/external/images/1")
        // Registers bytes for the content URI so that opening it through the ContentResolver
        // yields PNG.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(PNG))
        // onActivityResult is called directly with the gallery request code, as the system would
        // call it after a pick.
        todo.onActivityResult(BaseFragment.OPEN_GALLERY_PROFILE_PHOTO_CODE, Activity.RESULT_OK, Intent().setData(picked))
        click(main.screen<IdentificationConfirmFragment>().binding.textFirst)
        // waitFor retries until the server's flag is exactly true; takeIf turns anything else into
        // null.
        waitFor { server.customer(email)["is_identification_step_complete"].takeIf { it == true } }
        assertEquals(2, main.screen<BecomeVerifiedFragment>().viewModel.todoTasksCount)

        // licence: front and back taken with the camera, then confirmed
        click(main.screen<BecomeVerifiedFragment>().binding.codeText)
        // Front, then back: each call answers the next camera request in the order the app made
        // them.
        takePhoto("driver_licence_front_side.png")
        takePhoto("driver_licence_back_side.png")
        click(main.screen<DriverLicenseDetailsFragment>().binding.mTitleView)
        waitFor { server.customer(email)["is_driver_license_step_complete"].takeIf { it == true } }
        assertEquals(1, main.screen<BecomeVerifiedFragment>().viewModel.todoTasksCount)

        // card entered by hand and confirmed by the payment stand-in, then the home address
        Stripe.setConfirmsForTests(true)
        submitCard(openCardEntry(), "4242 4242 4242 4242")
        val home = main.screen<HomeAddressFragment>()
        with(home.binding.includedLayout) {
            line1Input.setText("Dam 1"); cityInput.setText("Amsterdam"); postcodeInput.setText("1012JS"); countryInput.setText("Netherlands")
        }
        // Submitting the home address finishes the last task.
        click(home.binding.textView)

        // no task left: the navigation is rebuilt and the profile tab shows the submitted profile
        main.screen<ProfileSubmittedFragment>()
        val customer = server.customer(email)
        assertEquals("SUBMITTED", customer["status"])
        // single() fails unless exactly one payment method was saved.
        val card = (customer["payment_methods"] as List<*>).single() as Map<*, *>
        assertEquals("4242", (card["card"] as Map<*, *>)["last4"])
        // The billing name is the holder name typed in the card form.
        assertEquals("Pia Test", (card["billing_details"] as Map<*, *>)["name"])
        // The country is typed as a name in the form but is stored on the server as the code NL.
        assertEquals("NL", (customer["home_address"] as Map<*, *>)["country"])
    }

    @Test
    fun declinedCardIsNotSavedAndTheErrorShows() {
        openProfileTab<BecomeVerifiedFragment>("PREACCEPTED")
        submitCard(openCardEntry(), "4242 4242 4242 4242")
        // With confirmation off the card is declined: the server still records one setup intent,
        // but no payment method is saved.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Your card was declined." in texts(it.window!!.decorView) } }
        assertEquals(1, server.setupIntents().size)
        assertTrue((server.customer(email)["payment_methods"] as List<*>).isEmpty())
    }

    @Test
    fun cardThatCannotBeSetUpShowsAnError() {
        openProfileTab<BecomeVerifiedFragment>("PREACCEPTED")
        val card = openCardEntry()
        // Stopping here leaves the card form open while its submit has no server to reach.
        server.stop() // the connection drops before the card's setup is fetched
        submitCard(card, "4242 4242 4242 4242")
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && app.getString(R.string.ErrorUnknown) in texts(it.window!!.decorView) } }
    }

    @Test
    fun cardThatCannotBeSavedShowsAnError() {
        openProfileTab<BecomeVerifiedFragment>("PREACCEPTED")
        Stripe.setConfirmsForTests(true)
        submitCard(openCardEntry(), "4242 4242 4242 4242")
        val home = main.screen<HomeAddressFragment>()
        with(home.binding.includedLayout) {
            line1Input.setText("Dam 1"); cityInput.setText("Amsterdam"); postcodeInput.setText("1012JS"); countryInput.setText("Netherlands")
        }
        // The card has already been confirmed; the stop only affects saving it with the address.
        server.stop() // the connection drops before the card is saved
        click(home.binding.textView)
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && app.getString(R.string.ErrorUnknown) in texts(it.window!!.decorView) } }
    }

    @Test
    fun cardTappedBeforeItLoadsDoesNothing() {
        // A NOT_VERIFIED customer gets the profile info tab and its card entry.
        signIn("NOT_VERIFIED")
        main = launchApp()
        val profile = main.openTab<ProfileInfoFragment>(R.id.profile)
        server.stop() // the card cannot load
        click(profile.binding.tvUpdateDrivingLicenceValue)
        val screen = main.screen<PaymentMethodFragment>()
        // Loading the card fails, so an error dialog shows.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        click(screen.binding.subtitleText)
        // Tapping the card text before it has loaded opens nothing: the same fragment instance
        // stays on top.
        assertTrue(main.screen<PaymentMethodFragment>() === screen)
    }

    @Test
    fun emptyCardNumberShowsItsError() {
        openProfileTab<BecomeVerifiedFragment>("PREACCEPTED")
        val card = openCardEntry()
        submitCard(card, "")
        // An empty number is rejected in the form with its error text, before any setup intent
        // reaches the server.
        assertEquals(app.getString(R.string.CreditCardInvalidNumber), card.binding.textView1.text.toString())
        assertTrue(server.setupIntents().isEmpty())
    }

    @Test
    fun paymentMethodReplacesTheCardAndShowsItsDetails() {
        signIn("NOT_VERIFIED")
        // a first card, made by the payment stand-in as the card form makes it
        val visa = PaymentMethodCreateParams.create(PaymentMethodCreateParams.Card.Builder()
            .setNumber("4242424242424242").setExpiryMonth(12).setExpiryYear(40).setCvc("123").build())
        // Set from the asynchronous callback; idling the main looper below lets it run before the
        // id is used.
        var visaId: String? = null
        Stripe(app, "pk_test").createPaymentMethod(visa, object : ApiResultCallback<PaymentMethod> {
            override fun onSuccess(result: PaymentMethod) { visaId = result.id }
            override fun onError(e: Exception) = throw e
        })
        shadowOf(Looper.getMainLooper()).idle()
        // doExecute is called directly to save this first card before the app starts.
        runBlocking { GlobalContext.get().get<AddPaymentSourceUseCase>().doExecute(AddPaymentSourceParams(visaId!!)) }
        main = launchApp()
        click(main.openTab<ProfileInfoFragment>(R.id.profile).binding.tvUpdateDrivingLicenceValue)
        // The saved card shows by its last four digits once the screen has loaded it.
        waitFor { main.screen<PaymentMethodFragment>().binding.subtitleText.text.toString().takeIf { it == "•••• 4242" } }

        // Replace: a card entered by hand, its address ticked as the home address too
        Stripe.setConfirmsForTests(true)
        // Here the card entry opens from the payment method screen's own button instead of the
        // to-do list.
        val entry = openCardEntry(main.screen<PaymentMethodFragment>().binding.titleText)
        click(entry.binding.imageView1)
        submitCard(entry, "5555 5555 5555 4444")
        // The replacement shows once the subtitle reads the new card's last four digits.
        val cardText = waitFor { main.screen<PaymentMethodFragment>().binding.subtitleText.takeIf { it.text.toString() == "•••• 4444" } }
        click(cardText)
        with(main.screen<PaymentDetailsFragment>().viewModel) {
            // The details combine the card (last four, holder, expiry as typed) with the address
            // ticked in the form, its country stored as NL.
            assertEquals(listOf("•••• 4444", "Pia Test", "12/40", "Dam 1", "Amsterdam", "1012JS", "NL"),
                listOf(cardNumber, cardHolderName, expiryDate, line1, city, postcode, country))
        }
    }

    /**
     * Signs in with [status], launches the app, stores the activity in main and opens the profile
     * tab, expecting a fragment of type T there.
     */
    private inline fun <reified T : BaseFragment<*>> openProfileTab(status: String): T {
        signIn(status)
        main = launchApp()
        return main.openTab(R.id.profile)
    }

    /** The card entry that [button] opens (the to-do list's card task), the scanner closed with "enter manually". */
    private fun openCardEntry(button: View = main.screen<BecomeVerifiedFragment>().binding.footerText): PaymentInformationFragment {
        // The scanner request is popped and answered as cancelled with the extra the app checks,
        // so the card entry screen comes next.
        click(button)
        val scan = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, Intent().putExtra("RESULT_CANCEL_REASON", 2))
        return main.screen()
    }

    /**
     * Every field but the number gets the same values each time; textView5 submits the form.
     */
    private fun submitCard(card: PaymentInformationFragment, number: String) = with(card.binding) {
        editText1.setText(number); editText4.setText("Pia Test"); editText3.setText("12/40"); editText2.setText("123")
        includedLayout.line1Input.setText("Dam 1"); includedLayout.cityInput.setText("Amsterdam")
        includedLayout.postcodeInput.setText("1012JS"); includedLayout.countryInput.setText("Netherlands")
        click(textView5)
    }

    /** Answers the camera screen the app opened, its photo written where the camera writes it. */
    private fun takePhoto(name: String) {
        // The camera request is popped first; the photo is written into the cache directory under
        // [name] before the result is answered.
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        File(app.cacheDir, name).writeBytes(PNG)
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null)
        // Idling runs the result handling before the next photo or tap.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idling after the click runs the posted work, so the next screen or dialog is in place before
     * the test reads it.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects TextView texts depth-first; views that are neither TextView nor ViewGroup add
     * nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private companion object {
        // These bytes are used both as the gallery stream and as the file each camera answer
        // writes.
        val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
    }
}
