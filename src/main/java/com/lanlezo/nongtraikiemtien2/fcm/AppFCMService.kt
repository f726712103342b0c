/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification.
 * onMessageReceived handles the data payload and the notification payload separately. Each payload
 * that is present goes through sendNotification, which picks the tap target from the login state,
 * and then createNotification, which posts it. Every post uses id 111. A message carrying both
 * payloads therefore shows only the second one, and a new message replaces the previous
 * notification.
 */
package com.lanlezo.nongtraikiemtien2.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.login.LoginActivity

class AppFCMService : FirebaseMessagingService() {

    private val TAG = AppFCMService::class.java.simpleName

    val KEY_TITLE = "title"
    val KEY_BODY = "body"
    val KEY_TYPE = "type"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.d(TAG, "From: " + remoteMessage.from)
        Log.d(TAG, "To: " + remoteMessage.to)

        // The title, body and type keys are read independently, and an absent key yields an empty
        // string. A data message holding only a type still posts a notification, with blank text.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Data data payload: " + remoteMessage.data)
            val dataTitle = if (remoteMessage.data.containsKey(KEY_TITLE)) remoteMessage.data[KEY_TITLE]!! else ""
            val dataBody = if (remoteMessage.data.containsKey(KEY_BODY)) remoteMessage.data[KEY_BODY]!! else ""
            val dataType = if (remoteMessage.data.containsKey(KEY_TYPE)) remoteMessage.data[KEY_TYPE]!! else ""
            sendNotification(dataTitle, dataBody, dataType)
        }

        if (remoteMessage.notification != null) {
            // A missing title or body becomes an empty string, as in the data payload.
            val title: String = remoteMessage.notification!!.title ?: ""
            val body: String = remoteMessage.notification!!.body ?: ""
            // For notification payloads, the type extra is always the literal "notification".
            sendNotification(title, body, "notification")
        }
    }

    private fun sendNotification(title: String, messageBody: String, type: String) {
        val intent = Intent()
        // getService casts the application, and the !! throws if it is null.
        val isLoggedIn = App.getService(this@AppFCMService)!!.sharePreferences.isAccountLoggedIn()
        // A tap opens home for a logged-in player, the login screen otherwise.
        intent.setClass(this, if (isLoggedIn) HomeActivity::class.java else LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK discards the app's existing task, so the chosen
        // activity starts as the only screen.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val bundle = Bundle()
        bundle.putString(KEY_TYPE, type)
        intent.putExtras(bundle)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target activity,
        // and each call overwrites its extras. An older notification for the same activity then
        // delivers the newest type.
        val pendingIntent = PendingIntent.getActivity(this /* Context */, 0 /* Request code */,
                intent, PendingIntent.FLAG_UPDATE_CURRENT)

        createNotification(title, messageBody, pendingIntent)
    }

    private fun createNotification(title: String, messageBody: String, pendingIntent: PendingIntent) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id is the app_name string, matching the channel created below. On Android O
        // and later, a notification posts only to a channel that exists.
        val builder = NotificationCompat.Builder(this/* Context */, getString(R.string.app_name))
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setGroup(getString(R.string.app_name))
                .setDefaults(Notification.DEFAULT_ALL)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every post; creating a channel whose id already exists does not add a
            // second one.
            notificationManager.createNotificationChannel(NotificationChannel(getString(R.string.app_name),
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        notificationManager.notify(111, builder.build())
    }

    private fun getNotificationIcon(): Int {
        return R.drawable.ic_notification
    }

}
