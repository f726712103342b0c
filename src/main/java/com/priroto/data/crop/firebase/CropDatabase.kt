/*
 * Interface for streaming all crops, reading one crop by id, and changing a user's crop count.
 */
package com.priroto.data.crop.firebase

import com.priroto.data.crop.Crop

import io.reactivex.Observable

interface CropDatabase {
    val crops: Observable<Crop>

    fun getCropsByCropId(cropId: String): Observable<Crop>

    fun changeCropForUser(crop: Crop, number: Int)
}
