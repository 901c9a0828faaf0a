/*
 * Drives SplashActivity under Robolectric against the server inherited from AppTest and checks
 * which screen or dialog the start-up version check and the stored token lead to. Server state,
 * such as minimum-client values or a stopped server, and AuthStorage entries are set before
 * launch(), because the activity acts on them during setup. Each test then polls with waitUntil
 * until the UI settles. It asserts on visible views, on the server's recorded calls or on the next
 * started intent. Dialog actions are reached through the tap extension, which looks a button up by
 * its text.
 */
package io.talmebex.flex.presentation.splash

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.auth.storage.AuthStorage
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.AppTest
import io.talmebex.flex.presentation.login.LoginActivity
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.welcome.WelcomeActivity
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

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {

    /**
     * setup() runs the whole start-up sequence, so the version check begins inside launch(); each
     * call returns a new activity instance.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun upToDateWithoutTokenShowsGetStartedAndLogIn() {
        val splash = launch()
        // With no token and an accepted version, the end state is both start buttons shown and the
        // progress bar hidden.
        waitUntil { splash.binding.mPercentView.isVisible }
        assertTrue(splash.binding.mLabelView.isVisible)
        assertFalse(splash.binding.mProgressBar.isVisible)
        // calls() lists requests as "METHOD path" strings, which proves the minimum-client check
        // was actually sent.
        assertTrue("GET v1/auth/minimum_client" in server.calls())

        // The two buttons are checked on separate launches, and each check reads the first intent
        // its own activity started.
        splash.binding.mPercentView.performClick()
        assertEquals(WelcomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        val again = launch()
        waitUntil { again.binding.mLabelView.isVisible }
        again.binding.mLabelView.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedTokenOpensMain() {
        // With an access_token stored, the splash starts MainActivity by itself, with no click.
        AuthStorage.writeString("access_token", "token")
        val splash = launch()
        // peekNextStartedActivity leaves the intent in place so the next line can consume it.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun obsoleteVersionBlocksWithStoreDialog() {
        // These values lead to the blocking dialog. The next test's pair (500, 600) leads to a
        // warning that can be closed instead.
        server.setMinimumClient(600, 600)
        val splash = launch()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(splash.binding.mPercentView.isVisible)
        dialog.tap(splash.getString(R.string.UpdateVersionAlertAppStoreButtonTitle))
        // The store button opens an ACTION_VIEW intent and finishes the splash, so there is no way
        // past this dialog into the app.
        waitUntil { splash.isFinishing }
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).nextStartedActivity.action)
    }

    @Test
    fun warningShowsAtMostEveryThreeDays() {
        server.setMinimumClient(500, 600)
        var splash = launch()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.iv_error_dialog_close)!!.performClick()
        waitUntil { splash.binding.mPercentView.isVisible }
        // reset() clears getLatestDialog(), so the assertNull below sees only dialogs from the
        // second launch.
        ShadowDialog.reset()

        splash = launch()
        waitUntil { splash.binding.mPercentView.isVisible }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun offlineShowsRetryDialog() {
        // With the server stopped the check fails, and a retry dialog is shown instead of the
        // start buttons.
        server.stop()
        val splash = launch()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(splash.binding.mPercentView.isVisible)
        val offline = ShadowDialog.getLatestDialog()
        // The dialog is kept in a local before reset(), so the wait below can only succeed on a
        // new dialog raised by the retry.
        ShadowDialog.reset()
        offline.tap(splash.getString(R.string.ErrorAlertRetryButton)) // checks the version again
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** Taps the dialog's view that shows [text] (the action button). */
    private fun android.app.Dialog.tap(text: String) {
        // Depth-first search. A TextView whose text equals the given string is returned. Otherwise
        // each ViewGroup child is searched in order and the first hit wins. Any other view gives
        // null.
        fun View.find(): View? = if (this is TextView && this.text.toString() == text) this
            else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find() } }
        // A NullPointerException follows if the dialog has no window or no view carries the text.
        window!!.decorView.find()!!.performClick()
    }
}
