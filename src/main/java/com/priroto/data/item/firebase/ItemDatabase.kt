/*
 * Declares catalogue reads as observables and a per-user count change that returns nothing.
 */
package com.priroto.data.item.firebase

import com.priroto.data.item.Item

import io.reactivex.Observable

interface ItemDatabase{
    fun getItems() : Observable<List<Item>>
    fun getItemById(id : String) : Observable<Item>

    fun changeItemForUser(item : Item, number : Int)

}
