/*
 * Converts every child of a snapshot into a Crop, in child order, using the same phase image and
 * phase time copying as ToCropMapper. The results are collected into one new list.
 */
package com.priroto.data.crop.firebase

import com.google.firebase.database.DataSnapshot
import com.priroto.data.crop.Crop

import io.reactivex.functions.Function

internal object ToCropsMapper : Function<DataSnapshot, ArrayList<Crop>> {
    override fun apply(dataSnapshot: DataSnapshot): ArrayList<Crop> {
        val snapshots = dataSnapshot.children
        val crops = arrayListOf<Crop>()
        for (snapshot in snapshots) {
            // A child with a null value throws here, and one failing child aborts the whole list.
            val crop = snapshot.getValue(Crop::class.java)!!
            // Each of the keys phase1 to phase6 must be present whenever the map is non-empty.
            if (!crop.phases.isEmpty()) {
                crop.phase1Image = crop.phases["phase1"]!!
                crop.phase2Image = crop.phases["phase2"]!!
                crop.phase3Image = crop.phases["phase3"]!!
                crop.phase4Image = crop.phases["phase4"]!!
                crop.phase5Image = crop.phases["phase5"]!!
                crop.phase6Image = crop.phases["phase6"]!!
            }
            if (crop.phaseTime != "") {
                // Example: "a,b,c,d,e,f" sets phase1Time to "a" and so on through phase6Time "f".
                // Parts after the sixth are ignored, and fewer than six throw.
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
            crops.add(crop)
        }
        return crops
    }
}
