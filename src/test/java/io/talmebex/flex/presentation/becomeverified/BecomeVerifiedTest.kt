package io.talmebex.flex.presentation.becomeverified

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.storage.AuthStorage
import app.domain.auth.LoginParams
import app.minodex.lexus.com.minodex.R
import app.usecase.payment.AddPaymentSourceParams
import app.usecase.payment.AddPaymentSourceUseCase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stripe.android.Stripe
import io.talmebex.flex.base.BaseFragment
import io.talmebex.flex.domain.usecases.Auth0LoginUserUseCase
import io.talmebex.flex.domain.usecases.SignInCustomerUseCase
import io.talmebex.flex.presentation.becomeverified.driverlicense.DriverLicenseDetailsFragment
import io.talmebex.flex.presentation.becomeverified.identificationconfirm.IdentificationConfirmFragment
import io.talmebex.flex.presentation.homeaddress.HomeAddressFragment
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.paymentinformation.PaymentInformationFragment
import io.talmebex.flex.presentation.profile.paymentmethod.PaymentDetailsFragment
import io.talmebex.flex.presentation.profile.info.ProfileInfoFragment
import io.talmebex.flex.presentation.profile.paymentmethod.PaymentMethodFragment
import io.talmebex.flex.presentation.profile.profilesubmitted.ProfileSubmittedFragment
import io.talmebex.flex.presentation.splash.SplashActivity
import io.talmebex.flex.stub.FlexServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.File

/** Jobs 16-20: become verified (selfie, licence, card and home address) and the payment method screens. */
@RunWith(RobolectricTestRunner::class)
class BecomeVerifiedTest {

    private val server = FlexServer()
    private val email = "pia@example.com"
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AuthStorage.writeString("key_base_url", server.start())
    }

    @After
    fun tearDown() {
        Stripe.setConfirmsForTests(false)
        stopKoin()
        server.stop()
    }

    @Test
    fun preacceptedCustomerAddsSelfieLicenceAndCard() {
        openProfileTab("PREACCEPTED")
        // the getting-started dialog shows once; its button marks it shown
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tv_get_started)!!.performClick()
        assertTrue(AuthStorage.readBoolean("is_getting_started_dialog_was_shown" + AuthStorage.getCurrentUser().userId))
        val todo = screen<BecomeVerifiedFragment>()
        assertEquals(3, todo.viewModel.todoTasksCount)

        // selfie picked from the gallery, confirmed and uploaded
        val picked = Uri.parse("content://media/external/images/1")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(PNG))
        todo.onActivityResult(BaseFragment.OPEN_GALLERY_PROFILE_PHOTO_CODE, Activity.RESULT_OK, Intent().setData(picked))
        click(screen<IdentificationConfirmFragment>().binding.textFirst)
        waitFor("the selfie upload") { server.customer(email)["is_identification_step_complete"].takeIf { it == true } }
        assertEquals(2, screen<BecomeVerifiedFragment>().viewModel.todoTasksCount)

        // licence: front and back taken with the camera, then confirmed
        click(screen<BecomeVerifiedFragment>().binding.codeText)
        takePhoto("driver_licence_front_side.png")
        takePhoto("driver_licence_back_side.png")
        click(screen<DriverLicenseDetailsFragment>().binding.mTitleView)
        waitFor("the licence upload") { server.customer(email)["is_driver_license_step_complete"].takeIf { it == true } }
        assertEquals(1, screen<BecomeVerifiedFragment>().viewModel.todoTasksCount)

        // card entered by hand, confirmed by the payment stand-in, then the home address
        Stripe.setConfirmsForTests(true)
        val card = openCardEntry()
        submitCard(card, "4242 4242 4242 4242")
        val home = screen<HomeAddressFragment>()
        server.registerPaymentMethod(home.viewModel.sourceId, "Visa", "4242", 12, 2040)
        with(home.binding.includedLayout) {
            line1Input.setText("Dam 1"); cityInput.setText("Amsterdam"); postcodeInput.setText("1012JS"); countryInput.setText("Netherlands")
        }
        click(home.binding.textView)

        // all three tasks done: the card is saved and the navigation moves on to the submitted profile
        screen<ProfileSubmittedFragment>()
        val customer = server.customer(email)
        assertEquals("SUBMITTED", customer["status"])
        assertEquals(1, (customer["payment_methods"] as List<*>).size)
        assertEquals("NL", (customer["home_address"] as Map<*, *>)["country"])
    }

    @Test
    fun declinedCardIsNotSavedAndTheErrorShows() {
        openProfileTab("PREACCEPTED")
        submitCard(openCardEntry(), "4242 4242 4242 4242")
        waitFor("the declined card dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Your card was declined." in texts(it.window!!.decorView) } }
        assertEquals(1, server.setupIntents().size)
        assertTrue((server.customer(email)["payment_methods"] as List<*>).isEmpty())
    }

    @Test
    fun emptyCardNumberShowsItsError() {
        openProfileTab("PREACCEPTED")
        val card = openCardEntry()
        submitCard(card, "")
        assertEquals(app.getString(R.string.CreditCardInvalidNumber), card.binding.textView1.text.toString())
        assertTrue(server.setupIntents().isEmpty())
    }

    @Test
    fun paymentMethodShowsTheCardAndItsDetails() {
        openProfileTab("NOT_VERIFIED") {
            runBlocking { GlobalContext.get().get<AddPaymentSourceUseCase>().doExecute(AddPaymentSourceParams("pm_card_visa")) }
        }
        click(screen<ProfileInfoFragment>().binding.tvUpdateDrivingLicenceValue)
        val cardText = screen<PaymentMethodFragment>().binding.subtitleText
        waitFor("the card") { cardText.text.toString().takeIf { it == "•••• 4242" } }
        click(cardText)
        val details = screen<PaymentDetailsFragment>()
        assertEquals("•••• 4242", details.viewModel.cardNumber)
        assertEquals("Test User", details.viewModel.cardHolderName)
    }

    /** Signs the customer in as the log-in screen does, then starts the app and opens the profile tab. */
    private fun openProfileTab(status: String, seed: () -> Unit = {}) {
        server.seedCustomer(email, "secret-pw", status)
        val koin = GlobalContext.get()
        runBlocking {
            assertTrue(koin.get<Auth0LoginUserUseCase>().doExecute(LoginParams(email, "secret-pw")) is app.minodex.ui.nav.Success)
            assertTrue(koin.get<SignInCustomerUseCase>().doExecute(Unit) is app.minodex.ui.nav.Success)
        }
        seed()
        AuthStorage.writeBoolean("is_user_accept_terms_and_condition" + AuthStorage.getCurrentUser().userId, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toMain = waitFor("the main screen") { shadowOf(splash).nextStartedActivity }
        val controller = Robolectric.buildActivity(MainActivity::class.java, toMain).create().start().postCreate(null).resume()
        main = controller.get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.profile
        controller.visible()
    }

    /** The to-do list's card task, the scanner closed with "enter manually". */
    private fun openCardEntry(): PaymentInformationFragment {
        click(screen<BecomeVerifiedFragment>().binding.footerText)
        val scan = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, Intent().putExtra("RESULT_CANCEL_REASON", 2))
        return screen()
    }

    private fun submitCard(card: PaymentInformationFragment, number: String) = with(card.binding) {
        editText1.setText(number); editText4.setText("Pia Test"); editText3.setText("12/40"); editText2.setText("123")
        includedLayout.line1Input.setText("Dam 1"); includedLayout.cityInput.setText("Amsterdam")
        includedLayout.postcodeInput.setText("1012JS"); includedLayout.countryInput.setText("Netherlands")
        click(textView5)
    }

    /** The camera screen the app opened, with its photo written where the camera writes it. */
    private fun takePhoto(name: String) {
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        File(app.cacheDir, name).writeBytes(PNG)
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null)
        idle()
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        repeat(500) {
            idle()
            probe()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The screen shown in the selected tab, once it is a [F]. */
    private inline fun <reified F : Fragment> screen(): F = waitFor(F::class.java.simpleName) {
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull { it.isVisible }
            ?.childFragmentManager?.fragments?.lastOrNull() as? F
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    companion object {
        private val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
    }
}
