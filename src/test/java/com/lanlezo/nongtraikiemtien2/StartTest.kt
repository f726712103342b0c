/*
 * Drives the start of the game through Robolectric: the splash screen, which reads a version from
 * Game's data, and the login screen, which creates or loads an account and binds the device.
 * Depending on the version, the splash shows a notice, asks for an update, or syncs and moves on.
 * Each test seeds data through Game.write or helpers, builds an activity and lets Game pass time.
 * It then checks the next started intent, the dialogs, the toasts and what was written back.
 * Checks that nothing starts first pass a fixed number of Game.advance(1) steps.
 */
package com.lanlezo.nongtraikiemtien2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.base.dialog.ConfirmDialog
import com.base.dialog.InformDialog
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.login.LoginActivity
import com.lanlezo.nongtraikiemtien2.splash.SplashActivity
import com.priroto.data.crop.Crop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start (jobs J1-J4): App, the splash's version gate and data sync, Facebook login.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each read goes through App.component() after setUp
     * has run Game.start.
     */
    private val prefs get() = App.component().sharePreferences()
    /**
     * The account id that login produces in these tests; the paths checked under users/,
     * user_items/ and user_crops/ are keyed by it.
     */
    private val uid = "fb1000000000000001"

    @Before
    fun setUp() = Game.start()

    private fun splash(version: String? = null): SplashActivity {
        // A non-null version is written before the activity is built, so the splash sees it on its
        // first run; null leaves the stored value as it is.
        version?.let { Game.write("version/android", it) }
        // setup() runs create, start and resume; Game.idle() then lets pending work settle before
        // the test looks at dialogs.
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { Game.idle() }
    }

    private fun login(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun LoginActivity.clickLogin() {
        findViewById<View>(R.id.btn_login).performClick()
        // Idling after the click lets the login's first responses arrive before any assertion.
        Game.idle()
    }

    /**
     * Each call takes one started intent off the shadow's queue, so a later call returns the next
     * intent or null.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Lets virtual time pass (timers subscribe on io threads) until an activity is started. */
    private fun passTimeUntilStarted(): Intent {
        var intent: Intent? = null
        // Advances one step at a time until an intent appears; waitUntil fails with the given text
        // if none ever does.
        Game.waitUntil("an activity started") { Game.advance(1); intent = started(); intent != null }
        return intent!!
    }

    private fun assertStarts(type: Class<out Activity>, intent: Intent) {
        assertEquals(type.name, intent.component?.className)
        // The flags must equal exactly CLEAR_TASK or NEW_TASK, so any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }

    /** An account already on the server. */
    private fun existingUser() = Game.write("users/$uid", mapOf("id" to uid, "name" to "Cũ", "urlAvatar" to "",
            "xu" to "70", "cash" to "9", "level" to "3", "exp" to "40", "deviceId" to Game.DEVICE,
            "deviceTokenId" to "6", "lastTimeViewAdNongTrai" to 0L, "lastTimeViewAdChoTroi" to 0L, "dangChoThanhToan" to "0"))

    @Test
    fun maintenanceShowsNoticeAndStays() {
        // With version 0.5 stored, the splash shows the maintenance notice.
        val activity = splash("0.5")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is InformDialog && dialog.isShowing)
        assertEquals(activity.getString(R.string.dang_bao_tri),
                dialog.findViewById<TextView>(R.id.tv_description).text.toString())
        repeat(15) { Game.advance(1) }
        // After fifteen steps there is still one dialog: no loading dialog appeared, and nothing
        // was started.
        assertEquals("no loading, no sync", 1, ShadowDialog.getShownDialogs().size)
        assertNull(started())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun newVersionAsksForUpdate() {
        // With 24.1 the splash asks for an update; yes opens this package's market page and
        // finishes the splash.
        val yes = splash("24.1")
        (ShadowDialog.getLatestDialog() as ConfirmDialog).findViewById<View>(R.id.btn_yes).performClick()
        val store = started()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.lanlezo.nongtraikiemtien2", store.dataString)
        assertTrue(yes.isFinishing)

        // The same question again; no finishes the splash, and nothing starts even after time
        // passes.
        val no = splash("24.1")
        (ShadowDialog.getLatestDialog() as ConfirmDialog).findViewById<View>(R.id.btn_no).performClick()
        assertTrue(no.isFinishing)
        repeat(15) { Game.advance(1) }
        assertNull(started())
    }

    @Test
    fun aDestroyedSplashNoLongerFollowsTheVersion() {
        Robolectric.buildActivity(SplashActivity::class.java).setup().also { Game.idle() }.pause().stop().destroy()
        val shown = ShadowDialog.getShownDialogs().size
        Game.write("version/next", "24.1")
        // The dialog count must not change, so a destroyed splash reacts to no later version
        // write.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun syncFillsRoomThenGoesToLogin() {
        val component = App.component()
        // A crop missing from the server is put in Room first, on an io thread. The wait below
        // passes only once the stored ids equal the server's keys, so this extra id must have been
        // removed.
        Game.onIo { component.cropDao().insertCrop(Crop().apply { id = "Crop999" }) }
        splash()
        val server = (Game.read("crops") as Map<*, *>).keys
        Game.waitUntil("catalogue replaced in Room") {
            var crops: Set<String> = emptySet()
            var items = 0
            // Room is read on an io thread, and blockingGet waits for both lists.
            Game.onIo {
                crops = component.cropDao().getCrops().blockingGet().map { it.id }.toSet()
                items = component.itemDao().getItems().blockingGet().size
            }
            // The item count must also equal the number of children under items.
            crops == server && items == Game.children("items")
        }
        assertStarts(LoginActivity::class.java, passTimeUntilStarted())
    }

    @Test
    fun syncRefreshesStoredUserThenGoesHome() {
        Game.loadCatalogue()
        Game.createUser(id = uid)
        // Changing xu on the server after the user exists means seeing 2500 locally proves the
        // splash refreshed the stored user.
        Game.write("users/$uid/xu", "2500")
        splash()
        Game.waitUntil("stored user refreshed") { prefs.userInforValue()!!.xu == "2500" }
        assertStarts(HomeActivity::class.java, passTimeUntilStarted())
    }

    @Test
    fun newUserIsCreatedAndGoesHome() {
        Game.loadCatalogue()
        login().clickLogin()
        // Home is expected only after Item003 exists under the new user's items.
        Game.waitUntil("starter items") { Game.read("user_items/$uid/Item003") != null }
        assertStarts(HomeActivity::class.java, passTimeUntilStarted())
        val user = Game.read("users/$uid") as Map<*, *>
        // The new account's defaults, including this device's id.
        assertEquals(listOf("Nông Dân", "1000", "500", "0", "1", Game.DEVICE),
                listOf("name", "xu", "cash", "exp", "level", "deviceId").map { user[it] })
        assertEquals(uid, prefs.userInforValue()!!.id)
        assertEquals(uid, Game.read("users_device/${Game.DEVICE}"))
        // Crop000 and Crop001 start at 1 and 2, and Item001 to Item003 at 5 each.
        assertEquals(listOf("1", "2"), listOf("Crop000", "Crop001").map { (Game.read("user_crops/$uid/$it") as Map<*, *>)["numbers"] })
        assertEquals(listOf("5", "5", "5"), (1..3).map { (Game.read("user_items/$uid/Item00$it") as Map<*, *>)["numbers"] })
    }

    @Test
    fun existingUserGoesHomeAndBindsAFreeDevice() {
        existingUser()
        val activity = login()
        activity.clickLogin()
        assertStarts(HomeActivity::class.java, passTimeUntilStarted())
        // 70 comes from the existing server account, not from new-user defaults.
        assertEquals("70", prefs.userInforValue()!!.xu)
        assertEquals(uid, Game.read("users_device/${Game.DEVICE}"))

        // Now bound to this account: the same device goes home again.
        activity.clickLogin()
        assertStarts(HomeActivity::class.java, passTimeUntilStarted())
    }

    @Test
    fun deviceBoundToAnotherAccountIsRefusedToReturningAndNewAccounts() {
        Game.loadCatalogue()
        Game.write("users_device/${Game.DEVICE}", "fb42")
        // Runs the refusal twice, once with an account on the server and once without; users/$uid
        // is cleared first so the second pass starts with no account.
        for (returning in listOf(true, false)) {
            Game.write("users/$uid", null)
            if (returning) existingUser()
            val activity = login()
            activity.clickLogin()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog is InformDialog && dialog.isShowing)
            assertEquals(activity.getString(R.string.moi_thiet_bi),
                    dialog.findViewById<TextView>(R.id.tv_description).text.toString())
            // Nothing is stored locally after a refusal.
            assertEquals("", prefs.userInfor)
            repeat(10) { Game.advance(1) }
            assertNull(started())
            // The device stays bound to the other account.
            assertEquals("fb42", Game.read("users_device/${Game.DEVICE}"))
            // A refused new player gets no account written.
            if (!returning) assertNull(Game.read("users/$uid"))
        }
    }

    @Test
    fun withoutNetworkSplashAndLoginSayNoNetwork() {
        // Removing the active network makes both screens report no network.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val splash = splash()
        assertEquals(splash.getString(R.string.no_network), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        login().clickLogin()
        assertEquals(splash.getString(R.string.no_network), ShadowToast.getTextOfLatestToast())
        // Neither screen leaves a dialog showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        repeat(15) { Game.advance(1) }
        assertNull(started())
        // No account is created without a network.
        assertNull(Game.read("users/$uid"))
    }
}
