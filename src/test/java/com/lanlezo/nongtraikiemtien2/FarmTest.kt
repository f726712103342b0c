/*
 * Drives the Farm tab of a freshly opened Home against data written to the database, one new
 * player per test. setUp starts the virtual clock, loads the catalogue and creates the player.
 * Each test writes its plots with plant before open builds Home, so the first listing already
 * holds them. Assertions read the rows of the farm RecyclerView or read the database through Game,
 * waiting wherever the app writes asynchronously. The tall h1600dp screen lets every row be laid
 * out, which row and names rely on.
 */
package com.lanlezo.nongtraikiemtien2

import android.app.Dialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.base.dialog.ConfirmDialog
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.home.fragment.farm.FarmFragment
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogConfirmHarvest
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogSurmount
import com.priroto.data.farm.Farm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Farm tab as Home opens it (tab 0), on the stand-in server: listing, care, harvest, delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FarmTest {
    private lateinit var uid: String
    private lateinit var farm: FarmFragment

    @Before
    fun setUp() {
        Game.start()
        Game.loadCatalogue()
        uid = Game.createUser().id
    }

    /** A Crop001 plot (30 minutes to grow, 40 produce, 2 exp) sown the given minutes ago. */
    private fun plant(key: String, minutesAgo: Long, vararg diseases: String) {
        // startTime lies minutesAgo before the app's server time, so 12 gives a plot 12 of its 30
        // minutes grown. Every disease key is written, set true only for those passed.
        Game.write("user_farms/$uid/$key", mapOf("cropId" to "Crop001", "xu" to "1000", "timeHarvest" to "30",
                "startTime" to App.mServerTime - minutesAgo * 60000,
                "diseases" to listOf("WATER", "GRUB", "FERTILIZER").associateWith { it in diseases }))
    }

    /**
     * rows counts the plots plus one row per unplanted land; the starter player holds one land, so
     * one plot gives 2.
     */
    private fun open(rows: Int) {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        farm = home.supportFragmentManager.fragments.filterIsInstance<FarmFragment>().single()
        // The interstitial is loaded 5 s after Home opens.
        Game.advance(5)
        waitRows(rows)
    }

    private fun rv() = farm.view!!.findViewById<RecyclerView>(R.id.rv_farm)

    /**
     * Both counts must match, because the adapter can report rows before the RecyclerView has laid
     * them out as children.
     */
    private fun waitRows(rows: Int) = Game.waitUntil("$rows rows") { rv().adapter?.itemCount == rows && rv().childCount == rows }

    /**
     * Reads only laid-out children, in screen order.
     */
    private fun names() = (0 until rv().childCount).map { rv().getChildAt(it).findViewById<TextView>(R.id.tv_name_crop).text.toString() }

    /**
     * Fails on the !! if that position has no laid-out holder yet.
     */
    private fun row(position: Int): View = rv().findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    private fun click(position: Int, id: Int) {
        row(position).findViewById<View>(id).performClick()
        Game.idle()
    }

    private fun string(id: Int, vararg args: Any) = farm.getString(id, *args)

    /**
     * Dialogs stay in Robolectric's shown list after they are dismissed, so only the latest one
     * still showing counts. The result is null when none is showing.
     */
    private inline fun <reified T : Dialog> shown(): T? =
            ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    /**
     * Compares with ==, so a removed node is awaited by passing null.
     */
    private fun waitFor(path: String, value: Any?) = Game.waitUntil("$path = $value") { Game.read(path) == value }

    @Test
    fun listsPlotsWithGrowthTimeAndDiseasesThenFreeLandAndRefreshes() {
        // Plot a is 12 of 30 minutes grown: it shows stage 3 of 6 and 18 minutes left. Plot b, at
        // 40 minutes, is past 30, so it is ripe and, with no disease, healthy.
        plant("a", 12, "WATER", "GRUB")
        plant("b", 40)
        open(3)
        assertEquals(listOf("Cà rốt", string(R.string.giai_doan, "3", "6"), string(R.string.thoi_gian_con_lai, "18"),
                "Thiếu nước, Có sâu"), listOf(R.id.tv_name_crop, R.id.tv_evolve, R.id.tv_time, R.id.tv_disease).map { text(0, it) })
        assertEquals(listOf(string(R.string.giai_doan, "6", "6"), string(R.string.co_the_thu_hoach), string(R.string.khoe_manh)),
                listOf(R.id.tv_evolve, R.id.tv_time, R.id.tv_disease).map { text(1, it) })
        // Row 2 is the player's one unplanted land.
        assertEquals("Đất trồng", text(2, R.id.tv_name_crop))

        // Plot c is just sown, so after the pull-to-refresh it sits at row 2 with the full 30
        // minutes left, and the land moves down to row 3.
        plant("c", 0)
        Game.swipe(farm.view!!.findViewById(R.id.srl_farm))
        waitRows(4)
        assertEquals(string(R.string.thoi_gian_con_lai, "30"), text(2, R.id.tv_time))
    }

    @Test
    fun wateringTreatsThePlotWithOneWaterCan() {
        plant("a", 5, "WATER")
        open(2)
        // The plot lacks water. The watering can is Item001, of which the starter player holds 5,
        // so one use leaves 4.
        click(0, R.id.iv_binh_tuoi_nuoc)
        Game.waitUntil("watering") { shown<DialogSurmount>()?.type == Farm.TYPE.WATER }
        waitFor("user_farms/$uid/a/diseases/WATER", false)
        waitFor("user_items/$uid/Item001/numbers", "4")
        // One more second on the clock closes the result dialog.
        Game.advance(1)
        assertNull(shown<DialogSurmount>())
        Game.waitUntil("healthy row") { rv().getChildAt(0)?.findViewById<TextView>(R.id.tv_disease)?.text.toString() == string(R.string.khoe_manh) }
    }

    @Test
    fun careNeedsTheDiseaseAndTheItem() {
        plant("a", 5, "GRUB")
        // Deleting Item002 leaves the grub treatment without its item.
        Game.write("user_items/$uid/Item002", null)
        open(2)
        // FERTILIZER is false on this plot, so the toast says there is no disease and nothing is
        // spent.
        click(0, R.id.iv_phan_bon)
        assertEquals(string(R.string.khong_co_benh), ShadowToast.getTextOfLatestToast())
        click(0, R.id.iv_thuoc_tru_xau)
        Game.waitUntil("not enough") { ShadowToast.getTextOfLatestToast() == string(R.string.khong_du_vat_pham) }
        assertNull(shown<DialogSurmount>())
        // Neither refused click changes the database: the grub stays, and fertilizer (Item003) is
        // still at the starter 5.
        assertEquals(true, Game.read("user_farms/$uid/a/diseases/GRUB"))
        assertEquals("5", Game.read("user_items/$uid/Item003/numbers"))
    }

    @Test
    fun harvestPutsProduceExpAndLandThenOffersTheAd() {
        // 31 minutes is past the 30 needed. The 40 produce on top of the starter 2 gives 42, the
        // land comes back (1 to 2), exp goes from 0 to 2, and the plot node is removed.
        plant("b", 31)
        open(2)
        click(0, R.id.iv_thu_hoach)
        shown<DialogConfirmHarvest>()!!.findViewById<View>(R.id.btn_harvest).performClick()
        Game.idle()
        assertEquals(Farm.TYPE.HARVEST, shown<DialogSurmount>()!!.type)
        waitFor("user_crops/$uid/Crop001/numbers", "42")
        waitFor("user_crops/$uid/Crop000/numbers", "2")
        waitFor("users/$uid/exp", "2")
        assertNull(Game.read("user_farms/$uid/b"))
        // The harvest also shows the interstitial, which stamps the player's farm ad time.
        assertNotNull("interstitial shown", Game.read("users/$uid/lastTimeViewAdNongTrai"))
        Game.advance(1)
        Game.waitUntil("two fields") { names() == listOf("Đất trồng", "Đất trồng") }
    }

    @Test
    fun harvestWaitsForTheTimeAndTakeCareKeepsThePlot() {
        plant("a", 10)
        plant("b", 30)
        open(3)
        click(0, R.id.iv_thu_hoach)
        // 10 of 30 minutes leaves 20 to wait, and no confirm dialog opens.
        assertEquals(string(R.string.chua_den_gio_thu_hoach, "20"), ShadowToast.getTextOfLatestToast())
        assertNull(shown<DialogConfirmHarvest>())
        // At exactly 30 minutes the plot may be harvested. Choosing care instead closes the
        // dialog, keeps both plots and leaves the starter 2 Crop001.
        click(1, R.id.iv_thu_hoach)
        shown<DialogConfirmHarvest>()!!.findViewById<View>(R.id.btn_take_care).performClick()
        Game.idle()
        assertNull(shown<DialogConfirmHarvest>())
        assertEquals(2, Game.children("user_farms/$uid"))
        assertEquals("2", Game.read("user_crops/$uid/Crop001/numbers"))
    }

    @Test
    fun deleteConfirmsThenFreesTheLand() {
        plant("a", 5)
        open(2)
        // The delete button asks first. Yes removes the plot and returns its land, taking Crop000
        // from 1 to 2.
        click(0, R.id.iv_xoa)
        val confirm = shown<ConfirmDialog>()!!
        assertEquals(string(R.string.ban_co_chac_xoa_cay), confirm.mViewDataBinding.tvDescription.text.toString())
        confirm.mViewDataBinding.btnYes.performClick()
        waitFor("user_farms/$uid/a", null)
        waitFor("user_crops/$uid/Crop000/numbers", "2")
        Game.advance(1)
        Game.waitUntil("two fields") { names() == listOf("Đất trồng", "Đất trồng") }
    }
}
