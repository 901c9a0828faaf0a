package io.talmebex.flex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import io.talmebex.flex.presentation.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not part of the test suite): FlexApp starts from the manifest with
 * the server stand-in as its server, the launcher activity opens, and what the screen shows is
 * printed once the start has settled.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Server stand-in: ${server.baseUrl()}")
        // Settled: the splash routed (buttons or the next screen) or shows a dialog.
        waitUntil {
            activity.binding.mPercentView.isVisible || activity.isFinishing ||
                ShadowDialog.getLatestDialog()?.isShowing == true
        }
        println("Screen: ${activity.javaClass.simpleName}")
        print(activity.window.decorView, "  ")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog:")
            print(it.window!!.decorView, "  ")
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("$indent[${view.text}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
