/*
 * Exercises the data layer reached through App.component(): Room DAOs for crops, items, both bags
 * and the admin market, and the Firebase-backed user, crop, item, market, chat and farm classes,
 * checked by reading the server tree through Game. setUp loads the catalogue before each test. The
 * Room checks run inside Game.onIo because Room refuses queries on the main thread by default.
 * Firebase writes finish asynchronously, so tests wait with Game.waitUntil or Game.idle before
 * they read.
 */
package com.lanlezo.nongtraikiemtien2

import android.arch.persistence.room.EmptyResultSetException
import android.database.sqlite.SQLiteConstraintException
import com.google.firebase.database.FirebaseDatabase
import com.lanlezo.nongtraikiemtien2.app.App
import com.priroto.data.account.MailBox
import com.priroto.data.account.User
import com.priroto.data.bag.CropBag
import com.priroto.data.bag.ItemBag
import com.priroto.data.chat.Chat
import com.priroto.data.crop.Crop
import com.priroto.data.farm.Farm
import com.priroto.data.item.Item
import com.priroto.data.market.AdminMarket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data layer as the app builds it: Room (FarmMakeMoneyDB) and the Firebase*Database classes
 * on the stand-in server, which starts from stubs/firebase-seed.json.
 */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * A getter, so every use calls App.component() again instead of keeping a copy.
     */
    private val app get() = App.component()

    @Before
    fun setUp() {
        Game.start()
        Game.loadCatalogue()
    }

    @Test
    fun `the seed's catalogue is cached in Room, read by id and level, and cleared`() {
        val cropCount = Game.children("crops")
        Game.onIo {
            val crops = app.cropDao()
            // Room holds as many crops as the seed's "crops" node has children.
            assertEquals(cropCount, crops.getCrops().blockingGet().size)
            val carrot = crops.getCropById("Crop001").blockingGet()
            assertEquals("Cà rốt", carrot.name)
            // ToCropMapper spreads phases and phaseTime over the phase columns.
            assertTrue(carrot.phase6Image.endsWith("phase6.png"))
            assertEquals("30", carrot.phase6Time)
            assertEquals("Crop002", crops.getCropByLevel("2").blockingGet().id)
            assertEquals("Thuốc trừ sâu", app.itemDao().getItemById("Item002").blockingGet().name)

            crops.deleteAllCrops()
            // With the table empty, single-row queries fail with EmptyResultSetException instead
            // of returning null.
            assertThrows(EmptyResultSetException::class.java) { crops.getCropById("Crop001").blockingGet() }
            assertThrows(EmptyResultSetException::class.java) { crops.getCropByLevel("2").blockingGet() }
        }
    }

    @Test
    fun `updateData replaces the crop, item, bag and market caches whole or not at all`() {
        Game.onIo {
            val crops = app.cropDao()
            val stored = crops.getCrops().blockingGet().size
            // The second crop has no id, so its insert fails: the old crops stay.
            assertThrows(SQLiteConstraintException::class.java) { crops.updateData(listOf(Crop("Crop009", "Ngô"), Crop())) }
            assertEquals(stored, crops.getCrops().blockingGet().size)

            val items = app.itemDao()
            items.updateData(listOf(Item("Item009", "Cuốc", "1")))
            // A successful updateData clears what was there before: only Item009 remains, and
            // Item001 from the catalogue is gone.
            assertEquals(listOf("Item009"), items.getItems().blockingGet().map { it.id })
            assertThrows(EmptyResultSetException::class.java) { items.getItemById("Item001").blockingGet() }

            val cropBags = app.cropBagDao()
            cropBags.updateData(listOf(cropBag("Crop000", "3"), cropBag("Crop001", "2")))
            // The second call replaces the whole table with Crop000 at "1"; insertCropBag then
            // adds Crop001, giving 2 rows.
            cropBags.updateData(listOf(cropBag("Crop000", "1")))
            cropBags.insertCropBag(cropBag("Crop001", "4"))
            assertEquals(2, cropBags.getCropBags().blockingGet().size)
            assertEquals("1", cropBags.getCropBagById("Crop000").blockingGet().numbers)

            val itemBags = app.itemBagDao()
            itemBags.insertItemBag(itemBag("Item001", "5"))
            // updateData drops Item001, which was inserted just before.
            itemBags.updateData(listOf(itemBag("Item002", "7")))
            assertEquals("7", itemBags.getItemBagById("Item002").blockingGet().numbers)
            assertThrows(EmptyResultSetException::class.java) { itemBags.getItemBagById("Item001").blockingGet() }

            val market = app.adminMarketDao()
            market.updateData(listOf(AdminMarket().apply { itemId = "Item001"; price = "50" }))
            assertEquals("50", market.getAdminMarketById("Item001").blockingGet().price)
            // An empty list clears the market table entirely.
            market.updateData(emptyList())
            assertTrue(market.getAdminMarkets().blockingGet().isEmpty())
        }
    }

    @Test
    fun `coin, exp, level and cash changes are written and read back`() {
        Game.createUser(cash = "25300")
        val users = app.firebaseUserDatabase()
        users.changeCoinForUser("fb1", 100)
        users.changeCoinForUser("fb9", -50)  // no such player: the change itself is written
        users.changeExpForUser(1)
        users.changeLevelForUser()
        users.changeCashForUser()  // whole tens of thousands go to pending payment
        // fb9 had no user node, so its xu is written as -50, starting from nothing.
        Game.waitUntil("changes") { Game.read("users/fb1/level") == "2" && Game.read("users/fb9/xu") == "-50" }
        var user: User? = null
        users.readUserFromUserId("fb1").subscribe { user = it }
        Game.waitUntil("user") { user != null }
        // Starting from xu 1000, exp 0, level 1 and cash 25300: 1000 + 100 = 1100, exp 0 + 1 = 1,
        // level 1 to 2, and 25300 splits into 20000 pending and 5300 kept.
        assertEquals(listOf("1100", "1", "2", "5300", "20000"),
                user!!.run { listOf(xu, exp, level, cash, dangChoThanhToan) })
        // Cash credited while 20000 is still unpaid: the next request adds to it.
        Game.write("users/fb1/cash", "15300")
        // 15300 moves 10000 to pending, giving cash 5300 and pending 20000 + 10000 = 30000.
        users.changeCashForUser()
        assertEquals(listOf("5300", "30000"), listOf(Game.read("users/fb1/cash"), Game.read("users/fb1/dangChoThanhToan")))
    }

    /** Two harvests of carrots, two purchases of the watering can, one right after the other. */
    @Test
    fun `changes made at once to the same count all add up`() {
        Game.createUser()
        val shopEntry = AdminMarket().apply { itemId = "Item001" }
        // All six calls are issued without waiting, so any lost update would show up as a lower
        // total below.
        repeat(2) {
            app.firebaseCropDatabase().changeCropForUser(Crop("Crop001", "Cà rốt"), 1)
            app.firebaseUserDatabase().changeExpForUser(3)
            app.firebaseMarketDatabase().buyItemAdmin(shopEntry, "1", "50")
        }
        Game.idle()
        // Crop001 2 + 1 + 1 = 4, exp 0 + 3 + 3 = 6, Item001 5 + 1 + 1 = 7, xu 1000 - 50 - 50 =
        // 900.
        assertEquals(listOf("4", "6", "7", "900"), listOf("user_crops/fb1/Crop001/numbers", "users/fb1/exp",
                "user_items/fb1/Item001/numbers", "users/fb1/xu").map { Game.read(it) })
    }

    /** The starter counts (land 1, seeds 2, items 5 each) come from the app's createUser. */
    @Test
    fun `a crop or item count that reaches zero removes its entry`() {
        Game.createUser()
        app.firebaseCropDatabase().changeCropForUser(Crop("Crop001", "Cà rốt"), -2)
        app.firebaseItemDatabase().changeItemForUser(Item("Item001"), -3)
        app.firebaseItemDatabase().changeItemForUser(Item("Item002"), -5)
        // Crop001 goes 2 - 2 = 0 and its entry is removed; Item001 goes 5 - 3 = 2 and stays;
        // Item002 goes 5 - 5 = 0 and is removed; the land, Crop000, is left at 1.
        Game.waitUntil("counts") { Game.read("user_crops/fb1/Crop001") == null }
        assertEquals("2", Game.read("user_items/fb1/Item001/numbers"))
        assertEquals(null, Game.read("user_items/fb1/Item002"))
        assertEquals("1", Game.read("user_crops/fb1/Crop000/numbers"))
    }

    @Test
    fun `mails are listed newest first and removed all at once`() {
        Game.createUser()
        val users = app.firebaseUserDatabase()
        users.addMailBox(MailBox("first"), "fb1")
        users.addMailBox(MailBox("second"), "fb1")
        var mails: List<MailBox>? = null
        // mailBoxs keeps emitting whole lists, so the same variable later sees the empty list
        // after removeAllMail.
        users.mailBoxs().subscribe { mails = it }
        Game.waitUntil("mails") { mails?.size == 2 }
        assertEquals(listOf("second", "first"), mails!!.map { it.message })
        users.removeAllMail()
        Game.waitUntil("no mails") { mails!!.isEmpty() }
        // Removing all mail deletes the user's whole user_mails node, not just its children.
        assertEquals(null, Game.read("user_mails/fb1"))
    }

    @Test
    fun `a sent chat reaches the stream with the server's time`() {
        val chats = ArrayList<Chat>()
        // The subscription is made before the send so that the new child reaches this stream.
        app.firebaseChatDatabase().obserChat().subscribe { chats.add(it) }
        app.firebaseChatDatabase().sendChat(Chat("Chào cả nhà", "fb1", "Nông Dân"))
        Game.waitUntil("chat") { chats.size == 1 }
        assertEquals(listOf("Chào cả nhà", "fb1", "Nông Dân"), chats[0].run { listOf(message, senderId, senderName) })
        // The Chat is built without a timestamp, so a positive value shows the server filled it
        // in.
        assertTrue(chats[0].timestamp > 0)
    }

    @Test
    fun `a disposed child stream leaves no listener on the server`() {
        // Reads FirebaseDatabase's private "registrations" list by reflection; subscribing and
        // then disposing must leave its size unchanged.
        val listeners = FirebaseDatabase::class.java.getDeclaredField("registrations").apply { isAccessible = true }
                .get(app.firebaseDatabase()) as List<*>
        val before = listeners.size
        app.firebaseCropDatabase().crops.subscribe().dispose()
        assertEquals(before, listeners.size)
    }

    @Test
    fun `a farm is created under its user`() {
        app.firebaseFarmDatabase().createFarmForUser("fb1", Farm("Crop001", "1000", "30", 5))
        @Suppress("UNCHECKED_CAST")
        val farm = (Game.read("user_farms/fb1") as Map<String, Map<String, Any?>>).values.single()
        // The server returns whole numbers as Long, so startTime 5 comes back as 5L.
        assertEquals(listOf("Crop001", "30", 5L), listOf(farm["cropId"], farm["timeHarvest"], farm["startTime"]))
    }

    /**
     * Builds a crop bag row with only id and numbers set.
     */
    private fun cropBag(id: String, numbers: String) = CropBag().apply { this.id = id; this.numbers = numbers }

    /**
     * Builds an item bag row with only id and numbers set.
     */
    private fun itemBag(id: String, numbers: String) = ItemBag().apply { this.id = id; this.numbers = numbers }
}
