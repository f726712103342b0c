/*
 * Opens Home after creating the player through Game, then checks what the shell shows and writes.
 * It covers the header fields, level-up and share rewards, the polled server time, background
 * music, banner and interstitial ads, tab switching and back handling, the mailbox, withdrawal and
 * the guide link. Each test builds the activity with open, after setUp has started the virtual
 * clock and loaded the catalogue. Changes written to the database are awaited through change,
 * which watches the player JSON that Home stores in shared preferences. tearDown destroys a Home
 * that is still live, since its timers share the clock with the next test.
 */
package com.lanlezo.nongtraikiemtien2

import android.app.Dialog
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.base.dialog.ConfirmDialog
import com.facebook.ads.AdView
import com.google.gson.Gson
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.home.fragment.bag.BagFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.chat.ChatFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.farm.FarmFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketFragment
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogLevelUp
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMailBox
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogWithdrawalInform
import com.priroto.data.account.MailBox
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * The Home shell as the host opens it after login, for a player on the stand-in server: header,
 * level-up and share rewards, server clock, music, ads, tabs, mailbox, withdrawal and guide.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        Game.start()
        Game.loadCatalogue()
    }

    @After
    fun tearDown() {
        // Only the failing-banner test sets this property, and clearing it here lets later tests
        // load their ads.
        System.clearProperty("facebook.ads.fill")
        // Home's timers run on the shared clock: close it so they stop with this test.
        if (::home.isInitialized && !home.isDestroyed) controller.pause().stop().destroy()
    }

    /**
     * The player must already exist in preferences and on the database before setup, because Home
     * reads them as it starts.
     */
    private fun open(exp: String = "0", level: String = "1") {
        Game.createUser(exp = exp, level = level)
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        Game.idle()
    }

    private fun text(id: Int) = home.findViewById<TextView>(id).text.toString()

    private fun user(field: String) = Game.read("users/fb1/$field")

    /** Writes the player's fields on the server and waits until Home has read them back. */
    private fun change(vararg fields: Pair<String, Any>) {
        fields.forEach { Game.write("users/fb1/${it.first}", it.second) }
        // Home rewrites userInfor when it reads the player back. So once the JSON there contains
        // "field":value, for example "xu":"77", the change has reached Home.
        Game.waitUntil("user refreshed") {
            fields.all { App.component().sharePreferences().userInfor.contains("\"${it.first}\":${Gson().toJson(it.second)}") }
        }
    }

    private inline fun <reified T : Dialog> shown(): T? =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    /**
     * A showing dialog whose class is exactly Dialog, not a subclass, is taken as the loading
     * indicator.
     */
    private fun loading() = ShadowDialog.getShownDialogs().any { it.javaClass == Dialog::class.java && it.isShowing }

    /**
     * Takes the next started activity off the queue and keeps only the URL of a VIEW intent, so
     * each call sees one link at most.
     */
    private fun opened(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun headerShowsThePlayerAndFollowsTheServer() {
        open()
        val b = home.mViewDataBinding
        // Exp is shown against the 10 needed at level 1.
        assertEquals(listOf("Nông Dân", "Cấp 1", "1000 xu", "500 VNĐ", "Mã định danh: device-1", "0/10"),
                listOf(b.tvName.text, text(R.id.tv_level), b.tvCoin.text, b.tvCash.text, b.textView.text, b.tvExp.text).map { it.toString() })
        val placeholder = b.ivAvatar.drawable
        // Any crop photo URL serves as a loadable avatar.
        change("name" to "Bác Ba", "xu" to "77", "exp" to "5", "urlAvatar" to Game.read("crops/Crop001/photo") as String)
        assertEquals(listOf("Bác Ba", "77 xu", "5/10"), listOf(b.tvName.text, b.tvCoin.text, b.tvExp.text).map { it.toString() })
        // 5 of 10 exp puts the bar at 50.
        assertEquals(50, b.sbExp.progress)
        Game.waitUntil("avatar") { b.ivAvatar.drawable !== placeholder }

        // A closed Home follows the player no more: reaching the next level's exp raises nothing.
        controller.pause().stop().destroy()
        Game.write("users/fb1/exp", "10")
        // Gives any listener still running time to act before the level is checked.
        repeat(10) { Thread.sleep(20); Game.idle() }
        assertEquals("1", user("level"))
    }

    @Test
    fun levelUpGivesSeedsAndLandAndSharingRewards() {
        // 10 exp at level 1 reaches level 2. That gives 2 Bắp cải seeds (Crop002) and one land, so
        // Crop000 goes from the starter 1 to 2.
        open(exp = "10")
        Game.waitUntil("level-up dialog") { shown<DialogLevelUp>() != null }
        val dialog = shown<DialogLevelUp>()!!
        assertEquals("Chúc mừng bạn đã lên cấp! Bạn nhận được 2 hạt giống Bắp cải và 1 ô đất trồng.",
                dialog.mViewDataBinding.tvMessage.text.toString())
        assertEquals("2", user("level"))
        assertEquals(listOf("2", "2"), listOf("Crop002", "Crop000").map { Game.read("user_crops/fb1/$it/numbers") })
        // The level-up flow must have closed its loading dialog.
        assertFalse(loading())

        // Sharing from the dialog adds 100 xu (1000 to 1100) and 1 exp (10 to 11), then closes the
        // dialog.
        dialog.findViewById<View>(R.id.btn_drill).performClick()
        Game.waitUntil("share reward") { user("xu") == "1100" }
        assertEquals("Chia sẻ thành công!", ShadowToast.getTextOfLatestToast())
        assertEquals("11", user("exp"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun levelUpAboveSixGivesNoLandAndALevelWithoutCropNoDialog() {
        // 110 exp at level 6 gives level 7, with 2 Ớt seeds (Crop007) and no land above level 6,
        // so Crop000 stays at 1.
        open(exp = "110", level = "6")
        Game.waitUntil("level-up dialog") { shown<DialogLevelUp>() != null && !loading() }
        assertEquals("Chúc mừng bạn đã lên cấp! Bạn nhận được 2 hạt giống Ớt.", shown<DialogLevelUp>()!!.mViewDataBinding.tvMessage.text.toString())
        assertEquals(listOf("2", "1"), listOf("Crop007", "Crop000").map { Game.read("user_crops/fb1/$it/numbers") })

        // No crop has level 8: the level still rises, with no seeds and no dialog.
        change("exp" to "130")
        Game.waitUntil("level 8") { user("level") == "8" && !loading() }
        // Only the level-7 dialog was ever shown, and user_crops holds just Crop000, Crop001 and
        // Crop007.
        assertEquals(1, ShadowDialog.getShownDialogs().filterIsInstance<DialogLevelUp>().size)
        assertEquals(3, Game.children("user_crops/fb1"))
        assertEquals("Cấp 8", text(R.id.tv_level))
    }

    @Test
    fun serverTimeIsPolled() {
        open()
        val first = home.serverTime
        Game.write("server_time", 1000L)
        // Nine seconds on the clock lets at least one poll fire.
        Game.advance(9)
        // The read is made on an io thread; the app rewrites server_time every 8 s too, so Home
        // holds what the server held at its read.
        Game.waitUntil("poll") { home.serverTime != first }
        assertTrue(home.serverTime in listOf(1000L, Game.read("server_time")))
    }

    @Test
    fun musicPlaysFromTheAssetPausesAndIsReleased() {
        open()
        val player = shadowOf(home.mMediaPlayer)
        // Setup alone starts the looping music.
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertTrue(home.mMediaPlayer.isLooping)
        // Volume 10 on SoundUtil's logarithmic scale.
        assertEquals(1 - Math.log(90.0) / Math.log(100.0), player.leftVolume.toDouble(), 1e-6)
        // Pausing and resuming the activity pause and restart the player, and destroying it
        // releases the player to END.
        controller.pause()
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)
        controller.resume()
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    @Test
    fun bannerShowsAndInterstitialKeepsAMinuteApart() {
        open()
        val banner = home.mViewDataBinding.bannerContainer
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(0) is AdView)
        // Lets the first interstitial load, as it does 5 s after Home opens.
        Game.advance(5)
        val now = home.serverTime
        // 59 999 ms since the last ad is under a minute, so both calls show nothing and both times
        // stay as written.
        change("lastTimeViewAdNongTrai" to now - 59_999, "lastTimeViewAdChoTroi" to now - 59_999)
        home.showInterstitialAd(true)
        home.showInterstitialAd(false)
        assertEquals(listOf(now - 59_999, now - 59_999), listOf(user("lastTimeViewAdNongTrai"), user("lastTimeViewAdChoTroi")))

        // Exactly 60 000 ms is enough. Passing true stamps the farm time, lastTimeViewAdNongTrai,
        // with the server time.
        change("lastTimeViewAdNongTrai" to now - 60_000, "lastTimeViewAdChoTroi" to now - 60_000)
        home.showInterstitialAd(true)
        assertEquals(now, user("lastTimeViewAdNongTrai"))
        // The next ad loads 5 s after one is shown.
        Game.advance(5)
        val later = home.serverTime
        // Passing false stamps the market time, lastTimeViewAdChoTroi, instead.
        home.showInterstitialAd(false)
        assertEquals(later, user("lastTimeViewAdChoTroi"))
    }

    @Test
    fun bannerThatFailsIsHidden() {
        // Set before open so that the banner's load fails; tearDown clears it.
        System.setProperty("facebook.ads.fill", "false")
        open()
        assertEquals(View.GONE, home.mViewDataBinding.bannerContainer.visibility)
    }

    @Test
    fun tabsShowTheirFragmentsAndBackPopsOrCloses() {
        open()
        val tabs = home.mViewDataBinding.tlMain
        // What fl_main shows (pages inside a tab have their pager as container).
        fun visible(): Fragment = home.supportFragmentManager.fragments.single { it.isVisible && it.id == R.id.fl_main }
        // Each entry gives a tab's fragment, title and banner visibility; only the chat tab hides
        // the banner.
        val expected = listOf(
                Triple(FarmFragment::class.java, "Nông trại", View.VISIBLE),
                Triple(ChatFragment::class.java, "Trò chuyện", View.GONE),
                Triple(MarketFragment::class.java, "Chợ", View.VISIBLE),
                Triple(BagFragment::class.java, "Túi đồ", View.VISIBLE))
        // Ending on 0 checks that a tab can be shown again after the others.
        for (pos in listOf(0, 1, 2, 3, 0)) {
            tabs.getTabAt(pos)!!.select()
            Game.idle()
            val (type, title, banner) = expected[pos]
            assertTrue(type.isInstance(visible()))
            assertEquals(title, text(R.id.tv_center_title))
            assertEquals(banner, home.mViewDataBinding.bannerContainer.visibility)
        }
        // Showing a position from code also moves the tab selection.
        home.showFragmentPos(2)
        assertEquals(2, tabs.selectedTabPosition)
        assertTrue(visible() is MarketFragment)

        // A pushed fragment covers the tab. The first back pops it to Market, and only the second
        // back finishes Home.
        val pushed = FarmFragment.newInstance(home)
        home.pushFragment(pushed)
        assertTrue(visible() === pushed)
        home.onBackPressed()
        assertFalse(pushed.isAdded)
        assertTrue(visible() is MarketFragment)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    private fun openMailBox(): DialogMailBox {
        home.mViewDataBinding.ivMailBox.performClick()
        Game.waitUntil("mail box") { shown<DialogMailBox>() != null }
        return shown<DialogMailBox>()!!
    }

    /**
     * The remove button closes the box before the confirm dialog opens, and the yes or no answer
     * is given there.
     */
    private fun removeAllAnswering(yes: Boolean) {
        val box = openMailBox()
        Game.idle()
        box.findViewById<View>(R.id.btn_remove).performClick()
        assertFalse(box.isShowing)
        val confirm = shown<ConfirmDialog>()!!
        Game.idle()
        assertEquals("Bạn có chắc muốn xóa tất cả thư?", confirm.mViewDataBinding.tvDescription.text.toString())
        (if (yes) confirm.mViewDataBinding.btnYes else confirm.mViewDataBinding.btnNo).performClick()
        Game.idle()
    }

    @Test
    fun mailBoxListsNewestFirstAndDeletesAll() {
        open()
        // Two mails are added in order, and the box lists the later one first.
        listOf("first", "second").forEach { App.component().firebaseUserDatabase().addMailBox(MailBox(it), "fb1") }
        val rows = openMailBox().mViewDataBinding.rvMail
        Game.waitUntil("rows") { rows.childCount == 2 }
        assertEquals(listOf("second", "first"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_message).text.toString() })
        assertFalse(loading())
        shown<DialogMailBox>()!!.findViewById<View>(R.id.iv_close).performClick()

        removeAllAnswering(yes = true)
        assertNull(Game.read("user_mails/fb1"))
        // The box read once: the change neither reopens it nor says the box is empty.
        assertNull(shown<DialogMailBox>())
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyMailBoxSaysSoAndDeclinedDeleteKeepsMail() {
        open()
        home.mViewDataBinding.ivMailBox.performClick()
        // With no mail the box does not open; a toast says so instead.
        Game.waitUntil("toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Bạn không có thư nào!", ShadowToast.getTextOfLatestToast())
        assertFalse(loading())

        // Declining the delete keeps the one mail.
        App.component().firebaseUserDatabase().addMailBox(MailBox("kept"), "fb1")
        removeAllAnswering(yes = false)
        assertEquals(1, Game.children("user_mails/fb1"))
    }

    /**
     * Returns the message Home computed, then presses the dialog's button, which opens a link.
     */
    private fun withdraw(): String {
        home.mViewDataBinding.btnWithdrawal.performClick()
        val dialog = shown<DialogWithdrawalInform>()!!
        Game.idle()
        val message = dialog.mViewDataBinding.tvMessage.text.toString()
        dialog.findViewById<View>(R.id.btn_drill).performClick()
        Game.idle()
        return message
    }

    @Test
    fun withdrawalFitsCashAndPendingAmount() {
        open()
        // Case 2: at least 10000 and nothing pending; the whole 10000s move to pending.
        change("cash" to "23456")
        // 23456 rounds down to 20000, which moves to dangChoThanhToan and leaves 3456 cash. The
        // button opens the page link.
        assertEquals("Bạn có thể rút 20000 VNĐ. Hãy liên hệ quản trị viên để rút tiền!", withdraw())
        assertEquals("https://community.example/page", opened())
        assertEquals(listOf("20000", "3456"), listOf(user("dangChoThanhToan"), user("cash")))

        // Case 3: the amount moved above is pending (Home has read it back).
        change("dangChoThanhToan" to "20000", "cash" to "3456")
        // With 20000 pending, the message only reports it, and the button still opens the page
        // link.
        assertEquals("Yêu cầu rút 20000 VNĐ của bạn đang chờ thanh toán. Vui lòng chờ nhé!", withdraw())
        assertEquals("https://community.example/page", opened())

        // Case 1: paid out, and under 10000 left.
        change("dangChoThanhToan" to "0")
        // With nothing pending and 3456 under 10000, the group link opens and no money moves.
        assertEquals("Bạn cần có ít nhất 10.000 VNĐ để rút tiền. Hãy tham gia nhóm cộng đồng để biết thêm!", withdraw())
        assertEquals("https://community.example/group", opened())
        assertEquals(listOf("0", "3456"), listOf(user("dangChoThanhToan"), user("cash")))
    }

    @Test
    fun guideOpensItsLink() {
        open()
        home.mViewDataBinding.btnHuongdan.performClick()
        // The guide button opens its link directly, with no dialog.
        assertEquals("https://guide.example/how-to-play", opened())
    }
}
