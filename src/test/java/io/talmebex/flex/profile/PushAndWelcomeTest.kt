/*
 * Covers entry points outside the normal tab flow. A push message must become a notification with
 * a deep link, and a new push token must reach the server. The Get started button must lead
 * through the welcome pages to MainActivity, and the feedback link must open the web view.
 * Services and activities are built directly with Robolectric. Results are read through shadows of
 * the notification manager, pending intents, started intents and the WebView.
 */
package io.talmebex.flex.profile

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.minodex.lexus.com.minodex.R
import com.google.firebase.messaging.RemoteMessage
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.offering.OfferingFragment
import io.talmebex.flex.presentation.splash.SplashActivity
import io.talmebex.flex.presentation.web.WebViewActivity
import io.talmebex.flex.presentation.welcome.WelcomeActivity
import ui.dialog.FeedbackShowroomClickListener
import io.talmebex.flex.services.PushNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Push messages, the welcome pages and the web view. */
@RunWith(RobolectricTestRunner::class)
class PushAndWelcomeTest : ProfileTestBase() {

    @Test
    fun flexPlusMessageNotifiesAndNewTokenReachesTheServer() {
        signIn("ACCEPTED")
        // setupService creates the service as the system would, before any message is delivered.
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app").addData("screen", "flex-plus")
            .addData("offer_id", "offer-ux300e").addData("title", "Flex Plus").addData("message", "New offer").build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Flex Plus", shadowOf(notification).contentTitle)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The content intent carries the Navigation deep-link extra, whose ids must include
        // lanroLixFragment.
        assertTrue(opened.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.contains(R.id.lanroLixFragment))

        // A message with another screen value posts nothing new, so the count stays at one.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("screen", "other").build())
        assertEquals(1, shadowOf(manager).allNotifications.size)

        service.onNewToken("push-token-1")
        // The token reaches the server in the background, so the customer record is polled for it.
        waitUntil { server.customer(email).toString().contains("push-token-1") }
    }

    @Test
    fun getStartedPagesThroughTheWelcomeScreensToTheShowroom() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // isShown requires the view and all its parents to be visible, a stricter test than
        // isVisible.
        waitUntil { splash.binding.mPercentView.isShown }
        splash.binding.mPercentView.performClick()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val pages = welcome.supportFragmentManager.fragments.single() as OfferingFragment
        // For every page, tvLabel shows the page number counted from 1 and tvNotice shows "/3".
        // The title comes from the page's titleRes.
        for ((index, page) in pages.pages.withIndex()) {
            waitUntil { pages.binding.tvLabel.text.toString() == "${index + 1}" }
            assertEquals("/3", pages.binding.tvNotice.text.toString())
            assertEquals(welcome.getString(page.titleRes), pages.binding.tvIText.text.toString())
            // The same button advances each page. After the last page it reads
            // OfferingGoToShowroom and starts MainActivity.
            pages.binding.tvDescription.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        }
        assertEquals(welcome.getString(R.string.OfferingGoToShowroom), pages.binding.tvDescription.text.toString())
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(welcome).nextStartedActivity }.component!!.className)
    }

    /** The web view (opened by the feedback dialogs' link) shows the page of its URL_KEY extra. */
    @Test
    fun feedbackLinkOpensItsPageInTheWebView() {
        signIn("ACCEPTED")
        val main = launchApp()
        // The listener gets an empty AlertDialog and a null view; only the activity it starts is
        // checked.
        val dialog = android.app.AlertDialog.Builder(main).create()
        FeedbackShowroomClickListener(main, dialog).onClick(null)
        // The started intent is read without waiting, so onClick must start WebViewActivity
        // directly.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(main.getString(R.string.ShowroomFeedbackURL), shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
