/*
 * Formats an epoch millisecond timestamp as day/month/year with 24-hour time in the device's
 * default time zone.
 */
package com.lanlezo.nongtraikiemtien2.util

import android.annotation.SuppressLint
import android.text.format.DateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil {

    @SuppressLint("SimpleDateFormat")
    fun formattedTimeFrom(timestamp: Long): String {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.timeInMillis = timestamp
        return DateFormat.format("dd/MM/yyyy HH:mm:ss", cal).toString()
    }
}
