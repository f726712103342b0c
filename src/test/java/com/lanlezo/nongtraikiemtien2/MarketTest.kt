/*
 * setUp writes the listings before Home is built and selects tab 2, so the first load already sees
 * them. It then takes the one MarketFragment and its UserMarketFragment child for the tests.
 * Produce rows appear only once the listings are joined with their crops and the page's 1 s timer
 * fires. For that reason showListings and shop move the clock only after the data is in. Bag
 * counts and xu are checked on the database through Game.
 */
package com.lanlezo.nongtraikiemtien2

import android.view.View
import com.base.dialog.ConfirmDialog
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.home.fragment.market.MarketFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.market.admin.AdminMarketAdapter
import com.lanlezo.nongtraikiemtien2.home.fragment.market.admin.AdminMarketFragment
import com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketAdapter
import com.lanlezo.nongtraikiemtien2.home.fragment.market.user.UserMarketFragment
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogMarketAdminBuy
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSurmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Market tab (J27-J29, J32-J33) as Home shows it, on a tablet-sized screen so that every
 * listing has a row. The stand-in holds three listings: the player's own carrots (m1, marked
 * isSeller), Lan's tomatoes (m2) and cabbages (m3); the shop entries come from the seed (Item001
 * at 50 xu, Item002 at 80, Item003 at 100). The player has 1000 xu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class MarketTest {
    private lateinit var home: HomeActivity
    private lateinit var market: MarketFragment
    private lateinit var produce: UserMarketFragment

    @Before
    fun setUp() {
        Game.start()
        Game.loadCatalogue()
        Game.createUser()
        Game.write("user_market", mapOf(
                "m1" to listing("m1", "fb1", "Crop001", "4") + ("isSeller" to true),
                "m2" to listing("m2", "fb2", "Crop003", "3"),
                "m3" to listing("m3", "fb2", "Crop002", "2")))
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Game.idle()
        showTab(2)
        market = home.supportFragmentManager.fragments.filterIsInstance<MarketFragment>().single()
        produce = market.childFragmentManager.fragments.filterIsInstance<UserMarketFragment>().single()
    }

    /**
     * totalPrice is numbers times the price of 10, so "4" gives "40"; postedTime is fixed.
     */
    private fun listing(node: String, seller: String, crop: String, numbers: String) = mapOf("sellerId" to seller,
            "nameSeller" to seller, "postedTime" to 1000L, "numbers" to numbers, "price" to "10", "totalPrice" to "${numbers.toInt() * 10}",
            "idCrop" to crop, "nodeId" to node)

    private fun showTab(position: Int) {
        home.mViewDataBinding.tlMain.getTabAt(position)!!.select()
        Game.idle()
    }

    private fun string(id: Int) = home.getString(id)

    /** Listings joined with their crops so far; read to let the joins finish before the page's 1 s timer. */
    private fun joined() = produce.mViewModel!!.javaClass.getDeclaredField("mUserMarkets")
            .apply { isAccessible = true }.get(produce.mViewModel) as List<*>

    /**
     * Assumes every adapter position is laid out, which the tall screen config provides; a missing
     * holder would fail the cast.
     */
    private fun produceRows() = produce.mViewDataBinding.rvUserMarket.let { rv ->
        (0 until rv.adapter!!.itemCount).map { (rv.findViewHolderForAdapterPosition(it) as UserMarketAdapter.ViewHolder).mItemUserMarketBinding }
    }

    private fun produceNames() = produceRows().map { it.tvNameCrop.text.toString() }.toSet()

    /**
     * The clock advances only once all count listings are joined, so the timer shows them all. The
     * check repeats until the adapter holds count rows.
     */
    private fun showListings(count: Int) = Game.waitUntil("$count listings") {
        if (joined().size == count) Game.advance(1)
        produce.mViewDataBinding.rvUserMarket.adapter!!.itemCount == count
    }

    private fun search(query: String): Set<String> {
        // The query takes effect only after one second on the clock.
        produce.mViewDataBinding.tvSearch.setText(query)
        Game.advance(1)
        Game.idle()
        return produceNames()
    }

    /**
     * The player's Crop001 count, parsed from the stored string.
     */
    private fun cropsInBag() = ((Game.read("user_crops/fb1/Crop001") as Map<*, *>)["numbers"] as String).toInt()

    private fun withdrawCarrots() {
        // On the player's own listing the buy button withdraws it, behind a confirm dialog.
        produceRows().single { it.tvNameCrop.text.toString() == "Cà rốt" }.btnBuy.performClick()
        Game.idle()
        val confirm = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals(string(R.string.ban_co_chac_ngung_ban), confirm.mViewDataBinding.tvDescription.text.toString())
        confirm.mViewDataBinding.btnYes.performClick()
        Game.idle()
    }

    private fun shop(): AdminMarketFragment {
        // Page 1 of the market pager is the shop.
        market.mViewDataBinding.vpMarket.currentItem = 1
        Game.idle()
        val shop = market.childFragmentManager.fragments.filterIsInstance<AdminMarketFragment>().single()
        val rows = shop.mViewDataBinding.rvAdminMarket.adapter!!
        Game.waitUntil("shop entries") {
            var stored = 0
            // Room is read through onIo, off the main thread. Once 3 entries are stored, one
            // second lets the page show them.
            Game.onIo { stored = App.component().adminMarketDao().getAdminMarkets().blockingGet().size }
            if (stored == 3) Game.advance(1)
            rows.itemCount == 3
        }
        return shop
    }

    /** A row names its item in tv_price (the first commit's binding); the price shows in the dialog. */
    private fun openBuy(shop: AdminMarketFragment, name: String): DialogMarketAdminBuy {
        val rv = shop.mViewDataBinding.rvAdminMarket
        (0 until 3).map { (rv.findViewHolderForAdapterPosition(it) as AdminMarketAdapter.ViewHolder).mItemAdminMarketBinding }
                .single { it.tvPrice.text.toString() == name }.btnBuy.performClick()
        Game.waitUntil("buy dialog") { ShadowDialog.getLatestDialog() is DialogMarketAdminBuy }
        return ShadowDialog.getLatestDialog() as DialogMarketAdminBuy
    }

    /**
     * Sets the amount, lets the total update, then presses buy.
     */
    private fun DialogMarketAdminBuy.buy(amount: String) {
        mViewDataBinding.etAmountSell.setText(amount)
        Game.idle()
        mViewDataBinding.btnSell.performClick()
        Game.idle()
    }

    private fun bag(item: String) = (Game.read("user_items/fb1/$item") as Map<*, *>)["numbers"]

    @Test
    fun marketShowsBothPagesAndHomeRefreshReloadsTheProduce() {
        val tabs = market.mViewDataBinding.tlMarket
        assertEquals(listOf(string(R.string.nong_san), string(R.string.vat_pham)), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        showListings(3)

        // A listing added later appears after leaving the tab and coming back, which reloads the
        // produce.
        Game.write("user_market/m4", listing("m4", "fb2", "Crop004", "1"))
        showTab(1)
        showTab(2)
        showListings(4)
        assertTrue("Dưa hấu" in produceNames())
    }

    @Test
    fun produceShowsListingsWithCropsRefreshesAndSearchesIgnoringAccentsAndCase() {
        showListings(3)
        assertEquals(setOf("Cà rốt", "Cà chua", "Bắp cải"), produceNames())
        // Only the player's own listing shows its button.
        assertEquals(setOf(View.VISIBLE, View.GONE), produceRows().map { it.btnBuy.visibility }.toSet())
        assertEquals(View.VISIBLE, produceRows().single { it.tvNameCrop.text.toString() == "Cà rốt" }.btnBuy.visibility)

        Game.write("user_market/m4", listing("m4", "fb2", "Crop004", "1"))
        // Calls the binding's refresh callback, as a swipe would.
        produce.mViewDataBinding._internalCallbackOnRefresh(1)
        showListings(4)
        assertEquals(setOf("Cà rốt", "Cà chua", "Bắp cải", "Dưa hấu"), produceNames())

        // Search ignores case and accents: CHUA matches only Cà chua, and an empty query shows all
        // four.
        assertEquals(setOf("Cà chua"), search("CHUA"))
        assertEquals(setOf("Cà rốt"), search("cà rốt"))
        assertEquals(4, search("").size)
    }

    @Test
    fun sellerWithdrawsOwnListingAndGetsTheProduceBack() {
        showListings(3)
        val before = cropsInBag()
        withdrawCarrots()
        // The 4 carrots listed return to the bag, and the listing's node is removed.
        Game.waitUntil("withdrawn") { Game.read("user_market/m1") == null && cropsInBag() == before + 4 }
        assertEquals(2, Game.children("user_market"))
        // The page reloads 1 s later: the three listings held are dropped, the other two joined and shown.
        Game.waitUntil("reloaded") {
            if (joined().size >= 2) Game.advance(1)
            produceRows().size == 2
        }
        assertEquals(setOf("Cà chua", "Bắp cải"), produceNames())
    }

    @Test
    fun withdrawingAListingBoughtMeanwhileSaysSo() {
        showListings(3)
        val before = cropsInBag()
        // Removing m1 first acts as a buyer taking it before the seller withdraws, so the bag
        // stays as it was.
        Game.write("user_market/m1", null)
        withdrawCarrots()
        assertEquals(string(R.string.da_co_nguoi_mua), ShadowToast.getTextOfLatestToast())
        assertEquals(before, cropsInBag())
        showListings(2)
    }

    @Test
    fun shopBuysItemsWithXuAndShowsSuccess() {
        val dialog = openBuy(shop(), "Bình tưới nước")
        // Bình tưới nước is Item001 at 50. Three cost 150, so Item001 goes from 5 to 8 and xu from
        // 1000 to 850.
        assertEquals("50", dialog.mViewDataBinding.etPriceCrop.text.toString())
        dialog.buy("3")
        assertEquals("150", dialog.mViewDataBinding.etTotal.text.toString())

        val success = ShadowDialog.getLatestDialog() as DialogSurmount
        assertEquals(string(R.string.mua_ban_thanh_cong), success.mViewDataBinding.tvNote.text.toString())
        Game.waitUntil("bought") { bag("Item001") == "8" && Game.read("users/fb1/xu") == "850" }
        // The success dialog closes on its own once the clock moves.
        Game.waitUntil("success closes") { Game.advance(1); !success.isShowing }
    }

    @Test
    fun shopIgnoresAnEmptyAmountAndRefusesZeroAndUnaffordableTotals() {
        val shop = shop()
        val dialog = openBuy(shop, "Phân bón")
        val toasts = ShadowToast.shownToastCount()
        // An empty amount does nothing: no toast appears and the dialog stays open.
        dialog.buy("")
        assertTrue(dialog.isShowing)
        assertEquals(toasts, ShadowToast.shownToastCount())

        dialog.buy("0")
        assertEquals(string(R.string.so_luong_lon_hon_0), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // 11 × 100 = 1100 is more than the player's 1000 xu, so the purchase is refused, the
        // dialog closes, and bag and xu stay unchanged.
        dialog.buy("11")
        assertEquals("1100", dialog.mViewDataBinding.etTotal.text.toString())
        assertEquals(string(R.string.ban_khong_du_xu), ShadowToast.getTextOfLatestToast())
        assertTrue(!dialog.isShowing)
        assertEquals("5", bag("Item003"))
        assertEquals("1000", Game.read("users/fb1/xu"))

        // 42949673 × 100 lies past the Int range: the whole total shows and is refused.
        val big = openBuy(shop, "Phân bón")
        big.buy("42949673")
        assertEquals("4294967300", big.mViewDataBinding.etTotal.text.toString())
        assertEquals("5", bag("Item003"))
        assertEquals("1000", Game.read("users/fb1/xu"))
    }
}
