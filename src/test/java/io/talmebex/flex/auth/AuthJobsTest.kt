/*
 * Drives the log-in, sign-up, SMS code, password reset, terms and marketing screens end to end,
 * then checks what FlexServer recorded: SMS codes, customers, calls and password resets. The
 * helpers share one pattern: tap after idling the main looper, then wait with waitFor or waitUntil
 * for the next fragment, dialog or started activity, because server answers arrive on other
 * threads. Robolectric only records started activities, so the splash-to-login hop is rebuilt by
 * hand from the intent the splash started, and each test reads the next activity with
 * peekNextStartedActivity or nextStartedActivity.
 */
package io.talmebex.flex.auth

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.auth.storage.AuthStorage
import app.minodex.lexus.com.minodex.R
import app.ui.binding.ShowroomBindingBase
import io.talmebex.flex.presentation.login.LoginActivity
import io.talmebex.flex.presentation.login.LoginDialogFragment
import io.talmebex.flex.presentation.login.LoginFragment
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.marketingpreference.MarketingPreferenceDialogFragment
import io.talmebex.flex.presentation.marketingpreference.MarketingPreferenceFragment
import io.talmebex.flex.presentation.profile.info.ProfileInfoFragment
import io.talmebex.flex.presentation.resetpassword.ResetPasswordFragment
import io.talmebex.flex.presentation.resetpassword.ResetPasswordSuccessfulFragment
import io.talmebex.flex.presentation.showroom.ShowroomFragment
import io.talmebex.flex.presentation.signup.SignUpDialogFragment
import io.talmebex.flex.presentation.smscode.SmsCodeDialogFragment
import io.talmebex.flex.presentation.smscode.SmsCodeFragment
import io.talmebex.flex.presentation.splash.SplashActivity
import io.talmebex.flex.presentation.termsconditions.OurTermsDisagreedFragmentDialog
import io.talmebex.flex.presentation.termsconditions.OurTermsFragment
import io.talmebex.flex.presentation.termsconditions.OurTermsFragmentDialog
import io.talmebex.flex.presentation.termsconditions.PrivacyStatementFragment
import io.talmebex.flex.presentation.termsconditions.TermsAndConditionsFragment
import io.talmebex.flex.profile.ProfileTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Log in, sign up, SMS code, password reset, terms gate and marketing preferences. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest : ProfileTestBase() {

    /**
     * Email of the customer the sign-up test creates; the server's record and its SMS codes are
     * looked up by it.
     */
    private val newEmail = "new@example.nl"

    /** The screen or sheet on top of [host]'s nav host. */
    private inline fun <reified T : Fragment> FragmentActivity.top(host: NavHostFragment? = null): T = waitFor {
        (host ?: supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
            ?.childFragmentManager?.fragments?.lastOrNull() as? T
    }

    /**
     * Passes only while the latest dialog is still showing and some text in its view tree contains
     * [text]; a dismissed dialog never matches, and a miss ends in waitUntil's timeout rather than
     * in an assertion.
     */
    private fun dialogShows(text: String) = waitUntil {
        // Depth-first search: a TextView matches on a substring, a ViewGroup if any child matches,
        // and any other view never matches.
        fun View.has(): Boolean = (this is TextView && this.text.contains(text)) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView?.has() == true
    }

    /** A tap after the debounce interval of the previous one. */
    private fun View.tap() {
        // One second of simulated time also runs any work posted to the main thread before the
        // click lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        performClick()
    }

    /** Splash "Log In" to the login screen. */
    private fun openLogin(): Pair<LoginActivity, LoginFragment> {
        // The Log In label shows only once the splash has finished starting up, so it is tapped
        // only after the wait.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { splash.binding.mLabelView.isVisible }
        splash.binding.mLabelView.tap()
        // The intent the splash started is popped and used to build LoginActivity, which
        // Robolectric does not launch by itself.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The login screen is found in the activity's own nav host, looked up by its view id,
        // instead of the primary navigation fragment that top falls back to.
        return login to login.top(login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
    }

    /**
     * Fills both fields and taps titleText, which submits the form whatever the inputs, so the
     * same helper tests invalid, wrong and correct log-ins.
     */
    private fun LoginFragment.logIn(email: String, password: String) {
        binding.emailField.setText(email)
        binding.passwordField.setText(password)
        binding.titleText.tap()
    }

    /** Types the code into the six boxes in digit order (the binding maps digit n to these views). */
    private fun enter(code: String, boxes: List<TextView>) = listOf(1, 3, 5, 2, 0, 4).forEachIndexed { digit, box ->
        boxes[box].text = code[digit].toString()
    }

    /**
     * A visitor's whole path: a rejected password, then a valid one, a wrong SMS code before the
     * right one, terms declined once and then accepted, marketing choices saved, and finally
     * logout and a fresh log-in that needs a new SMS code.
     */
    @Test
    fun signUpPassesTheSmsCodeAndTermsGateThenLogsInAgain() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val showroom = main.top<ShowroomFragment>()
        // The sign-up link is tapped only after the showroom's offers have loaded.
        waitUntil { showroom.viewModel.offersListResult.value?.isNotEmpty() == true }
        (showroom.binding as ShowroomBindingBase).tvSignUp.tap()
        val signUp = main.top<SignUpDialogFragment>()
        // The password "short" must be rejected in the app: wasError turns true and the same sheet
        // stays on top for the second try.
        signUp.viewModel.apply { firstName = "Ann"; lastName = "Smit"; dialCode = "+31"; mobileNumber = "612345678"; emailAddress = newEmail; password = "short" }
        signUp.binding.helperText.tap()
        assertTrue(signUp.viewModel.wasError)
        signUp.viewModel.password = PASSWORD
        signUp.binding.helperText.tap()

        val sms = main.top<SmsCodeDialogFragment>()
        // Polls until the server has recorded an SMS code for the new email, so the test knows the
        // right code.
        val code = waitFor { server.lastSmsCode(newEmail) }
        // The first code entered is sure to differ from the real one: ones if the real code is all
        // zeros, otherwise zeros.
        with(sms.binding) { listOf(codeDigit1, codeDigit2, codeDigit3, codeDigit4, codeDigit5, codeDigit6) }.let { boxes ->
            enter(if (code == "000000") "111111" else "000000", boxes)
            waitUntil { sms.viewModel.wasError }
            // enter writes code[digit] into the box at position order[digit] of listOf(1, 3, 5, 2,
            // 0, 4); for code 123456 that puts 1 in codeDigit2, 2 in codeDigit4, 3 in codeDigit6,
            // 4 in codeDigit3, 5 in codeDigit1 and 6 in codeDigit5.
            enter(code, boxes)
        }
        val terms = main.top<OurTermsFragmentDialog>()
        // By the time the terms sheet shows, the customer exists on the server, but acceptance is
        // not yet stored locally.
        assertTrue(server.customer(newEmail) != null)
        assertFalse(AuthStorage.isTermsAccepted())

        terms.binding.mTermsView.tap() // not agree
        // Declining opens a separate sheet; its back button must lead back to the terms dialog,
        // which top waits for.
        main.top<OurTermsDisagreedFragmentDialog>().binding.backButton.tap()
        main.top<OurTermsFragmentDialog>()
        terms.binding.mCloseIcon.tap() // terms read
        terms.binding.mBackIcon.tap() // privacy read
        terms.binding.mDescriptionView.tap() // accept
        // Acceptance is stored locally only after the accept tap, following both document taps.
        assertTrue(AuthStorage.isTermsAccepted())

        val marketing = main.top<MarketingPreferenceDialogFragment>()
        // Email and push are switched on and SMS left off, so the server record below must read
        // true, false, true for email, SMS and notifications.
        marketing.binding.iconOne.tap() // email
        marketing.binding.iconThree.tap() // push
        marketing.binding.labelText.tap()
        // Saving ends by starting an activity whose intent asks for the profile tab.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(shadowOf(main).nextStartedActivity.getBooleanExtra("open_profile_tab", false))
        server.customer(newEmail)!!.let { assertEquals(listOf(true, false, true), listOf(it["contact_by_email"], it["contact_by_sms"], it["contact_by_notifications"])) }

        // Logout starts SplashActivity and leaves the stored access token blank.
        main.logout()
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(AuthStorage.readString("access_token").isBlank())
        // Logging in again with the new account reaches SmsCodeFragment, so this customer needs a
        // fresh SMS code at each log-in.
        val (login, loginScreen) = openLogin()
        loginScreen.logIn(newEmail, PASSWORD)
        val loginSms = login.top<SmsCodeFragment>(login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        // the page counter sits in the step counter, hidden in the log-in flow
        assertTrue(loginSms.requireView().findViewById<View>(R.id.tv_page_current)!!.parent === loginSms.binding.lyCodeInput)
        // The counter's container is hidden here, though the SMS step itself shows.
        assertFalse(loginSms.binding.lyCodeInput.isVisible)
        // Only a code different from the sign-up code counts, so the wait skips the older code
        // still on record.
        val loginCode = waitFor { server.lastSmsCode(newEmail)?.takeIf { it != code } }
        // The log-in screen's boxes are named digitInput1 to digitInput6 but take the digits in
        // the same order as the sign-up sheet.
        with(loginSms.binding) { enter(loginCode, listOf(digitInput1, digitInput2, digitInput3, digitInput4, digitInput5, digitInput6)) }
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun logInChecksTheFormAndThePassword() {
        // A NOT_VERIFIED customer can still log in; the status is only seeded so the account
        // exists.
        server.seedCustomer(email, PASSWORD, "NOT_VERIFIED")
        val (login, screen) = openLogin()
        screen.logIn("not-an-email", "")
        // Both form errors show for one submit: the email is malformed and the password is empty.
        dialogShows(login.getString(R.string.OnboardingErrorEmailInvalid))
        dialogShows(login.getString(R.string.OnboardingErrorPasswordMissing))
        // Form errors stop the log-in before any network call: no recorded call contains
        // oauth/token.
        assertFalse(server.calls().any { "oauth/token" in it })

        screen.logIn(email, "wrong password")
        // A wrong password does reach the server; the dialog shows the failure and no activity
        // starts.
        dialogShows("Wrong email or password.")
        assertNull(shadowOf(login).peekNextStartedActivity())

        screen.logIn(email, PASSWORD)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // A successful log-in includes the GraphQL signin_customer call, as recorded by the
        // server.
        assertTrue("graphql signin_customer" in server.calls())
    }

    @Test
    fun visitorLogsInFromTheSignUpSheetAndMeetsLogInOnTheProfileTab() {
        server.seedCustomer(email, PASSWORD, "NOT_VERIFIED")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // For a visitor the profile tab shows LoginFragment; the test then returns to the showroom
        // to reach the sign-up sheet.
        main.openTab<LoginFragment>(R.id.profile)
        main.openTab<ShowroomFragment>(R.id.showroom).let { showroom ->
            waitUntil { showroom.viewModel.offersListResult.value?.isNotEmpty() == true }
            (showroom.binding as ShowroomBindingBase).tvSignUp.tap()
        }
        main.top<SignUpDialogFragment>().binding.errorText.tap() // already have an account? log in
        val login = main.top<LoginDialogFragment>()
        // After a second of pending main-thread work, the log-in sheet must still be the top
        // fragment, so nothing opened above it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(main.top<Fragment>() === login)
        login.binding.emailInput.setText(email)
        login.binding.passwordInput.setText(PASSWORD)
        login.binding.submitTitle.tap()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Logging in from the sheet starts an activity asked to open the profile tab, as sign-up
        // does.
        assertTrue(shadowOf(main).nextStartedActivity.getBooleanExtra("open_profile_tab", false))
    }

    @Test
    fun passwordResetChecksTheEmailAndSendsTheLink() {
        server.seedCustomer(email, PASSWORD, "NOT_VERIFIED")
        val (login, screen) = openLogin()
        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        screen.binding.forgotPasswordText.tap()
        val reset = login.top<ResetPasswordFragment>(host)
        // "nobody" fails the email check in the app, so no reset reaches the server.
        reset.binding.emailInput.setText("nobody")
        reset.binding.sendButton.tap()
        dialogShows(login.getString(R.string.OnboardingErrorEmailInvalid))
        assertTrue(server.passwordResets().isEmpty())

        reset.binding.emailInput.setText(email)
        reset.binding.sendButton.tap()
        // The success screen's action ends the reset; by then the server holds exactly one reset,
        // for the seeded email.
        login.top<ResetPasswordSuccessfulFragment>(host).binding.actionText.tap()
        assertEquals(listOf(email), server.passwordResets())
        // The nav controller returns to the log-in destination, which the test waits for.
        waitUntil { host.navController.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun legalPagesAndMarketingPreferencesOpenFromTheProfile() {
        signIn("NOT_VERIFIED")
        val main = launchApp()
        // From the profile info tab a tap opens OurTermsFragment; each of the two documents below
        // is opened and left by a tap, and each time the test returns to OurTermsFragment.
        main.openTab<ProfileInfoFragment>(R.id.profile).binding.tvUpdateIdCard.tap()
        val legal = main.screen<OurTermsFragment>()
        legal.binding.detailText.tap()
        main.screen<TermsAndConditionsFragment>().binding.icon.tap()
        main.screen<OurTermsFragment>().binding.subtitleText.tap()
        main.screen<PrivacyStatementFragment>().binding.iconImage.tap()
        main.screen<OurTermsFragment>().binding.titleText.tap()
        val marketing = main.screen<MarketingPreferenceFragment>()
        // SMS is switched on and saved with the top view.
        marketing.binding.privacyPoliciesTextCheckbox.tap() // text messages
        marketing.binding.top.tap() // update
        // The update reaches the server asynchronously, so the test waits for contact_by_sms to
        // turn true there.
        waitUntil { server.customer(email)!!["contact_by_sms"] == true }
    }
}
