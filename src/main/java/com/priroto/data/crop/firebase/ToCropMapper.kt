/*
 * Turns one snapshot into a Crop and copies phase data into separate fields. Images come from the
 * phases map, and times come from the comma-separated phaseTime string. The result is the same
 * object that getValue produced.
 */
package com.priroto.data.crop.firebase

import com.google.firebase.database.DataSnapshot
import com.priroto.data.crop.Crop

import io.reactivex.functions.Function

internal object ToCropMapper : Function<DataSnapshot, Crop> {
    override fun apply(it: DataSnapshot): Crop {
        val crop = it.getValue(Crop::class.java)!!
        if (!crop.phases.isEmpty()) {
            // If the map is non-empty, a missing key from phase1 to phase6 throws
            // NullPointerException.
            crop.phase1Image = crop.phases["phase1"]!!
            crop.phase2Image = crop.phases["phase2"]!!
            crop.phase3Image = crop.phases["phase3"]!!
            crop.phase4Image = crop.phases["phase4"]!!
            crop.phase5Image = crop.phases["phase5"]!!
            crop.phase6Image = crop.phases["phase6"]!!
        }
        if (crop.phaseTime != "") {
            // split always returns at least one element, so the check below passes for any
            // non-empty string. Fewer than six parts throws IndexOutOfBoundsException, as "1,2,3"
            // does at times[3].
            val times = crop.phaseTime.split(",")
            if (times.isNotEmpty()) {
                crop.phase1Time = times[0]
                crop.phase2Time = times[1]
                crop.phase3Time = times[2]
                crop.phase4Time = times[3]
                crop.phase5Time = times[4]
                crop.phase6Time = times[5]
            }
        }

        return crop
    }
}
