package io.talmebex.flex.profile

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.storage.AuthStorage
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.talmebex.flex.AppTest
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** App start for the profile and assistance jobs: a signed-in customer, splash to MainActivity. */
abstract class ProfileTestBase : AppTest() {

    protected val email = "sam@example.nl"
    protected lateinit var customerId: String

    /** A customer with [status], signed in as the log-in flow leaves it (token, user, terms accepted). */
    protected fun signIn(status: String) {
        customerId = server.seedCustomer(email, PASSWORD, status)
        val connection = URL(AuthStorage.readString("key_base_url") + "oauth/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"grant_type":"password","username":"$email","password":"$PASSWORD"}""".toByteArray()) }
        val token = Gson().fromJson(connection.inputStream.reader().readText(), JsonObject::class.java).get("access_token").asString
        AuthStorage.writeString("access_token", token)
        AuthStorage.writeString("user_info", Gson().toJson(server.customer(email)))
        AuthStorage.writeBoolean("is_user_accept_terms_and_condition$customerId", true)
        AuthStorage.writeBoolean("is_showroom_getting_started_dialog_was_shown", true)
        AuthStorage.writeBoolean("is_congratulation_screen_was_shown$customerId", true)
    }

    /** Starts the launcher and follows it to MainActivity. */
    protected fun launchApp(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Selects the bottom tab of graph [graphId] and gives the screen on top of it once it is a [T]. */
    protected inline fun <reified T : Fragment> MainActivity.openTab(graphId: Int): T {
        findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(app.minodex.lexus.com.minodex.R.id.bottom_nav)!!
            .selectedItemId = graphId
        return screen()
    }

    /** The screen on top of the selected tab, once it is a [T]. */
    protected inline fun <reified T : Fragment> MainActivity.screen(): T = waitFor {
        (supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
            ?.childFragmentManager?.fragments?.lastOrNull() as? T
    }

    /** Runs the main looper until [block] gives a value (background work posts back to it). */
    protected fun <T> waitFor(timeoutMs: Long = 15_000, block: () -> T?): T {
        var value: T? = null
        waitUntil(timeoutMs) { block().also { value = it } != null }
        return value!!
    }

    companion object {
        const val PASSWORD = "Secret123!"
    }
}
