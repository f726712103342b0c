/*
 * Plays a file from the assets audio folder through a MediaPlayer that the caller supplies. The
 * player is stopped, reset and prepared synchronously, then looping and a log-scaled volume are
 * set. For one-shot sounds the completion listener releases the player, so it cannot be reused
 * afterward.
 */
package com.lanlezo.nongtraikiemtien2.util

import android.content.Context
import android.media.MediaPlayer

object SoundUtil {

    fun playSound(context: Context, audioFileName: String,
                  mediaPlayer: MediaPlayer, loop: Boolean, volume: Double = 100.0) {
        // openFd throws IOException when the asset is missing.
        val afd = context.assets.openFd("audio/" + audioFileName)
        val offset = afd.startOffset
        val length = afd.length
        try {
            mediaPlayer.stop()
            mediaPlayer.reset()
            mediaPlayer.setDataSource(afd.fileDescriptor, offset, length)
        } finally {
            afd.close()
        }
        // Blocks the calling thread until the file is ready.
        mediaPlayer.prepare()
        mediaPlayer.isLooping = loop

        // Logarithmic gain: volume 0 gives 0, volume 90 gives 1 - log(10)/log(100) = 0.5, and
        // volume 100 (log of 0) the full gain of 1.
        val log1 = (Math.log(100 - volume) / Math.log(100.0)).toFloat()
        // For volume 50, log1 is about 0.15, so the gain is about 0.85.
        val volumeFinal = (1 - log1).coerceAtMost(1f)
        mediaPlayer.setVolume(volumeFinal, volumeFinal)

        mediaPlayer.setOnCompletionListener {
            if (!loop) {
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        }
    }
}
