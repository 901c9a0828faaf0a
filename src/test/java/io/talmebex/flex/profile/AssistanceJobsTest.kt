/*
 * Checks the assistance tab for an accepted, signed-in customer. Each contact action must start
 * the right outgoing intent, and the FAQ list must open its answer. In the staging flavour, the
 * server setting must store a new base URL, clear the token and schedule a restart. Tests move
 * between screens with openTab and screen, which poll until the wanted fragment is on top. They
 * read what each click started through the started extension. Intents sent inside a chooser are
 * unwrapped with target before their action or data is checked.
 */
package io.talmebex.flex.profile

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.presentation.assitance.AssistanceFragment
import io.talmebex.flex.presentation.assitance.emergency.EmergencyFragment
import io.talmebex.flex.presentation.contacts.SpeakToSomeoneFragment
import io.talmebex.flex.presentation.contacts.VisitDealershipFragment
import io.talmebex.flex.presentation.faq.FaqDetailsFragment
import io.talmebex.flex.presentation.faq.FaqFragment
import io.talmebex.flex.presentation.main.MainActivity
import android.app.AlarmManager
import android.content.Context
import app.auth.storage.AuthStorage
import app.minodex.lexus.com.minodex.BuildConfig
import io.talmebex.flex.presentation.qasettings.QaSettingsActivity
import io.talmebex.flex.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.robolectric.Robolectric
import java.security.Permission
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The assistance tab and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class AssistanceJobsTest : ProfileTestBase() {

    /**
     * Polls the main looper until the activity has started something and consumes that intent, so
     * successive calls return successive intents. A click that starts nothing ends in waitFor's
     * timeout.
     */
    private fun MainActivity.started(): Intent = waitFor { shadowOf(this).nextStartedActivity }

    /** The intent inside a chooser, or the intent itself. */
    private fun Intent.target(): Intent = getParcelableExtra(Intent.EXTRA_INTENT) ?: this

    @Test
    fun assistanceScreensFireTheirIntents() {
        signIn("ACCEPTED")
        val main = launchApp()
        // This is a var because the fragment is looked up again after returning from the emergency
        // screen.
        var assistance = main.openTab<AssistanceFragment>(R.id.assistance)

        assistance.binding.textView3.performClick()
        val emergency = main.screen<EmergencyFragment>()
        // All three report buttons must dial the same EmergencyPhone number.
        for (button in listOf(emergency.binding.reportAccidentButton, emergency.binding.reportBreakdownButton, emergency.binding.reportTheftButton)) {
            button.performClick()
            val dial = main.started()
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // The expected data is built with Uri.encode, so the tel: URI must carry the number in
            // that escaped form.
            assertEquals("tel:" + Uri.encode(main.getString(R.string.EmergencyPhone)), dial.dataString)
        }
        // Going back shows the assistance screen again, and screen() fetches the instance now on
        // top.
        main.onBackPressed()
        assistance = main.screen()

        assistance.binding.textView2.performClick()
        val speak = main.screen<SpeakToSomeoneFragment>()
        speak.binding.tvPhone.performClick()
        assertEquals(Intent.ACTION_DIAL, main.started().action)
        speak.binding.tvHelpEmail.performClick()
        // The email is sent through a chooser, so the mailto scheme is read from the wrapped
        // intent.
        assertEquals("mailto", main.started().target().data!!.scheme)
        speak.binding.tvWhatsappTheTeam.performClick()
        // Only the wa.me prefix with country code 31 is checked, not the rest of the link.
        assertTrue(main.started().dataString!!.startsWith("https://wa.me/31"))

        speak.binding.tvVisitDealership.performClick()
        val dealership = main.screen<VisitDealershipFragment>()
        dealership.binding.callText.performClick()
        assertEquals(Intent.ACTION_DIAL, main.started().action)
        dealership.binding.emailText.performClick()
        assertEquals(Intent.ACTION_SENDTO, main.started().target().action)
        dealership.binding.getDirectionsText.performClick()
        // The directions link must carry the dealership address with spaces encoded as plus signs.
        assertTrue(main.started().dataString!!.contains("Example+Country,+Example+Dealership"))
    }

    @Test
    fun faqAnswerIsRead() {
        signIn("ACCEPTED")
        val main = launchApp()
        main.openTab<AssistanceFragment>(R.id.assistance).binding.textView4.performClick()
        val list = main.screen<FaqFragment>().binding.recyclerView
        // FAQ rows are bound after layout, so the list is polled until it has a child.
        waitUntil { list.childCount > 0 }
        assertEquals(main.getString(R.string.FAQ1), list.getChildAt(0).findViewById<TextView>(R.id.tv_question)!!.text.toString())
        list.getChildAt(0).performClick()
        val details = main.screen<FaqDetailsFragment>()
        // The details screen shows the question in statusText and the answer in titleText.
        assertEquals(main.getString(R.string.FAQ1), details.binding.statusText.text.toString())
        assertEquals(main.getString(R.string.FAQ1Answer), details.binding.titleText.text.toString())
    }

    /** Server setting, staging flavour only: a bad URL shows its error, a good one is stored and the app restarts. */
    @Test
    fun serverUrlIsChangedInTheStagingFlavour() {
        // assumeTrue skips the test, rather than failing it, in any other flavour.
        assumeTrue(BuildConfig.FLAVOR == "flexOneStaging")
        signIn("ACCEPTED")
        val main = launchApp()
        main.openTab<AssistanceFragment>(R.id.assistance).binding.textView1.performClick()
        // The settings activity is built from the intent the tab started, so it receives that
        // intent's extras.
        val qa = Robolectric.buildActivity(QaSettingsActivity::class.java, main.started()).setup().get()

        qa.binding.inputField.setText("not a url")
        qa.binding.submitButton.performClick()
        assertEquals("URL is not valid", qa.binding.inputLayout.error)

        qa.binding.inputField.setText("https://staging.example.com/api/")
        // the activity ends the process after scheduling the restart: stop that exit here
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            // This turns the activity's process exit into an exception, so the JVM running the
            // tests keeps going.
            override fun checkExit(status: Int): Unit = throw SecurityException("exit $status")
        })
        try {
            qa.binding.submitButton.performClick()
        } catch (expected: SecurityException) {
        } finally {
            // The default manager is restored even if the click failed some other way.
            System.setSecurityManager(null)
        }
        assertEquals("https://staging.example.com/api/", AuthStorage.readString("key_base_url"))
        // Changing the server also signs the user out: the stored access token reads back empty.
        assertEquals("", AuthStorage.readString("access_token"))
        // The restart is an alarm whose PendingIntent targets SplashActivity. If no alarm was set,
        // nextScheduledAlarm is null and the !! fails the test.
        val restart = shadowOf(qa.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm
        assertEquals(SplashActivity::class.java.name, shadowOf(restart!!.operation).savedIntent.component!!.className)
    }
}
