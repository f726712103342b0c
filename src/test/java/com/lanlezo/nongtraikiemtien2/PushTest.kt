/*
 * Checks that push messages reach the app's notification. start looks up the service the manifest
 * registers for an action and runs it through Robolectric. deliver wraps string extras into a
 * message intent and starts the messaging service with it. shown and tapOpens then read back the
 * one posted notification. Each test calls deliver before shown or tapOpens, so each check depends
 * on the manager holding exactly one notification at that moment.
 */
package com.lanlezo.nongtraikiemtien2

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push (J5, J6): the host finds the messaging services through the manifest and hands a message to
 * the FCM service, which posts it as the app's notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this manager lists every notification the app has posted, which is what shown
     * and tapOpens inspect.
     */
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        // Runs before each test, so every service in these tests starts after Game.start has set
        // up its state.
        Game.start()
    }

    /** The service the manifest registers for the action, created and started as the host does. */
    private fun start(action: String, intent: Intent) {
        // Restricting the query to the app's own package and asserting one match fails the test
        // when the manifest registers no service, or several, for the action; the action string is
        // the failure message.
        val found = app.packageManager.queryIntentServices(Intent(action).setPackage(app.packageName), 0)
        assertEquals(action, 1, found.size)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(found[0].serviceInfo.name) as Class<Service>
        // create() and then startCommand(0, 1) run the service's lifecycle with flags 0 and start
        // id 1.
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }

    private fun deliver(vararg extras: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender")
        // Each pair becomes a plain string extra, so keys such as title and gcm.notification.title
        // arrive side by side on the same intent.
        extras.forEach { intent.putExtra(it.first, it.second) }
        start("com.google.firebase.MESSAGING_EVENT", intent)
    }

    private fun shown(): List<String> {
        // single() fails unless exactly one notification is posted, which is how a second delivery
        // proves it replaced the first.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(R.drawable.ic_notification, notification.smallIcon.resId)
        assertNotNull("its channel exists", manager.getNotificationChannel(notification.channelId))
        // The channel id must equal the app name string.
        assertEquals(app.getString(R.string.app_name), notification.channelId)
        // The !! make a missing title or text fail the test, while an empty title still passes as
        // "".
        return listOf(notification.extras.getString(Notification.EXTRA_TITLE)!!,
                notification.extras.getString(Notification.EXTRA_TEXT)!!)
    }

    @Test
    fun dataAndNotificationMessagesPostTheAppNotification() {
        deliver("title" to "Harvest", "body" to "Your crops are ripe", "type" to "farm")
        assertEquals(listOf("Harvest", "Your crops are ripe"), shown())
        // A later message replaces the shown one.
        deliver("gcm.notification.title" to "Market", "gcm.notification.body" to "Prices changed")
        // Still one notification, now holding the second message's title and text.
        assertEquals(listOf("Market", "Prices changed"), shown())
    }

    /** What a tap on the shown notification starts. */
    private fun tapOpens(): String? = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent.component?.className

    @Test
    fun aNotificationWithoutTitleShowsAndItsTapOpensHomeOrLogin() {
        deliver("gcm.notification.body" to "Prices changed")
        // With no title in the message, the title reads back as the empty string, not null.
        assertEquals(listOf("", "Prices changed"), shown())
        // No user is stored yet, so a tap leads to login.
        assertEquals(LoginActivity::class.java.name, tapOpens())

        // Storing user JSON with an id switches the tap target to home for the next message.
        App.component().sharePreferences().userInfor = "{\"id\":\"fb1\"}"
        deliver("title" to "Harvest", "body" to "Your crops are ripe")
        assertEquals(HomeActivity::class.java.name, tapOpens())
    }

    @Test
    fun tokenServiceStarts() {
        // Passes if exactly one service is registered for the token action and starting it does
        // not throw.
        start("com.google.firebase.INSTANCE_ID_EVENT", Intent())
    }
}
