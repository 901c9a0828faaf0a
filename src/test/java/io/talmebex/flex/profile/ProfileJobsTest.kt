/*
 * Walks a signed-in customer through the profile tab. It covers personal data and address changes,
 * password reset, the camera screen, invoices shown as a chart and opened as PDFs, and the screens
 * for submitted and rejected statuses. Each test seeds the customer with signIn and starts from
 * the splash with launchApp. It then moves between fragments with openTab and screen and polls the
 * main looper for results. Assertions read both the UI and the server's stored state, such as
 * home_address, recorded password resets and calls. This proves each change was actually sent, not
 * only shown.
 */
package io.talmebex.flex.profile

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.auth.storage.AuthStorage
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.profile.info.ProfileInfoFragment
import io.talmebex.flex.presentation.profile.photo.ProfileTakePhotoActivity
import io.talmebex.flex.presentation.profile.invoicing.InvoicingFragment
import io.talmebex.flex.presentation.profile.invoicing.InvoicingMonthlyFragment
import io.talmebex.flex.presentation.profile.profile_rejected.ProfileRejectedFragment
import io.talmebex.flex.presentation.profile.profilesubmitted.ProfileSubmittedFragment
import io.talmebex.flex.presentation.profile.update.address.UpdateAddressFragment
import io.talmebex.flex.presentation.profile.update.details.ProfileDetailsFragment
import io.talmebex.flex.presentation.profile.update.password.ProfileResetPasswordFragment
import io.talmebex.flex.presentation.profile.update.password.ProfileResetPasswordSuccessfulFragment
import io.talmebex.flex.presentation.showroom.ShowroomFragment
import io.talmebex.flex.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.Instant

/** Profile home, details with address and password, invoices, status screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : ProfileTestBase() {

    /**
     * Opens the profile tab and also waits for the loaded name, so callers get a fragment whose
     * data is already bound.
     */
    private fun MainActivity.home(): ProfileInfoFragment =
        openTab<ProfileInfoFragment>(R.id.profile).also { home -> waitUntil { home.binding.tvPhoneBrand.text.toString() == "Test User" } }

    /**
     * Reads the address straight from the server's customer record. It stays null until a save
     * succeeds.
     */
    private fun homeAddress(): Map<*, *>? = server.customer(email)["home_address"] as Map<*, *>?

    @Test
    fun customerSeesTheirDataAndChangesTheAddress() {
        signIn("ACCEPTED")
        val main = launchApp()
        val home = main.home()
        // The member-since line shows the current year, because the customer was seeded during
        // this run.
        assertEquals(main.getString(R.string.MyProfileMemberSince, java.time.Year.now().toString()), home.binding.tvEmailValue.text.toString())
        home.binding.tvUpdateDrivingLicence.performClick()
        main.screen<ProfileDetailsFragment>().binding.hintText.performClick()
        val address = main.screen<UpdateAddressFragment>().binding

        address.mLine1Input.setText("Damrak 1")
        // The city is left blank so that the first save fails validation.
        address.mCityInput.setText("")
        address.mPostcodeInput.setText("1012 LG")
        address.mCountyInput.performClick() // the country field
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        // Picks the country row by its label. first() throws if no row starts with Netherlands.
        val row = (0 until picker.listView.count).first { picker.listView.getItemAtPosition(it).toString().startsWith("Netherlands") }
        shadowOf(picker).clickOnItem(row)
        address.mActionView.performClick()
        // A blank city puts AddressMissingCity in the form's title, and the next assert shows
        // nothing reached the server.
        waitUntil { address.mTitleView.text.toString() == main.getString(R.string.AddressMissingCity) }
        assertEquals(null, homeAddress())

        address.mCityInput.setText("Amsterdam")
        // Advances the main looper's clock one second so the next click is not dropped as a
        // repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        address.mActionView.performClick()
        waitUntil { homeAddress()?.get("city") == "Amsterdam" }
        // The country is picked by name but stored as the code NL.
        assertEquals("NL", homeAddress()!!["country"])

        server.stop() // a save that cannot reach the server shows the error dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With the server stopped, the save fails. The wait accepts any showing dialog that
        // carries the error close icon.
        address.mActionView.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<android.view.View>(R.id.iv_error_dialog_close) != null }
    }

    @Test
    fun cameraScreenOpensForAStillPhoto() {
        // There is no assertion: the test passes if the activity's setup() completes without
        // throwing with only CAMERA granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileTakePhotoActivity::class.java)
            .putExtra("camera_target_key", ProfileTakePhotoActivity.Type.PROFILE_PHOTO)
        Robolectric.buildActivity(ProfileTakePhotoActivity::class.java, intent).setup() // audio would need RECORD_AUDIO
    }

    @Test
    fun passwordResetIsRequestedFromMyDetails() {
        signIn("ACCEPTED")
        val main = launchApp()
        main.home().binding.tvUpdateDrivingLicence.performClick()
        main.screen<ProfileDetailsFragment>().binding.subtitleText.performClick()
        val reset = main.screen<ProfileResetPasswordFragment>().binding
        // The reset is requested for the signed-in email. The final check expects exactly that one
        // address on the server.
        reset.emailField.setText(email)
        reset.sendButton.performClick()
        // The success screen's action returns to the details screen, which the next line waits
        // for.
        main.screen<ProfileResetPasswordSuccessfulFragment>().binding.actionText.performClick()
        main.screen<ProfileDetailsFragment>()
        assertEquals(listOf(email), server.passwordResets())
    }

    @Test
    fun invoicePdfOpensInTheViewerAndIsDeletedOnReturn() {
        signIn("ACCEPTED")
        val now = Instant.now().toString()
        // Two paid payments are seeded at this moment: 120 monthly and 25 fine. The chart below
        // must show 120 + 25 = 145 as its total and 25 in its title.
        server.addPayment(email, 120, "MONTHLY", now, "PAID")
        server.addPayment(email, 25, "FINE", now, "PAID")
        // as on a device, temporary files go to the app's cache folder (the FileProvider's root)
        val tmpDir = System.setProperty("java.io.tmpdir", RuntimeEnvironment.getApplication().cacheDir.path)
        // setProperty returned the previous tmpdir, and the finally block puts it back.
        try {
            // A made-up viewer activity is registered with a default-category filter for
            // application/pdf, so the package manager can resolve the view intent.
            val viewer = ComponentName("pdf.viewer", "pdf.viewer.ViewerActivity")
            shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
                addActivityIfNotPresent(viewer)
                addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
            }
            val main = launchApp()
            main.home().binding.tvPhoneValue.performClick()
            val chart = main.screen<InvoicingFragment>().binding
            // Waits until the chart reports 145, the sum of both payments.
            waitUntil { chart.tvAction.text.toString() == main.getString(R.string.label_monthly_cost_euro_short_tmp, "145") }
            assertEquals(main.getString(R.string.label_monthly_cost_euro_short_tmp, "25"), chart.tvTitle.text.toString())

            assertEquals(main.getString(R.string.InvoicingMonthlyInvoices), chart.tvTotalCount.text.toString())
            chart.tvTotalCount.performClick()
            val list = main.screen<InvoicingMonthlyFragment>().binding.recyclerView
            // Two payments give three rows here. The row at index 1 is the one opened.
            waitUntil { list.childCount == 3 }
            list.getChildAt(1).performClick()
            // The viewer is started for a result. Intents that are not ACTION_VIEW are skipped
            // until one is.
            val viewing = waitFor { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_VIEW } }
            assertEquals("application/pdf", viewing.intent.type)
            // The PDF is handed over as a content URI under the app's FileProvider authority, not
            // as a file path.
            assertEquals("app.minodex.lexus.com.minodex.provider", viewing.intent.data!!.authority)
            // The URI's last segment is the file name in the cache folder, which is why tmpdir
            // points there.
            val pdf = File(main.cacheDir, viewing.intent.data!!.lastPathSegment!!)
            // ISO-8859-1 maps every byte to one char, so the %PDF header is read without decoding
            // errors.
            assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
            // Reporting the viewer's result back to the activity must delete the temporary PDF.
            shadowOf(main).receiveResult(viewing.intent, Activity.RESULT_OK, null)
            assertFalse(pdf.exists())
        } finally {
            // Restores tmpdir so later tests in the same JVM are unaffected.
            System.setProperty("java.io.tmpdir", tmpDir)
        }
    }

    @Test
    fun submittedCustomerAcceptedByTheServerReachesTheShowroomAfterRefresh() {
        signIn("SUBMITTED")
        val main = launchApp()
        val submitted = main.openTab<ProfileSubmittedFragment>(R.id.profile)
        // Idles about one second (50 steps of 20 ms) so any repeated reloads can run. The fragment
        // must stay the same instance, with fewer than five signin_customer calls.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(main.screen<ProfileSubmittedFragment>() === submitted) // loaded, not rebuilt
        assertTrue(server.calls().count { it == "graphql signin_customer" } < 5)
        server.setCustomerStatus(email, "ACCEPTED")
        // Once the server accepts the customer, refresh must restart MainActivity; other started
        // intents are skipped.
        submitted.binding.tvProfileSubmittedRefresh.performClick()
        val restart = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        // FLAG_ACTIVITY_CLEAR_TASK must be set so the restart replaces the old task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // A MainActivity built from that restart intent must land on the showroom.
        Robolectric.buildActivity(MainActivity::class.java, restart).setup().get().screen<ShowroomFragment>()
    }

    @Test
    fun rejectedCustomerCanOnlyLogOut() {
        signIn("REJECTED")
        val main = launchApp()
        // The rejected screen's action logs out: the splash is started again and the token reads
        // back empty.
        main.screen<ProfileRejectedFragment>().binding.mTitleView.performClick()
        assertEquals(SplashActivity::class.java.name, waitFor { shadowOf(main).nextStartedActivity }.component!!.className)
        assertEquals("", AuthStorage.readString("access_token"))
    }
}
