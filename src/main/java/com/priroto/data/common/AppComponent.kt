/*
 * Dagger singleton component, built from AppModule and GlideModule, that exposes the Firebase
 * stores, Room DAOs, Glide request manager and preferences to code outside the graph. Providers
 * marked @Singleton in AppModule return one shared instance per component; the others build a new
 * object on each call.
 */
package com.priroto.data.common

import com.base.injection.module.GlideModule
import com.bumptech.glide.RequestManager
import com.google.firebase.database.FirebaseDatabase
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.bag.firebase.FirebaseBagDatabase
import com.priroto.data.chat.firebase.FirebaseChatDatabase
import com.priroto.data.common.firebase.FirebaseObservableListeners
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.AdminMarketDao
import com.priroto.data.database.CropBagDao
import com.priroto.data.database.CropDao
import com.priroto.data.database.ItemBagDao
import com.priroto.data.database.ItemDao
import com.priroto.data.farm.firebase.FirebaseFarmDatabase
import com.priroto.data.item.firebase.FirebaseItemDatabase
import com.priroto.data.market.firebase.FirebaseMarketDatabase

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
        modules = [AppModule::class, GlideModule::class]
)
interface AppComponent {
    fun firebaseDatabase(): FirebaseDatabase
    fun firebaseUserDatabase(): FirebaseUserDatabase
    fun firebaseFarmDatabase(): FirebaseFarmDatabase
    fun firebaseCropDatabase(): FirebaseCropDatabase
    fun firebaseBagDatabase(): FirebaseBagDatabase
    fun firebaseMarketDatabase(): FirebaseMarketDatabase
    fun firebaseChatDatabase(): FirebaseChatDatabase
    fun firebaseItemDatabase(): FirebaseItemDatabase

    /**
     * Unscoped, so each call returns a new instance.
     */
    fun firebaseObservableListeners(): FirebaseObservableListeners

    /**
     * Each DAO call asks the one shared Room database for its DAO.
     */
    fun cropDao(): CropDao
    fun cropBagDao(): CropBagDao
    fun itemDao(): ItemDao
    fun itemBagDao(): ItemBagDao
    fun adminMarketDao(): AdminMarketDao

    fun glide(): RequestManager

    /**
     * Unscoped: every call wraps the context in a new SharePreferenceManager.
     */
    fun sharePreferences(): SharePreferenceManager

}
