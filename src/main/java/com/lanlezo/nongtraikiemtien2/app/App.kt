/*
 * Sets up the application process. On creation it builds the Dagger AppComponent and stores it in
 * a companion field for static access, then keeps a server clock. The clock writes Firebase's
 * server timestamp to the server_time node once at start and again every 8 seconds on an io
 * thread. A value listener on the same node copies each resolved value into mServerTime.
 * component() and sharePreferences work only after onCreate has run.
 */
package com.lanlezo.nongtraikiemtien2.app

import android.app.Activity
import android.app.Service
import android.support.multidex.MultiDexApplication

import com.base.injection.module.AppContextModule
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.priroto.data.common.AppComponent
import com.priroto.data.common.DaggerAppComponent
import com.priroto.data.common.SharePreferenceManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class App : MultiDexApplication() {

    companion object {

        fun getActivity(activity: Activity): App {
            return activity.application as App
        }

        fun getService(service: Service): App? {
            return service.application as App?
        }

        /**
         * Because this is lateinit, calling component() before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var component: AppComponent

        fun component(): AppComponent {
            return component
        }

        /**
         * Stays 0 until the listener below first returns a value, then follows server_time.
         */
        var mServerTime: Long = 0
    }

    private val mDisposable = CompositeDisposable()

    private lateinit var mFirebaseDatabase: FirebaseDatabase

    private lateinit var mRefServerTime: DatabaseReference

    val sharePreferences: SharePreferenceManager
        get() = component().sharePreferences()


    override fun onCreate() {
        super.onCreate()
        component = DaggerAppComponent.builder()
                .appContextModule(AppContextModule(this))
                .build()
        mFirebaseDatabase = component.firebaseDatabase()

        mRefServerTime = mFirebaseDatabase.getReference("server_time")

        // This first write gives the listener a value right away, because the interval below first
        // fires only after 8 seconds.
        mRefServerTime.setValue(ServerValue.TIMESTAMP)

        // The subscription is held in mDisposable so that onTerminate can stop the repeating
        // writes.
        mDisposable.add(Observable.interval(8, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ mRefServerTime.setValue(ServerValue.TIMESTAMP) }))

        mRefServerTime.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Each timestamp write triggers this callback, so mServerTime is refreshed about
                // every 8 seconds while the node is reachable.
                val value = dataSnapshot.getValue(Long::class.java)
                value?.let {
                    mServerTime = it
                } ?: throw NullPointerException()
            }

            override fun onCancelled(databaseError: DatabaseError) {

            }
        })
    }

    override fun onTerminate() {
        mDisposable.clear()
        super.onTerminate()
    }


}
