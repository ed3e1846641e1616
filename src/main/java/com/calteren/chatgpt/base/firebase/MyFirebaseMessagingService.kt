/*
 * Turns each incoming push message into a high-priority notification that opens MainActivity when
 * tapped. The title falls back to a fixed text when the message has none or only a blank one, and
 * the body is passed through as is. On Android 8 and later the channel named after the package is
 * created before the notification is posted.
 */
package com.calteren.chatgpt.base.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.chatai.aigpt.cytania.R
import com.calteren.chatgpt.ui.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages carry no notification payload; they show the fallback title.
        val notification = remoteMessage.notification
        val intent = Intent(this, MainActivity::class.java)
        intent.action = "SEND_NOTIFICATION"
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // CLEAR_TASK together with NEW_TASK makes a tap start MainActivity in a fresh task and
        // clears what was stacked in the old one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Android 12 (S) and later require a PendingIntent to state its mutability, so that branch
        // passes FLAG_MUTABLE. Older versions use FLAG_UPDATE_CURRENT, so a repeat with request
        // code 0 updates the existing intent.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // The package name serves as the channel id and matches the channel created below.
        val channelId = applicationContext.packageName
        val noti = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentIntent(pendingIntent)
            setColor(ContextCompat.getColor(this@MyFirebaseMessagingService, R.color.primary_color))
            setContentTitle(
                if (!notification?.title.isNullOrBlank()) {
                    notification?.title
                } else {
                    "New message"
                }
            )
            setContentText(notification?.body)
            setDefaults(Notification.DEFAULT_ALL)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setAutoCancel(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }.build()
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android 8 and above need the channel before posting; older versions post directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "Account Setting",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        // Because the id is fixed at 32, each new message replaces the previous notification
        // instead of adding another.
        notificationManager.notify(32, noti)
    }

    /**
     * Token refreshes are ignored; nothing is stored or sent.
     */
    override fun onNewToken(token: String) {}
}
