/*
 * Tells Dagger how to build the app's data layer: one Room database and its DAOs, one named
 * Firebase app with its database, and the Firebase stores for users, farms, markets, bags, crops,
 * chat and items. Store providers take other stores as parameters, so Dagger builds the crop, item
 * and farm stores before the user store, and the user store before the market store. Only the
 * database and store providers are scoped singletons; preferences, the image loader, DAOs and
 * listener helpers are built fresh for each injection.
 */
package com.priroto.data.common

import android.arch.persistence.room.Room
import android.content.Context

import com.base.imageloader.ImageLoader
import com.base.injection.module.AppContextModule
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.bag.firebase.FirebaseBagDatabase
import com.priroto.data.chat.firebase.FirebaseChatDatabase
import com.priroto.data.common.firebase.FirebaseObservableListeners
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.AdminMarketDao
import com.priroto.data.database.CropBagDao
import com.priroto.data.database.CropDao
import com.priroto.data.database.FarmMakeMoneyDB
import com.priroto.data.database.ItemBagDao
import com.priroto.data.database.ItemDao
import com.priroto.data.farm.firebase.FirebaseFarmDatabase
import com.priroto.data.item.firebase.FirebaseItemDatabase
import com.priroto.data.market.firebase.FirebaseMarketDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Bindings from AppContextModule join this module's, and the Context parameters below need such a
 * binding in the graph.
 */
@Module(
        includes = [AppContextModule::class]
)
class AppModule {
    /**
     * Unscoped, so each store gets its own SharePreferenceManager.
     */
    @Provides
    fun sharePreferences(context: Context): SharePreferenceManager {
        return SharePreferenceManager(context)
    }

    @Provides
    fun imageLoader(context: Context): ImageLoader {
        return ImageLoader(context)
    }

    @Provides
    @Singleton
    fun farmMMDatabase(context: Context): FarmMakeMoneyDB {
        return Room.databaseBuilder(
                context.applicationContext, FarmMakeMoneyDB::class.java, "farmMM.db"
        ).build()
    }

    @Provides
    fun cropDao (farmDB : FarmMakeMoneyDB): CropDao {
        return farmDB.cropDao()
    }

    @Provides
    fun itemDao (farmDB : FarmMakeMoneyDB): ItemDao {
        return farmDB.itemDao()
    }

    /**
     * Dagger binds by return type, so this supplies CropBagDao whatever the method is called.
     */
    @Provides
    fun userCropDao (farmDB : FarmMakeMoneyDB): CropBagDao {
        return farmDB.cropBagDao()
    }

    @Provides
    fun itemBagDao (farmDB : FarmMakeMoneyDB): ItemBagDao {
        return farmDB.itemBagDao()
    }

    @Provides
    fun adminMarketDao (farmDB : FarmMakeMoneyDB): AdminMarketDao {
        return farmDB.adminMarketDao()
    }

    @Provides
    fun firebaseObservableListeners(): FirebaseObservableListeners {
        return FirebaseObservableListeners()
    }

    @Provides
    @Singleton
    fun firebaseDatabase(context: Context): FirebaseDatabase {
        val firebaseApp = FirebaseApp.initializeApp(context, FirebaseOptions.fromResource(context),
                "Nong Trai Kiem Tien")
        return FirebaseDatabase.getInstance(firebaseApp).apply {
            // Persistence must be set before the instance is used anywhere else, which holds
            // because this runs inside the provider; false keeps no on-disk cache of data or
            // pending writes.
            setPersistenceEnabled(false)
        }
    }

    @Provides
    @Singleton
    fun firebaseUserDatabase(
            firebaseDatabase: FirebaseDatabase,
            firebaseObservableListeners: FirebaseObservableListeners,
            cropDao: CropDao,
            itemDao: ItemDao,
            farmDatabase: FirebaseFarmDatabase,
            cropDatabase: FirebaseCropDatabase,
            itemDatabase: FirebaseItemDatabase,
            sharePreferenceManager: SharePreferenceManager
    ): FirebaseUserDatabase {
        // Arguments go positionally, with itemDatabase before cropDatabase, the reverse of the
        // parameter list above.
        return FirebaseUserDatabase(
                firebaseDatabase,
                firebaseObservableListeners,
                sharePreferenceManager,
                cropDao,
                itemDao,
                farmDatabase,
                itemDatabase,
                cropDatabase
        )
    }

    @Provides
    @Singleton
    fun firebaseFarmDatabase(firebaseDatabase: FirebaseDatabase,
                             firebaseCropDatabase: FirebaseCropDatabase,
                             firebaseObservableListeners: FirebaseObservableListeners,
                             sharePreferenceManager: SharePreferenceManager
    ): FirebaseFarmDatabase {
        return FirebaseFarmDatabase(
                firebaseDatabase,
                firebaseCropDatabase,
                firebaseObservableListeners,
                sharePreferenceManager
        )
    }

    @Provides
    @Singleton
    fun firebaseMarketDatabase(firebaseDatabase: FirebaseDatabase,
                             firebaseCropDatabase: FirebaseCropDatabase,
                             firebaseItemDatabase: FirebaseItemDatabase,
                             firebaseUserDatabase: FirebaseUserDatabase,
                             firebaseObservableListeners: FirebaseObservableListeners,
                             sharePreferenceManager: SharePreferenceManager
    ): FirebaseMarketDatabase {
        return FirebaseMarketDatabase(
                firebaseDatabase,
                firebaseCropDatabase,
                firebaseItemDatabase,
                firebaseUserDatabase,
                firebaseObservableListeners,
                sharePreferenceManager
        )
    }

    @Provides
    @Singleton
    fun firebaseBagDatabase(firebaseDatabase: FirebaseDatabase,
                               firebaseCropDatabase: FirebaseCropDatabase,
                               firebaseItemDatabase: FirebaseItemDatabase,
                               firebaseObservableListeners: FirebaseObservableListeners,
                               sharePreferenceManager: SharePreferenceManager
    ): FirebaseBagDatabase {
        return FirebaseBagDatabase(
                firebaseDatabase,
                firebaseCropDatabase,
                firebaseItemDatabase,
                firebaseObservableListeners,
                sharePreferenceManager
        )
    }

    @Provides
    @Singleton
    fun firebaseCropDatabase(firebaseDatabase: FirebaseDatabase,
                             firebaseObservableListeners: FirebaseObservableListeners,
                             sharePreferenceManager: SharePreferenceManager
    ): FirebaseCropDatabase {
        return FirebaseCropDatabase(
                firebaseDatabase,
                firebaseObservableListeners,
                sharePreferenceManager
        )
    }

    @Provides
    @Singleton
    fun firebaseChatDatabase(firebaseDatabase: FirebaseDatabase,
                             firebaseObservableListeners: FirebaseObservableListeners,
                             sharePreferenceManager: SharePreferenceManager
    ): FirebaseChatDatabase {
        return FirebaseChatDatabase(
                firebaseDatabase,
                firebaseObservableListeners,
                sharePreferenceManager
        )
    }

    @Provides
    @Singleton
    fun firebaseItemDatabase(firebaseDatabase: FirebaseDatabase,
                             firebaseObservableListeners: FirebaseObservableListeners,
                             sharePreferenceManager: SharePreferenceManager): FirebaseItemDatabase {
        return FirebaseItemDatabase(
                firebaseDatabase,
                firebaseObservableListeners,
                sharePreferenceManager
        )
    }

}
