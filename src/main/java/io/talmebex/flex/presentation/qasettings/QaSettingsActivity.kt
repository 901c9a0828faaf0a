/*
 * Lets a tester replace the stored base URL. The screen pre-fills the current value from
 * AuthStorage and checks the edited text on submit. It then saves the value, clears the session,
 * and schedules a relaunch of the app's launch activity before killing the process.
 */
package io.talmebex.flex.presentation.qasettings

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import app.auth.storage.AuthStorage
import app.base.ui.BaseActivity
import app.minodex.lexus.com.minodex.R
import app.ui.binding.FormBinding
import kotlin.system.exitProcess

class QaSettingsActivity : BaseActivity<FormBinding>() {
    override fun getLayoutId() = R.layout.activity_qa_settings

    /**
     * Both progress hooks are left empty, so the base class's progress handling does nothing on
     * this screen.
     */
    override fun preventClicksBehindProgress() {}

    override fun showOrHideProgress(show: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.inputField.setText(AuthStorage.readString(BASE_URL_KEY))
        binding.submitButton.setOnClickListener { saveBaseUrlAndRestart() }
    }

    private fun saveBaseUrlAndRestart() {
        val baseUrl = binding.inputField.text.toString()
        // The value must match Patterns.WEB_URL and end with '/', so a URL without a trailing
        // slash gets the error below. An empty string fails the pattern, and the && short-circuit
        // keeps last() from throwing.
        if (Patterns.WEB_URL.matcher(baseUrl).matches() && baseUrl.last() == '/') {
            if (binding.inputField.text.toString().isNotEmpty()) {
                AuthStorage.writeString(BASE_URL_KEY, binding.inputField.text.toString().trim())
                AuthStorage.clearSession()

                //Restart after saving value
                val restartIntent = this
                    .packageManager
                    .getLaunchIntentForPackage(this.packageName)
                    ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    restartIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val manager = this
                    .getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The indexed assignment calls AlarmManager.set with an RTC alarm 2000 ms from
                // now. That alarm does not wake a sleeping device, and it fires the relaunch after
                // exitProcess has ended this process.
                manager[AlarmManager.RTC, System.currentTimeMillis() + 2000] = pendingIntent
                exitProcess(2)
            }
        } else {
            binding.inputLayout.error = "URL is not valid"
        }
    }

    companion object {
        const val BASE_URL_KEY = "key_base_url"
    }
}
