package com.lanlezo.nongtraikiemtien2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import com.lanlezo.nongtraikiemtien2.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the game the way the host does: the launcher activity from the manifest, time passing,
 * each started activity followed, and a picture of every screen saved under target/screens.
 * Run with `mvn -B test -Dtest=StartApp`; -Dstart.seconds sets how long each screen may take, and
 * -Dstart.login=true presses the login button, as a player would, when the login screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The host plays the audio the app opens, and the device has an id.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val screens = File("target/screens").apply { mkdirs() }
        val seconds = System.getProperty("start.seconds", "20").toLong()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var number = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            if (activity is LoginActivity && System.getProperty("start.login") == "true") {
                activity.mViewDataBinding.btnLogin.performClick()
            }
            var next: Intent? = null
            val end = System.currentTimeMillis() + seconds * 1000
            while (next == null && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(app).nextStartedActivity
            }
            val file = File(screens, "${++number}-${type.simpleName}.png")
            save(activity, file)
            println("Screen $number: ${type.simpleName} -> $file")
            intent = next?.takeIf { it.component != null }
        }
    }

    private fun save(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
