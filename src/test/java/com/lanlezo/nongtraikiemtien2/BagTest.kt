/*
 * Robolectric tests that seed database nodes through Game, open HomeActivity, and check the Bag
 * pages' rows, dialogs and toasts against what then lands on the server. setUp loads the catalogue
 * and creates a user whose id builds every path; each test then writes nodes, calls openBag and
 * acts. settle must follow any open, swipe or reload: it snapshots the server's crop and item
 * counts, waits until Room holds the same bags, then advances the clock.
 */
package com.lanlezo.nongtraikiemtien2

import android.app.Dialog
import android.net.ConnectivityManager
import android.support.design.widget.TabLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.base.fragment.BaseFragment
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.home.fragment.bag.BagFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop.BagCropFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.bag.item.BagItemFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.farm.FarmFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketFragment
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogNumberDrill
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/**
 * The Bag tab as Home shows it (tab 3), on the stand-in server: produce and seeds, sow, sell, items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class BagTest {
    /**
     * Set in setUp; sellingTakesProducePaysAndMails replaces it with a second user, so every
     * helper built on it follows that user.
     */
    private lateinit var uid: String
    /**
     * Assigned only by openBag; helpers that touch it before then throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        Game.start()
        Game.loadCatalogue()
        uid = Game.createUser().id
    }

    /**
     * Each pair overwrites the whole node with a blank name and the count as a string: Crop001 to
     * 6 stores numbers "6".
     */
    private fun crops(vararg counts: Pair<String, Int>) = counts.forEach { (id, n) ->
        Game.write("user_crops/$uid/$id", mapOf("id" to id, "name" to "", "numbers" to "$n"))
    }

    /** Home, then the Bag tab. */
    private fun openBag() {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // are attached before the tab is picked.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tab(3)
        settle()
    }

    /**
     * Lets both pages read the server and Room (io threads, real time), as the bags they store show,
     * then passes their delivery timers (crops 7 s, items 5 s).
     */
    private fun settle() {
        // Casting the read result fails when the path holds nothing, so settle needs the user to
        // own at least one crop node and one item node.
        fun counts(path: String) = (Game.read(path) as Map<*, *>).mapValues { (it.value as Map<*, *>)["numbers"] }
        // Counts are snapshotted before waiting; a write made during the wait is not part of what
        // Room must match.
        val crops = counts("user_crops/$uid")
        val items = counts("user_items/$uid")
        Game.waitUntil("bags stored") {
            var stored = false
            // Room rejects queries on the main thread by default, so the DAO reads run through
            // Game.onIo.
            Game.onIo {
                // Map equality ignores order but needs the same ids, so a bag Room still holds
                // after its node is deleted keeps the wait going.
                stored = App.component().cropBagDao().getCropBags().blockingGet().associate { it.id to it.numbers } == crops &&
                        App.component().itemBagDao().getItemBags().blockingGet().associate { it.id to it.numbers } == items
            }
            stored
        }
        // Seven seconds covers the longer of the two delivery timers.
        Game.advance(7)
    }

    private fun tab(position: Int) {
        home.mViewDataBinding.tlMain.getTabAt(position)!!.select()
        // Runs the tab change's queued main-thread work before the next step reads views.
        Game.idle()
    }

    /** A tab, or a page of a tab's pager. */
    private inline fun <reified T : BaseFragment<*, *>> page(): T = home.supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().single()

    private fun list(fragment: BaseFragment<*, *>) = fragment.view!!.findViewById<RecyclerView>(
            if (fragment is BagCropFragment) R.id.rv_bag_crop else R.id.rv_bag_item)

    /** Each laid-out row's name and count. */
    private fun rows(fragment: BaseFragment<*, *>): List<String> {
        val rv = list(fragment)
        // Rows are sorted by their top edge so the order matches the screen, not the child index;
        // a crop row joins "Cà rốt" and "Số lượng: 2" into "Cà rốt Số lượng: 2".
        return (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top }.map { row ->
            listOf(R.id.tv_name_crop, R.id.tv_name_item, R.id.tv_number).mapNotNull { row.findViewById<TextView>(it)?.text }
                    .joinToString(" ")
        }
    }

    private fun row(fragment: BaseFragment<*, *>, name: String): View {
        val rv = list(fragment)
        // first throws NoSuchElementException when no laid-out row has that name.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { row ->
            listOf(R.id.tv_name_crop, R.id.tv_name_item).any { row.findViewById<TextView>(it)?.text.toString() == name }
        }
    }

    private fun string(id: Int, vararg args: Any) = home.getString(id, *args)

    /**
     * Picks the latest dialog of that type that is still showing, or null, so waits can poll it
     * until it opens.
     */
    private inline fun <reified T : Dialog> shown(): T? =
            ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    /**
     * Only the newest toast is seen, so each check must come right after the action that shows it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Compares with ==, so waiting for null waits until the node is gone.
     */
    private fun waitFor(path: String, value: Any?) = Game.waitUntil("$path = $value") { Game.read(path) == value }

    private fun type(dialog: Dialog, id: Int, text: String) {
        dialog.findViewById<EditText>(id).setText(text)
        // Runs queued main-thread work so the dialog reacts to the new text before the next
        // assertion.
        Game.idle()
    }

    private fun press(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        Game.idle()
    }

    @Test
    fun shellShowsTwoPagesAndReloadsWhenShownAgain() {
        openBag()
        val bag = page<BagFragment>().view!!.findViewById<TabLayout>(R.id.tl_bag)
        assertEquals(listOf(string(R.string.nong_san), string(R.string.vat_pham)), (0..1).map { bag.getTabAt(it)!!.text })
        assertEquals(listOf("Cà rốt Số lượng: 2"), rows(page<BagCropFragment>()))
        crops("Crop001" to 6)
        // Tabs 0 then 3 leave the Bag tab and return to it; the rows then show the new count, so
        // the page reloads each time it is shown.
        tab(0)
        tab(3)
        settle()
        assertEquals(listOf("Cà rốt Số lượng: 6"), rows(page<BagCropFragment>()))
    }

    @Test
    fun produceListSkipsLandAndSwipeReloads() {
        // Crop000 is the free land count, so of three crop nodes only Crop001 and Crop003 get
        // rows.
        crops("Crop000" to 3, "Crop003" to 7)
        openBag()
        val crop = page<BagCropFragment>()
        assertEquals(listOf("Cà rốt Số lượng: 2", "Cà chua Số lượng: 7"), rows(crop))
        crops("Crop003" to 9)
        // The refresh reads the server again, so the changed count 9 appears without reopening the
        // tab.
        Game.swipe(crop.view!!.findViewById(R.id.srl_rv_bag_crop))
        settle()
        assertEquals(listOf("Cà rốt Số lượng: 2", "Cà chua Số lượng: 9"), rows(crop))
    }

    @Test
    fun sowingPlantsFarmsThatShowOnTheFarmTab() {
        crops("Crop000" to 3)
        openBag()
        row(page<BagCropFragment>(), "Cà rốt").findViewById<View>(R.id.btn_drill).performClick()
        Game.waitUntil("drill dialog") { shown<DialogNumberDrill>() != null }
        val dialog = shown<DialogNumberDrill>()!!
        // Sowing 2 uses both carrot seeds and 2 of the 3 plots of land: Crop001 is removed rather
        // than left at 0, and Crop000 drops to 1.
        type(dialog, R.id.et_amount_drill, "2")
        press(dialog, R.id.btn_drill)
        assertEquals(string(R.string.thuc_hien_thanh_cong), toast())
        Game.waitUntil("two farms") { Game.children("user_farms/$uid") == 2 }
        waitFor("user_crops/$uid/Crop001", null)
        waitFor("user_crops/$uid/Crop000/numbers", "1")
        // The test also waits for this users field to be written before switching tabs.
        Game.waitUntil("interstitial") { Game.read("users/$uid/lastTimeViewAdChoTroi") != null }
        tab(0)
        val farm = page<FarmFragment>().view!!.findViewById<RecyclerView>(R.id.rv_farm)
        // The wait ends once there are three rows and the second has its timer view, so both new
        // plots are bound before the first one's remaining time is read.
        Game.waitUntil("two plots and a field") { farm.childCount == 3 && farm.getChildAt(1).findViewById<View>(R.id.tv_time) != null }
        assertEquals(string(R.string.thoi_gian_con_lai, "30"), farm.getChildAt(0).findViewById<TextView>(R.id.tv_time).text)
    }

    @Test
    fun sowingChecksAmountLandAndSeeds() {
        crops("Crop000" to 3)
        openBag()
        val button = row(page<BagCropFragment>(), "Cà rốt").findViewById<View>(R.id.btn_drill)
        button.performClick()
        Game.waitUntil("drill dialog") { shown<DialogNumberDrill>() != null }
        val dialog = shown<DialogNumberDrill>()!!
        // 4 exceeds the 3 plots of land; 3 fits the land but not the 2 seeds, so the land check
        // comes before the seed check.
        type(dialog, R.id.et_amount_drill, "4")
        press(dialog, R.id.btn_drill)
        assertEquals(string(R.string.khong_du_dat), toast())
        type(dialog, R.id.et_amount_drill, "3")
        press(dialog, R.id.btn_drill)
        assertEquals(string(R.string.khong_du_hat_giong), toast())
        Game.advance(4)
        button.performClick()
        Game.waitUntil("drill dialog") { shown<DialogNumberDrill>() != null }
        val again = shown<DialogNumberDrill>()!!
        // 0 gets its own message rather than reaching either check.
        type(again, R.id.et_amount_drill, "0")
        press(again, R.id.btn_drill)
        assertEquals(string(R.string.nhap_dung_so_luong), toast())
        // None of the three attempts wrote anything: no farms exist and the seeds stay at 2.
        assertNull(Game.read("user_farms/$uid"))
        assertEquals("2", Game.read("user_crops/$uid/Crop001/numbers"))
    }

    @Test
    fun sellingTakesProducePaysAndMails() {
        // A name with a percent sign goes into the mail as it is.
        uid = Game.createUser("fb2", "Nông Dân 100%").id
        crops("Crop001" to 50)
        openBag()
        row(page<BagCropFragment>(), "Cà rốt").findViewById<View>(R.id.btn_sell).performClick()
        Game.idle()
        val dialog = shown<DialogSell>()!!
        // The price starts at 10; 30 at 10 gives 300, and lowering the price to 9 gives 270.
        assertEquals("10", dialog.findViewById<EditText>(R.id.et_price_crop).text.toString())
        type(dialog, R.id.et_amount_sell, "30")
        assertEquals("300", dialog.findViewById<EditText>(R.id.et_total).text.toString())
        type(dialog, R.id.et_price_crop, "9")
        assertEquals("270", dialog.findViewById<EditText>(R.id.et_total).text.toString())
        press(dialog, R.id.btn_sell)
        assertEquals(string(R.string.thuc_hien_thanh_cong), toast())
        // 50 minus the 30 sold leaves 20, and the coins rise by the 270 total to 1270.
        waitFor("user_crops/$uid/Crop001/numbers", "20")
        waitFor("users/$uid/xu", "1270")
        val mail = ((Game.read("user_mails/$uid") as Map<*, *>).values.single() as Map<*, *>)["message"].toString()
        assertTrue(mail, mail.endsWith(", Nông Dân 100%, 30, Cà rốt, tổng 270 xu"))
    }

    @Test
    fun offlineSwipeStopsTheSpinnerAndAFailedFetchIsShown() {
        openBag()
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Each page handles the offline swipe on its own, so each pass checks its own layout's
        // spinner.
        for (id in listOf(R.id.srl_rv_bag_crop, R.id.srl_rv_bag_item)) {
            val refresh = home.findViewById<SwipeRefreshLayout>(id)
            Game.swipe(refresh)
            Game.idle()
            assertEquals(string(R.string.no_network), toast())
            assertFalse(refresh.isRefreshing)
        }
        // An item the local catalogue lacks fails every retry: the error is shown, not thrown.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true))
        Game.write("user_items/$uid/Item009", mapOf("id" to "Item009", "numbers" to "1"))
        Game.swipe(home.findViewById(R.id.srl_rv_bag_item))
        // Waits for a toast other than the offline one, since that is still the latest until the
        // fetch fails.
        Game.waitUntil("error shown") { toast() != string(R.string.no_network) }
        // The text matches the message Room DAOs give EmptyResultSetException when a lookup by id
        // finds no row.
        assertTrue(toast(), toast().contains("empty result set"))
    }

    @Test
    fun sellingChecksFieldsAmountAndPrice() {
        crops("Crop001" to 50)
        openBag()
        row(page<BagCropFragment>(), "Cà rốt").findViewById<View>(R.id.btn_sell).performClick()
        Game.idle()
        val dialog = shown<DialogSell>()!!
        // Each case pairs an amount and a price with the toast expected: empty amount, 51 above
        // the 50 held, 0, prices 4 and 11 outside 5 to 10, and 29 at a valid price.
        val cases = listOf("" to "10" to string(R.string.nhap_day_du_thong_tin),
                "51" to "10" to string(R.string.invalid_so_luong_can_ban),
                "0" to "10" to string(R.string.invalid_so_luong),
                "30" to "4" to string(R.string.gia_tri_trong_khoang, "5", "10"),
                "30" to "11" to string(R.string.gia_tri_trong_khoang, "5", "10"),
                "29" to "10" to string(R.string.so_luong_ban_phai_lon_hon_20))
        for ((input, message) in cases) {
            type(dialog, R.id.et_amount_sell, input.first)
            type(dialog, R.id.et_price_crop, input.second)
            press(dialog, R.id.btn_sell)
            assertEquals(input.toString(), message, toast())
        }
        // After every rejected case the dialog stays open and nothing reaches the server: the
        // count stays 50 and no mail exists.
        assertTrue(dialog.isShowing)
        assertEquals("50", Game.read("user_crops/$uid/Crop001/numbers"))
        assertNull(Game.read("user_mails/$uid"))

        // A nine-digit amount times the price lies past the Int range: the whole total shows.
        type(dialog, R.id.et_amount_sell, "999999999")
        // 999999999 times 10 is 9999999990, more than four times the Int maximum of 2147483647.
        assertEquals("9999999990", dialog.findViewById<TextView>(R.id.et_total).text.toString())
    }

    @Test
    fun itemsListReloadAndGoToMarket() {
        openBag()
        page<BagFragment>().view!!.findViewById<TabLayout>(R.id.tl_bag).getTabAt(1)!!.select()
        val items = page<BagItemFragment>()
        Game.idle()
        assertEquals(listOf("Bình tưới nước Số lượng: 5", "Phân bón Số lượng: 5", "Thuốc trừ sâu Số lượng: 5"), rows(items))
        Game.write("user_items/$uid/Item003/numbers", "9")
        Game.swipe(items.view!!.findViewById(R.id.srl_rv_bag_item))
        settle()
        // Rows are ordered by screen position, so index 1 is the fertiliser row whose node was
        // changed to 9.
        assertEquals("Phân bón Số lượng: 9", rows(items)[1])
        row(items, "Phân bón").findViewById<View>(R.id.btn_sell).performClick()
        Game.idle()
        // Selling an item opens no dialog; it switches Home to tab 2, where the market page is
        // visible.
        assertTrue(page<MarketFragment>().isVisible)
        assertEquals(2, home.mViewDataBinding.tlMain.selectedTabPosition)
    }

    @Test
    fun itemsArrivingLaterShowOnceEach() {
        // Both nodes are kept so they can be written back unchanged later.
        val pesticide = Game.read("user_items/$uid/Item002")
        val fertiliser = Game.read("user_items/$uid/Item003")
        Game.write("user_items/$uid/Item002", null)
        Game.write("user_items/$uid/Item003", null)
        openBag()
        page<BagFragment>().view!!.findViewById<TabLayout>(R.id.tl_bag).getTabAt(1)!!.select()
        val items = page<BagItemFragment>()
        Game.idle()
        assertEquals(listOf("Bình tưới nước Số lượng: 5"), rows(items))
        // After the delivery, a bag that arrives still reaches the list.
        Game.write("user_items/$uid/Item002", pesticide)
        Game.waitUntil("late bag listed") { rows(items).size == 2 }
        // A refresh ends the earlier fetch, so a bag arriving meanwhile is listed once.
        Game.swipe(items.view!!.findViewById(R.id.srl_rv_bag_item))
        Game.write("user_items/$uid/Item003", fertiliser)
        settle()
        // All three rows appear exactly once; a duplicate would add a fourth row.
        assertEquals(listOf("Bình tưới nước Số lượng: 5", "Phân bón Số lượng: 5", "Thuốc trừ sâu Số lượng: 5"), rows(items))
    }
}
