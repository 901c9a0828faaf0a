/*
 * Receives SMS Retriever broadcasts and passes the outcome to an optional listener. Other actions
 * are ignored. The status is read from the extras: SUCCESS delivers the message text, TIMEOUT
 * calls onTimeout, and three failure codes call onError with fixed text. Any other status code is
 * dropped.
 */
package app.login.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * Set by the owner before a broadcast arrives; while it is null, every outcome is silently
     * lost.
     */
    var listener: SmsListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The extras are assumed present for this action; a missing bundle throws here.
            val status: Status = extras!![SmsRetriever.EXTRA_STATUS] as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Cast to a non-null String, so an absent message throws instead of reaching
                    // the listener.
                    var message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    listener?.onSmsReceived(message)
                }
                CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
                CommonStatusCodes.API_NOT_CONNECTED -> listener?.onError("API NOT CONNECTED")
                CommonStatusCodes.NETWORK_ERROR -> listener?.onError("NETWORK ERROR")
                CommonStatusCodes.ERROR -> listener?.onError("SOME THING WENT WRONG")
            }
        }
    }

    interface SmsListener {
        fun onSmsReceived(message: String?)
        fun onTimeout()
        fun onError(error: String)
    }

    companion object {
        val TAG: String = SmsBroadcastReceiver::class.java.simpleName
        public var timeoutMessage = "OTP Time out"
    }
}
