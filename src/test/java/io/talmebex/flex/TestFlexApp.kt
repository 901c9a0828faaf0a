package io.talmebex.flex

import android.Manifest
import com.segment.analytics.Analytics
import io.talmebex.flex.stub.FlexServer
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric starts this in place of FlexApp (it looks for "Test" + the manifest's application
 * class): it grants the permissions a device grants at install, drops the analytics client that the
 * previous test's app left in Segment's static state, starts a fresh server stand-in and stores it
 * as the app's server; then FlexApp starts as it does in the app.
 */
class TestFlexApp : FlexApp() {
    val server = FlexServer()

    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        getSharedPreferences("io.talmebex.flex", MODE_PRIVATE).edit().putString("key_base_url", server.start()).commit()
        super.onCreate()
    }
}
