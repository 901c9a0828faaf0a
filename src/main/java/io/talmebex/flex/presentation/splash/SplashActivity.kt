/*
 * Runs the splash screen: onCreate wires observers and click handlers, then starts the view
 * model's version check, or shows a no-connection dialog whose two actions both retry it. When the
 * view model emits baseData, routeByLoginState either jumps to MainActivity or reveals two buttons
 * leading to WelcomeActivity or LoginActivity. A navigation event instead closes the splash and
 * opens the store listing. The companion's instance field points to the live activity between
 * onCreate and onDestroy.
 */
package io.talmebex.flex.presentation.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.view.isVisible
import app.auth.storage.AuthStorage
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.nav.EventObserver
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.ui.binding.AbstractCircularProgressBinding
import io.talmebex.flex.base.BaseVMActivity
import io.talmebex.flex.presentation.login.LoginActivity
import io.talmebex.flex.presentation.main.MainActivity
import io.talmebex.flex.presentation.welcome.WelcomeActivity
import profile.details.isNetworkAvailable

class SplashActivity : BaseVMActivity<SplashScreenViewModel, AbstractCircularProgressBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_splash
    override fun getViewModelClass() = SplashScreenViewModel::class
    override fun showOrHideProgress(show: Boolean) {
        // no-op
    }
    override fun preventClicksBehindProgress() {
        // no-op
    }

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so it is null whenever no splash activity is
         * alive.
         */
        var instance: SplashActivity? = null

        private fun routeByLoginState(activity: SplashActivity) {
            // A non-blank stored token sends the user to MainActivity; the flags clear the task,
            // so Back cannot return to the splash.
            val token = AuthStorage.readString("access_token")

            if (!token.isBlank()) {
                Intent(activity, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.let(activity::startActivity)
            } else {
                // With no token, the progress bar is swapped for the two entry points, whose
                // handlers are set in onCreate.
                activity.binding.mProgressBar.isVisible = false
                activity.binding.mPercentView.isVisible = true
                activity.binding.mLabelView.isVisible = true
            }
        }

        /**
         * Tries the store app's market: URI first; if no activity handles it, opens the web
         * listing for the same package id instead.
         */
        fun openStore(activity: SplashActivity) {
            val appPackageName: String = activity.packageName

            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=$appPackageName".toUri()
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                    )
                )
            }
        }
    }

    override fun isDarkStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this

        // Every route decision waits for this event, which the view model sends once it is done
        // with version and profile loading.
        viewModel.baseData.observe(this, EventObserver { _ ->
            routeByLoginState(this)
        })

        // store
        viewModel.navigation.observe(this, EventObserver {
            // Finishes the splash before opening the store, so returning from the store does not
            // show this screen again.
            finish()
            openStore(this)
        })

        binding.mPercentView.setOnClickListener(

            DebouncedClickListener {
                // The WelcomeActivity path finishes the splash, while the login path below leaves
                // it on the back stack.
                startActivity(Intent(this, WelcomeActivity::class.java))
                finish()
                overridePendingTransition(0, R.anim.slide_out_bottom)
            }
        )

        binding.mLabelView.setOnClickListener(
            DebouncedClickListener {
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        )

        if (isNetworkAvailable(this)) {
            viewModel.checkAppVersion()
        } else {
            viewModel.showNoConnectionError(
                { viewModel.checkAppVersion() },
                { viewModel.checkAppVersion() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }
}
