/*
 * Contract for streaming the current user's crop bags and item bags as Observables.
 */
package com.priroto.data.bag.firebase

import com.priroto.data.bag.CropBag
import com.priroto.data.bag.ItemBag

import io.reactivex.Observable

interface BagDatabase {
    fun getUserCropsByUserId(): Observable<CropBag>
    fun getUserItemsByUserId(): Observable<ItemBag>
}
