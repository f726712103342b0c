/*
 * Checks under Robolectric that the application builds its Dagger component and follows the
 * "server_time" value, that ConfirmDialog and InformDialog show their texts and report the pressed
 * button together with the caller's tag, and that HomeActivity's fragment helper keeps one
 * fragment per tab. setUp calls Game.start before every test. The dialogs are hosted on a bare
 * activity from host(), and their listeners append to the shared chosen list, which each test
 * checks in click order. The Home test also needs the catalogue and a user to be loaded before the
 * activity is built.
 */
package com.lanlezo.nongtraikiemtien2

import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView
import com.base.dialog.ConfirmDialog
import com.base.dialog.InformDialog
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.home.fragment.chat.ChatFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.farm.FarmFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketFragment
import com.priroto.data.common.DaggerAppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs

/**
 * The base library as the screens use it: the app's object graph and server clock, the confirm and
 * inform dialogs, and Home's fragment helper switching tabs.
 */
@RunWith(RobolectricTestRunner::class)
class BaseTest {

    /**
     * Answers recorded by the dialog listeners, in click order; JUnit 4 creates a new instance for
     * each test method, so every test starts with an empty list.
     */
    private val chosen = ArrayList<String?>()

    @Before
    fun setUp() {
        Game.start()
    }

    /**
     * Each call builds a new, fully set up AppCompatActivity that serves only as the dialogs'
     * context.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun appBuildsTheRealComponentAndFollowsServerTime() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(App.component() is DaggerAppComponent)
        val time = Game.read("server_time") as Long
        // 60_000 ms allows a minute of drift, so a zero or stale value fails here.
        assertTrue("server_time is a timestamp of now", abs(System.currentTimeMillis() - time) < 60_000)
        assertEquals(time, App.mServerTime)
        // Moving the value 8 seconds ahead must show up in App.mServerTime, so the app keeps
        // following the node rather than reading it once.
        Game.write("server_time", time + 8_000)
        assertEquals(time + 8_000, App.mServerTime)
    }

    @Test
    fun confirmDialogShowsItsTextsAndReportsTheAnswerWithItsTag() {
        val yes = object : ConfirmDialog.OnYesListener {
            override fun onChoseYes(tag: String?) { chosen.add("yes $tag") }
        }
        val no = object : ConfirmDialog.OnNoListener {
            override fun onChoseNo(tag: String?) { chosen.add("no $tag") }
        }
        val dialog = ConfirmDialog(host())
        dialog.show(yes, no, title = "Title", message = "Delete?", yes = "OK", no = "Cancel", tag = "delete")
        Game.idle()
        // The binding is read once and kept, because the second show below reuses these same
        // views.
        val b = dialog.mViewDataBinding
        assertEquals(listOf("Title", "Delete?", "OK", "Cancel"),
                listOf(b.tvTitle, b.tvDescription, b.btnYes, b.btnNo).map { it.text.toString() })
        b.btnYes.performClick()
        assertFalse(dialog.isShowing)
        // Without a title the title line is hidden; the no button reports too.
        dialog.show(yes, no, message = "Stop selling?", tag = "dontSell")
        Game.idle()
        // This second show passes no title, so GONE here means show resets the title line on every
        // call rather than keeping the earlier one.
        assertEquals(View.GONE, b.tvTitle.visibility)
        b.btnNo.performClick()
        assertFalse(dialog.isShowing)
        // Each listener joins its answer and the tag given to show, so the two clicks produce "yes
        // delete" and then "no dontSell".
        assertEquals(listOf("yes delete", "no dontSell"), chosen)
    }

    @Test
    fun informDialogShowsItsTextsAndReportsTheConfirmation() {
        val dialog = InformDialog(host())
        // The positional form the login screen uses: listener, title, content, type, button, tag, cancelable.
        dialog.show(object : InformDialog.OnConfirmListener {
            override fun onConfirmed(tag: String?) { chosen.add(tag) }
        }, "Title", "Under maintenance", InformDialog.InformType.WARNING, "OK", "device", false)
        Game.idle()
        val b = dialog.mViewDataBinding
        assertEquals(listOf("Title", "Under maintenance", "OK"),
                listOf(b.tvTitle, b.tvDescription, b.btnOk).map { it.text.toString() })
        // The last argument, false, makes the dialog ignore back, so it must still be showing
        // afterwards.
        dialog.onBackPressed()
        assertTrue("not cancelable", dialog.isShowing)
        b.btnOk.performClick()
        assertFalse(dialog.isShowing)
        // The confirm listener receives the tag "device" that was passed to show.
        assertEquals(listOf<String?>("device"), chosen)
    }

    @Test
    fun homeTabsShowOneFragmentEachAndReportTheChange() {
        // HomeActivity reads the catalogue and the current user, so both are set up before the
        // activity is built.
        Game.loadCatalogue()
        Game.createUser()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Game.idle()
        val helper = home.mFragmentHelper
        val farm = helper.currentFragment
        assertTrue(farm is FarmFragment)
        val tabs = home.mViewDataBinding.tlMain
        val title = home.findViewById<TextView>(R.id.tv_center_title)
        // The tab indices follow the assertions: 0 shows FarmFragment, 1 ChatFragment, 2
        // MarketFragment.
        tabs.getTabAt(1)!!.select()
        val chat = helper.currentFragment!!
        assertTrue(chat is ChatFragment)
        assertTrue(chat.isVisible)
        // Switching tabs hides the previous fragment instead of removing it, which is why the same
        // instance comes back later.
        assertTrue(farm!!.isHidden)
        // Home hears of the change: the banner is hidden under the chat only; the tab names itself.
        assertEquals(View.GONE, home.mViewDataBinding.bannerContainer.visibility)
        assertEquals(home.getString(R.string.chat), title.text.toString())
        tabs.getTabAt(2)!!.select()
        assertTrue(helper.currentFragment is MarketFragment)
        assertTrue(chat.isHidden)
        assertEquals(View.VISIBLE, home.mViewDataBinding.bannerContainer.visibility)
        assertEquals(home.getString(R.string.market), title.text.toString())
        // A tab shown again keeps its fragment.
        tabs.getTabAt(1)!!.select()
        assertSame(chat, helper.currentFragment)
        assertEquals(home.getString(R.string.chat), title.text.toString())
        // After three tabs and a revisit, fl_main holds exactly three fragments: going back to
        // chat added no new one.
        assertEquals(3, home.supportFragmentManager.fragments.count { it.id == R.id.fl_main })
    }
}
