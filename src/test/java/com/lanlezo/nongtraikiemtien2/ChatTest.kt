/*
 * Drives the Chat tab inside HomeActivity. setUp writes a second player's profile and 30 messages,
 * c01 to c30, where c02 comes from sender fb9, which has no profile. It then opens tab 1 and waits
 * until the adapter holds 31 rows. The helpers reach into the fragment's binding: count reads the
 * adapter size, row returns a bound holder's binding, lastVisible asks the LinearLayoutManager,
 * and send types a message and clicks submit. The tests cover streaming and sender lookup,
 * sending, mentions on an avatar click, the profile dialog on a long press and the
 * scroll-to-latest button.
 */
package com.lanlezo.nongtraikiemtien2

import android.content.Context
import android.net.ConnectivityManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.home.fragment.chat.ChatAdapter
import com.lanlezo.nongtraikiemtien2.home.fragment.chat.ChatFragment
import com.lanlezo.nongtraikiemtien2.widget.dialog.DialogChatUserDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The Chat tab (J21-J25) as Home shows it, on the stand-in server: Lan (fb2) wrote c01 and c03..c30,
 * an unknown player (fb9) wrote c02. Row 0 is the ad slot.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * The controller is kept so a test can later pause, stop and destroy Home.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity
    private lateinit var chat: ChatFragment

    @Before
    fun setUp() {
        Game.start()
        Game.loadCatalogue()
        Game.createUser()
        Game.write("users/fb2", mapOf("id" to "fb2", "name" to "Lan Anh", "urlAvatar" to "http://avatar/lan.png", "xu" to "300",
                "cash" to "20", "exp" to "55", "level" to "7", "deviceId" to "device-2"))
        // Keys are zero-padded and timestamps are 1000 ms times the index: for example i = 7 gives
        // "c07" with timestamp 7000, and only i = 2 uses sender fb9.
        Game.write("chats", (1..30).associate { i ->
            val sender = if (i == 2) "fb9" else "fb2"
            "c%02d".format(i) to mapOf("message" to "tin $i", "timestamp" to 1000L * i, "senderId" to sender, "senderName" to "Lan")
        })
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        Game.idle()
        showTab(1)
        // The fragment is looked up only after its tab has been selected; single() fails if none
        // or more than one ChatFragment is present.
        chat = home.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        // 30 seeded messages plus the extra row 0 make 31.
        Game.waitUntil("chats") { count() == 31 }
    }

    private fun showTab(position: Int) {
        home.mViewDataBinding.tlMain.getTabAt(position)!!.select()
        Game.idle()
    }

    private fun count() = chat.mViewDataBinding.rvChat.adapter!!.itemCount

    /**
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out, and the
     * cast then throws, so this helper only works for rows on screen.
     */
    private fun row(position: Int) =
            (chat.mViewDataBinding.rvChat.findViewHolderForAdapterPosition(position) as ChatAdapter.ViewHolder).mViewDataBinding

    /**
     * The last fully or partly visible adapter position; with 31 rows the newest message is at 30.
     */
    private fun lastVisible() = (chat.mViewDataBinding.rvChat.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    private fun send(text: String) {
        chat.mViewDataBinding.messageEdit.setText(text)
        chat.mViewDataBinding.submitButton.performClick()
        Game.idle()
    }

    /**
     * Collects, depth first, the text of every TextView under the view; leaves that are not
     * TextViews add nothing.
     */
    private fun texts(view: View): List<String> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun openingStreamsEachMessageOnceWithItsSender() {
        Game.waitUntil("sender loaded") { row(1).tvName.text.toString() == "Lan Anh" }
        assertEquals("tin 1", row(1).tvMessage.text.toString())
        // The time is formatted with the default time zone, as in the app, from c01's timestamp of
        // 1000 ms.
        assertEquals(SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Date(1000)), row(1).tvTime.text.toString())
        assertEquals("7", row(1).item!!.user.level)
        assertEquals("http://avatar/lan.png", row(1).item!!.user.urlAvatar)

        // A new child adds one row straight away (31 to 32), and switching tabs away and back must
        // not replay the stream.
        Game.write("chats/c31", mapOf("message" to "mới", "timestamp" to 31000L, "senderId" to "fb2", "senderName" to "Lan"))
        assertEquals(32, count())
        showTab(2)
        showTab(1)
        assertEquals(32, count())

        // A row bound to another chat before its first sender's read returns keeps the new chat.
        val adapter = chat.mViewDataBinding.rvChat.adapter as ChatAdapter
        val holder = chat.mViewDataBinding.rvChat.findViewHolderForAdapterPosition(1) as ChatAdapter.ViewHolder
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 2)
        // The idle gives the sender read started by the first bind time to complete before the row
        // is checked.
        Game.idle()
        assertEquals("tin 2", holder.mViewDataBinding.tvMessage.text.toString())

        // Once Home is closed the stream no longer reaches the list.
        controller.pause().stop().destroy()
        Game.write("chats/c32", mapOf("message" to "muộn", "timestamp" to 32000L, "senderId" to "fb2", "senderName" to "Lan"))
        assertEquals(32, count())
    }

    @Test
    fun sendPushesTheMessageAndClearsTheField() {
        send("Chào cả nhà")
        // One send adds one child to the 30 seeded ones; senderId and senderName come from the
        // user made by Game.createUser.
        assertEquals(31, Game.children("chats"))
        @Suppress("UNCHECKED_CAST")
        val sent = (Game.read("chats") as Map<String, Map<String, Any>>).values.single { it["message"] == "Chào cả nhà" }
        assertEquals("fb1", sent["senderId"])
        assertEquals("Nông Dân", sent["senderName"])
        assertTrue(sent["timestamp"] is Long)
        assertEquals("", chat.mViewDataBinding.messageEdit.text.toString())
        assertEquals(32, count())

        // An empty field pushes nothing, so the count stays at 31.
        send("")
        assertEquals(31, Game.children("chats"))

        // With no active network, send shows the no_network toast and writes nothing.
        shadowOf(home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        send("offline")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_network), ShadowToast.getTextOfLatestToast())
        assertEquals(31, Game.children("chats"))
    }

    @Test
    fun avatarClickMentionsTheSenderAndScrollsToTheEnd() {
        chat.mViewDataBinding.messageEdit.setText("Hi ")
        row(1).ivAvatar.performClick()
        Game.idle()
        val edit = chat.mViewDataBinding.messageEdit
        // The click appends "@", the chat's senderName and a space to the existing text. It uses
        // the name stored on the chat, not the profile name, and puts the cursor at the end.
        assertEquals("Hi @Lan ", edit.text.toString())
        assertEquals(edit.length(), edit.selectionStart)
        assertEquals(30, lastVisible())
    }

    @Test
    fun longPressShowsTheProfileAndAnUnknownSenderOnlyHidesTheLoading() {
        row(1).ivAvatar.performLongClick()
        Game.idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogChatUserDetail
        assertTrue(dialog.isShowing)
        // The dialog formats the profile fields: level 7, xu 300, cash 20, the device id and exp
        // 55 appear with their labels.
        assertTrue(texts(dialog.mViewDataBinding.root).containsAll(listOf("Lan Anh", "Cấp 7", "300 xu", "20 VNĐ",
                "Mã định danh: device-2", "Kinh nghiệm: 55")))
        dialog.findViewById<View>(R.id.iv_close).performClick()

        // Row 2 is fb9, which has no users entry: the latest dialog must not be showing, and only
        // the earlier profile dialog was ever shown.
        row(2).tvName.performLongClick()
        Game.idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is DialogChatUserDetail })
    }

    @Test
    fun fabScrollsToTheLatestAndFollowsTheScroll() {
        val fab = chat.mViewDataBinding.fabScrollLasted
        assertEquals(View.VISIBLE, fab.visibility)
        // After opening, the list does not reach the newest row, and the button is visible.
        assertTrue(lastVisible() < 30)
        fab.performClick()
        Game.idle()
        assertEquals(30, lastVisible())
        assertFalse(fab.visibility == View.VISIBLE)

        // The button follows the scroll direction: scrolling up shows it and a later downward
        // scroll hides it again.
        chat.mViewDataBinding.rvChat.scrollBy(0, -200)
        Game.idle()
        assertEquals(View.VISIBLE, fab.visibility)
        chat.mViewDataBinding.rvChat.scrollBy(0, 100)
        Game.idle()
        assertFalse(fab.visibility == View.VISIBLE)
    }
}
