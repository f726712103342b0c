/*
 * Runs the splash screen. It listens to the "version" node of the Firebase database and, for each
 * child, shows a maintenance notice, shows an update prompt or starts loading data. Loading calls
 * the view model, and success comes back through getCropsSuccess. That method waits five seconds,
 * hides the loading indicator and posts a HandlingRunnable, which routes to the home or login
 * screen depending on whether an account is logged in. Dialog answers arrive through the
 * SplashView callbacks and either open the store listing or finish the activity. onDestroy
 * detaches the listener and disposes the pending timer.
 */
package com.lanlezo.nongtraikiemtien2.splash

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import com.base.activity.BaseInjectingActivity
import com.base.dialog.ConfirmDialog
import com.base.dialog.InformDialog
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.common.SharePreferenceManager
import com.priroto.data.crop.firebase.FirebaseCropDatabase
import com.priroto.data.database.CropDao
import com.priroto.data.database.ItemDao
import com.priroto.data.item.firebase.FirebaseItemDatabase
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.ActivitySplashBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity
import com.lanlezo.nongtraikiemtien2.login.LoginActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SplashActivity: BaseInjectingActivity<ActivitySplashBinding, SplashViewModel, SplashComponent>(), SplashView {

    private var mConfirmDialog: ConfirmDialog? = null
    private var mInformDialog: InformDialog? = null

    /**
     * Kept so onDestroy can detach this same listener from the "version" reference.
     */
    private var mVersionListener: ChildEventListener? = null

    /**
     * Subscription of the five-second route timer. It is disposed in onDestroy so a destroyed
     * splash does not hide loading or post navigation.
     */
    private var mRouteDisposable: Disposable? = null

    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager

    @Inject
    lateinit var mFirebaseDatabase: FirebaseDatabase

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun createComponent(): SplashComponent? = DaggerSplashComponent
            .builder()
            .appComponent(App.component())
            .splashModule(SplashModule())
            .build()

    override fun onInject(component: SplashComponent) {
        component.inject(this)
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun getViewContext(): Context = this

    /**
     * Dagger calls annotated methods after field injection. Each assignment uses ?. so the
     * dependencies reach the view model only if mViewModel is already set when injection runs.
     */
    @Inject
    fun setViewModelDependencies(cropDao: CropDao,
                                 itemDao: ItemDao,
                                 firebaseCropDatabase: FirebaseCropDatabase,
                                 firebaseItemDatabase: FirebaseItemDatabase,
                                 firebaseUserDatabase: FirebaseUserDatabase,
                                 sharePreferenceManager: SharePreferenceManager) {
        mViewModel?.mCropDao = cropDao
        mViewModel?.mItemDao = itemDao
        mViewModel?.mFirebaseCropDatabase = firebaseCropDatabase
        mViewModel?.mFirebaseItemDatabase = firebaseItemDatabase
        mViewModel?.mSharePreferenceManager = sharePreferenceManager
        mViewModel?.mFirebaseUserDatabase = firebaseUserDatabase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onChildAdded fires once for each existing child of "version" and again for each child
        // added later, so every child can open a dialog or start loading. Changes or removals of
        // existing children are ignored. The listener is removed when the splash is destroyed.
        mVersionListener = mFirebaseDatabase.getReference("version").addChildEventListener(object:
            ChildEventListener {
            override fun onCancelled(error: DatabaseError) {
            }

            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                // A child whose value is null goes straight to loading without any version check.
                if (dataSnapshot.value != null) {
                    // Major version 0 means maintenance; above 23 an update is required
                    val vers = dataSnapshot.getValue(String::class.java)!!.split(".")
                    // Only the text before the first dot is compared. For example, "24.1" gives 24
                    // and the update prompt, "5.3" loads data, and "0.9" shows the maintenance
                    // notice.
                    if (vers[0].toInt() != 0) {
                        if (vers[0].toInt() > 23) {
                            // The tag is handed to the dialog, but onChoseYes and onChoseNo do not
                            // read it.
                            mConfirmDialog = ConfirmDialog(this@SplashActivity)
                            mConfirmDialog?.show(this@SplashActivity,
                                    this@SplashActivity,
                                    title = getString(R.string.verion_moi),
                                    yes = getString(R.string.cap_nhat),
                                    no = getString(R.string.de_sau),
                                    tag = "delete")
                        } else {
                            getData()
                        }
                    } else {
                        mInformDialog = InformDialog(this@SplashActivity)
                        mInformDialog?.show(content = getString(R.string.dang_bao_tri),
                                title = getString(R.string.thong_bao),
                                type = InformDialog.InformType.WARNING, button = getString(R.string.dong_y))
                    }
                } else {
                    getData()
                }
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
            }
        })
    }

    override fun onDestroy() {
        mVersionListener?.let { mFirebaseDatabase.getReference("version").removeEventListener(it) }
        mRouteDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Version dialog callback that opens the store listing and then closes the splash.
     */
    override fun updateVersionDialog() {
        openStore(this, "com.lanlezo.nongtraikiemtien")
        finish()
    }

    /**
     * Tries the market scheme first. If no app handles it, startActivity throws
     * ActivityNotFoundException and the same listing opens as a web page instead. NEW_TASK is
     * added because the context need not be an Activity.
     */
    private fun openStore(context: Context, pack: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lanlezo.nongtraikiemtien2"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.lanlezo.nongtraikiemtien2"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
    /**
     * Declining the update closes the splash without loading any data.
     */
    override fun declineUpdateDialog() {
        finish()

    }

    /**
     * Yes on the update ConfirmDialog opens the store listing and finishes the splash.
     */
    override fun onChoseYes(tag: String?) {
        openStore(this, "com.priroto.data")
        finish()
    }

    /**
     * No on the update prompt finishes the splash, so the app never reaches data loading or
     * routing.
     */
    override fun onChoseNo(tag: String?) {
        finish()
    }

    /**
     * Shows loading and starts the view model fetch, whose success returns through
     * getCropsSuccess. It then replaces the injected preference manager with the one held by App.
     */
    private fun getData(){
        showLoading()
        mViewModel?.getData()
        mSharePreferenceManager = App.getActivity(this).sharePreferences
    }

    /**
     * Holds the activity only weakly, so a posted callback does not keep a finished splash alive.
     * If the activity has been collected, run does nothing.
     */
    class HandlingRunnable constructor(splashActivity: SplashActivity) : Runnable{
        private val splashActivityWeakReference : WeakReference<SplashActivity> = WeakReference(splashActivity)
        override fun run() {
            splashActivityWeakReference.get()?.navigate()
        }
    }

    private fun navigate() {
        // The runnable fires about 100 ms after it is posted, so the activity may already be gone
        // by then.
        if (isDestroyed) {
            return
        }
        // Reads the login state from App's preferences rather than from the injected field.
        if (App.getActivity(this).sharePreferences.isAccountLoggedIn()) {
            navigateToHomeScreen()
        } else {
            navigateToLoginScreen()
        }
    }

    override fun getCropsSuccess() {
        // Routing starts five seconds after the data arrives. observeOn delivers the tick on the
        // main thread, so hideLoading runs there. Handler() with no looper then binds to that main
        // thread and posts the runnable 100 ms later.
        mRouteDisposable = Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retry(10)
                .subscribe {
                    hideLoading()
                    Handler().postDelayed(HandlingRunnable(this), 100)
                }
    }

    private fun navigateToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the splash and every other activity in the task, so
        // Back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun navigateToHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        // Uses the same flags as the login route, so the splash is cleared from the task here too.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
