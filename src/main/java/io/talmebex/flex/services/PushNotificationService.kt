/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. Each incoming message is logged to
 * analytics, and then its "screen" field is matched against ScreenNames. Only the flex-plus screen
 * produces a notification, which deep-links into MainActivity at a destination of the showroom
 * graph, with the offer id as its argument. On Android O and later a high-importance channel is
 * created before the notification is posted. A new token is passed to the injected use case only
 * when the stored user has a non-empty id.
 */
package io.talmebex.flex.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder

import app.minodex.lexus.com.minodex.R

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.talmebex.flex.data.analytic.AnalyticHelper
import app.auth.storage.AuthStorage
import app.domain.auth.CheckUserExistsUseCase as CreateDeviceTokenUseCase
import io.talmebex.flex.presentation.main.MainActivity
import kotlin.text.orEmpty as nullToEmpty
import profile.details.track as logEvent

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class PushNotificationService : FirebaseMessagingService() {


    private val createDeviceTokenUseCase: CreateDeviceTokenUseCase by inject()
    private val analyticHelper: AnalyticHelper by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        // A missing "screen" key becomes "", which matches UNKNOWN's value, so such pushes fall
        // into the empty else branch.
        val screen = data["screen"].nullToEmpty()

        analyticHelper.logEvent("Flex push notification received")

        when (ScreenNames.of(screen)) {
            ScreenNames.FLEX_PLUS -> {
                val offerId = data["offer_id"]
                // offerId may be null, and in that case the bundle holds a null value under
                // "offer_id".
                val args = bundleOf("offer_id" to offerId)

                // Channels exist only from API 26. Creating a channel that already exists with the
                // same values does nothing, so repeating this for every push is harmless.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelId = getString(R.string.flex_plus_notification_channel_id)
                    val channelName = getString(R.string.flex_plus_notification_channel)
                    val notificationManager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val notificationChannel = NotificationChannel(channelId, channelName,
                            NotificationManager.IMPORTANCE_HIGH)

                    notificationChannel.setShowBadge(false)

                    notificationManager.createNotificationChannel(notificationChannel)
                }

                // The pending intent starts MainActivity with the back stack built for the given
                // destination and offer argument.
                val pendingIntent = NavDeepLinkBuilder(applicationContext)
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.showroom)
                        .setDestination(R.id.lanroLixFragment)
                        .setArguments(args)
                        .createPendingIntent()

                val title = data["title"].nullToEmpty()
                val body = data["message"].nullToEmpty()

                // On O and later the notification is shown only on an existing channel, so this id
                // must match the channel created above.
                val notificationBuilder = NotificationCompat
                        .Builder(applicationContext, getString(R.string.flex_plus_notification_channel_id))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                        as? NotificationManager
                // The fixed id 0 makes each new flex-plus notification replace one still on
                // screen.
                notificationManager?.notify(0, notificationBuilder.build())
            }
            else -> {
            }
        }
    }

    override fun onNewToken(token: String) {
        // Work runs on GlobalScope, detached from the service's lifecycle.
        GlobalScope.launch {
            val currentUserId = AuthStorage.getCurrentUser().userId
            // When the id is empty, the token is dropped and not kept for later.
            if (currentUserId.isNotEmpty()) {
                createDeviceTokenUseCase.executeAsLiveData(token)
            }
        }
    }
}
