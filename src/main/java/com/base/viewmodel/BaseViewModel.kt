package com.base.viewmodel

import android.arch.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * Holds its screen weakly, so a finished screen is not kept alive, and disposes what was added
 * when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    var mViewWeakReference: WeakReference<CommonView>? = null

    private val mDisposables = CompositeDisposable()

    fun attachView(view: CommonView) {
        mViewWeakReference = WeakReference(view)
    }

    fun addDisposable(disposable: Disposable) {
        mDisposables.add(disposable)
    }

    override fun onCleared() {
        mDisposables.clear()
        super.onCleared()
    }
}
