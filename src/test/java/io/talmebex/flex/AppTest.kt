package io.talmebex.flex

import android.os.Looper
import io.talmebex.flex.stub.FlexServer
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: the app has started from its manifest with a fresh server stand-in
 * (TestFlexApp); Koin and the server are stopped after each test.
 */
abstract class AppTest {
    val server: FlexServer get() = (RuntimeEnvironment.getApplication() as TestFlexApp).server

    @After
    fun stopAll() {
        org.koin.core.context.stopKoin()
        server.stop()
    }

    /** Runs the main looper until [condition] holds; network calls answer on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
