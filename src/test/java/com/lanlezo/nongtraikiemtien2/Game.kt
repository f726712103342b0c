package com.lanlezo.nongtraikiemtien2

import android.os.Looper
import android.provider.Settings
import android.support.v4.widget.SwipeRefreshLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.lanlezo.nongtraikiemtien2.app.App
import com.priroto.data.account.User
import com.priroto.data.crop.Crop
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Test helpers: Rx timers run on a virtual clock, database callbacks on the paused main looper,
 * Room on io threads (Room refuses the main thread). The stand-in server starts from its seed.
 */
object Game {
    var clock = TestScheduler()
        private set

    const val DEVICE = "device-1"

    /**
     * Call first in @Before: timers made from here on wait for [advance].
     */
    fun start() {
        RxJavaPlugins.reset()
        clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // The host plays any audio the app opens.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /**
     * Moves Rx timers on by the given seconds and runs what they post.
     */
    fun advance(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        idle()
    }

    /**
     * Runs the main looper until the condition holds (io threads work meanwhile), or fails.
     */
    fun waitUntil(message: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $message", System.currentTimeMillis() < end)
            Thread.sleep(10)
            idle()
        }
        idle()
    }

    /**
     * A swipe down on the list: the listener that the layout's binding set on the refresh view.
     */
    fun swipe(view: SwipeRefreshLayout) {
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(view)
                as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    fun onIo(action: () -> Unit) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait()
    }

    /**
     * What the splash's sync does: the server's crops and items into Room.
     */
    fun loadCatalogue() {
        val component = App.component()
        val crops = ArrayList<Crop>()
        component.firebaseCropDatabase().crops.subscribe { crops.add(it) }
        waitUntil("crops") { crops.size == children("crops") }
        var items: List<com.priroto.data.item.Item>? = null
        component.firebaseItemDatabase().getItems().subscribe { items = it }
        waitUntil("items") { items != null }
        onIo {
            crops.forEach { component.cropDao().insertCrop(it) }
            component.itemDao().updateData(items!!)
        }
    }

    /**
     * A logged-in player, created by the app's own code and stored as login stores it.
     */
    fun createUser(id: String = "fb1", name: String = "Nông Dân", xu: String = "1000", cash: String = "500",
                   exp: String = "0", level: String = "1"): User {
        val user = User(id, name, "", xu, cash, exp, level, "6", DEVICE)
        App.component().sharePreferences().userInfor = Gson().toJson(user)
        App.component().firebaseUserDatabase().createUser(user)
        App.component().firebaseUserDatabase().createUserDevice(DEVICE)
        waitUntil("starter crops and items") {
            listOf("user_crops/$id/Crop000", "user_crops/$id/Crop001", "user_items/$id/Item001", "user_items/$id/Item002",
                    "user_items/$id/Item003").all { read(it) != null }
        }
        return user
    }

    fun children(path: String): Int = (read(path) as Map<*, *>?)?.size ?: 0

    /**
     * The server's value at the path, as the app's own reads see it.
     */
    fun read(path: String): Any? {
        var done = false
        var value: Any? = null
        App.component().firebaseDatabase().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                value = dataSnapshot.value
                done = true
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
        waitUntil("read $path") { done }
        return value
    }

    fun write(path: String, value: Any?) {
        App.component().firebaseDatabase().getReference(path).setValue(value)
        idle()
    }
}
