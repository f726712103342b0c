/*
 * Runs the login screen. It builds a Dagger component from the app component, lets Dagger inject
 * Facebook and Firebase services into the view model, and binds that view model to the layout.
 * Facebook login results arrive in onActivityResult and are passed to the view model's callback
 * manager. When asked to open home, it waits on a timer and then starts home in a fresh task.
 * loginFailedDeviceId shows an inform dialog instead, and the activity handles that dialog's
 * confirmation.
 */
package com.lanlezo.nongtraikiemtien2.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.base.activity.BaseActivity
import com.base.activity.BaseInjectingActivity
import com.base.dialog.InformDialog
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.priroto.data.account.firebase.FirebaseUserDatabase
import com.priroto.data.common.SharePreferenceManager
import com.lanlezo.nongtraikiemtien2.R
import com.lanlezo.nongtraikiemtien2.app.App
import com.lanlezo.nongtraikiemtien2.databinding.ActivityLoginBinding
import com.lanlezo.nongtraikiemtien2.home.fragment.HomeActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LoginActivity :
    BaseInjectingActivity<ActivityLoginBinding, LoginViewModel, LoginComponent>(), LoginView {
    override fun createComponent(): LoginComponent? {
        return DaggerLoginComponent.builder()
            .appComponent(App.component())
            .loginModule(LoginModule(this))
            .build()
    }

    /**
     * Dagger calls setViewModelDependencies during this inject. mViewModel must already be set by
     * then, or every assignment there is skipped by the safe calls.
     */
    override fun onInject(component: LoginComponent) {
        component.inject(this)
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun getActivity(): BaseActivity<*, *> {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's data-binding expressions access to the view model.
        mViewDataBinding.viewModel = mViewModel
    }

    /**
     * Null until openHomeScreen first runs. Each call overwrites it with the newest timer.
     */
    private var mOpenHomeDisposable: Disposable? = null

    override fun onDestroy() {
        mOpenHomeDisposable?.dispose()
        super.onDestroy()
    }

    override fun openHomeScreen()
    {
        // Waits a fixed 4 seconds before hiding the loading indicator and opening home; the timer
        // emits once, so home is started only once per call, and not after login is destroyed.
        mOpenHomeDisposable = Observable.timer(4L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                hideLoading()
                val intent = Intent(this, HomeActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes login and every other activity in the
                // task, so pressing back from home cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

    }

    /**
     * The tag is not checked, so any confirmation that reaches this listener opens the store
     * listing for Google Play services and then closes login.
     */
    override fun onConfirmed(tag: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=com.google.android.gms")
        startActivity(intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Facebook login request code reaches the view model's callback manager. Other
        // request codes are handled by super alone.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            mViewModel?.getFbCallbackManager()
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getViewContext(): Context {
        return this
    }

    /**
     * Method injection copies the bindings into the view model's fields. The LoginManager and
     * FirebaseAuth come from shared getInstance calls, and the CallbackManager is a new one from
     * LoginModule.
     */
    @Inject
    fun setViewModelDependencies(fbLoginManager: LoginManager,
                                 fbCallbackManager: CallbackManager, firebaseAuth: FirebaseAuth,
                                 firebaseUserDatabase: FirebaseUserDatabase, firebaseDatabase: FirebaseDatabase,
                                 sharePreferenceManager: SharePreferenceManager
    ) {
        mViewModel?.mFireBaseAuth = firebaseAuth
        mViewModel?.mFbLoginManager = fbLoginManager
        mViewModel?.mFbCallbackManager = fbCallbackManager
        mViewModel?.mSharePreferenceManager = sharePreferenceManager
        mViewModel?.mFirebaseUserDatabase = firebaseUserDatabase
        mViewModel?.mFirebaseDatabase = firebaseDatabase
    }

    override fun loginFailedDeviceId() {
        // Hides the loading indicator first so it does not stay on top of the dialog. The dialog
        // gets only body text and a confirm label.
        hideLoading()
        val dialog = InformDialog(this)
        val content = this.getString(R.string.moi_thiet_bi)
        val confirmWord = this.getString(R.string.dong_y)
        dialog.show(null, null, content, null, confirmWord, null , false)
    }

}
