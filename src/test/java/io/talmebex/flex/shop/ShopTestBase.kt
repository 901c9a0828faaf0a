package io.talmebex.flex.shop

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.auth.storage.AuthStorage
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.talmebex.flex.AppTest
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** App start for the shop jobs: the server stand-in, a signed-in customer, splash to MainActivity. */
@RunWith(RobolectricTestRunner::class)
abstract class ShopTestBase : AppTest() {

    private val url get() = AuthStorage.readString("key_base_url")
    protected val email = "driver@example.nl"
    protected lateinit var customerId: String
    private lateinit var token: String

    /** A customer with [status], signed in as the log-in flow leaves it (token, user, terms accepted). */
    protected fun signIn(status: String, congratulated: Boolean = true) {
        customerId = server.seedCustomer(email, PASSWORD, status)
        token = post("oauth/token", """{"grant_type":"password","username":"$email","password":"$PASSWORD"}""")
            .get("access_token").asString
        AuthStorage.writeString("access_token", token)
        AuthStorage.writeString("user_info", Gson().toJson(server.customer(email)))
        AuthStorage.writeBoolean("is_user_accept_terms_and_condition$customerId", true)
        AuthStorage.writeBoolean("is_showroom_getting_started_dialog_was_shown", true)
        AuthStorage.writeBoolean("is_congratulation_screen_was_shown$customerId", congratulated)
    }

    /** A contract for the first offer, made through the server's GraphQL, then set to [status]. */
    protected fun contract(status: String): String {
        val offerId = offers().first { it.get("availability").asString == "AVAILABLE" }.get("id").asString
        val query = "mutation {create_contract(data: {offer_id:\\\"$offerId\\\", customer_id:\\\"$customerId\\\"}) {id}}"
        val id = post("graphql", """{"query":"$query"}""").getAsJsonObject("data")
            .getAsJsonObject("create_contract").get("id").asString
        server.setContractStatus(id, status)
        return id
    }

    /** Starts the launcher and follows it to MainActivity. */
    protected fun launchApp(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The nav controller of bottom tab [index] (0 showroom, 1 my lexus, 2 profile, 3 assistance). */
    protected fun MainActivity.tab(index: Int): NavController =
        (supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment).navController

    /** The screen or sheet on top of tab [index]. */
    protected fun MainActivity.top(index: Int): Fragment? =
        (supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    protected fun offers(): List<JsonObject> =
        Gson().fromJson(File("stubs/server/offers.json").readText(), JsonObject::class.java)
            .getAsJsonArray("offers").map { it.asJsonObject }

    /** Runs the main looper until [block] gives a value (background work posts back to it). */
    protected fun <T> waitFor(timeoutMs: Long = 15_000, block: () -> T?): T {
        var value: T? = null
        waitUntil(timeoutMs) { block().also { value = it } != null }
        return value!!
    }

    protected fun until(check: () -> Boolean) = waitUntil(15_000, check)

    /** Lets a second's time pass, so the next tap is not taken for a double tap. */
    protected fun later() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    private fun post(path: String, json: String): JsonObject {
        val connection = URL(url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (this::token.isInitialized) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return Gson().fromJson(connection.inputStream.reader().readText(), JsonObject::class.java)
    }

    companion object {
        const val PASSWORD = "Secret123!"
    }
}
