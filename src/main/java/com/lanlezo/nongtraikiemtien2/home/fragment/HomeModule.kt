/*
 * A Dagger module built around one HomeActivity, which it returns both as the fragment-change
 * listener and as the fragment provider. Those two, together with the Int position, are what
 * Dagger passes into the HomeFragmentHelper it provides. The module also supplies a media player,
 * a share dialog bound to the activity, and a callback manager.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment

import android.media.MediaPlayer

import com.base.fragment.BaseFragment
import com.base.fragment.BaseFragmentHelper
import com.base.fragment.FragmentProvider
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog

import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val mHomeActivity: HomeActivity) {

    @Provides
    fun baseFragmentHelper(onChangedFragmentListener: BaseFragmentHelper.OnChangedFragmentListener,
                           fragmentProvider: FragmentProvider<BaseFragment<*, *>>,
                           shouldShowPosition: Int): HomeFragmentHelper {
        return HomeFragmentHelper(onChangedFragmentListener, fragmentProvider, shouldShowPosition)
    }

    @Provides
    fun onChangedFragmentListener(): BaseFragmentHelper.OnChangedFragmentListener {
        return mHomeActivity
    }

    @Provides
    fun fragmentProvider(): FragmentProvider<BaseFragment<*, *>> {
        return mHomeActivity
    }

    @Provides
    fun mediaPlayer(): MediaPlayer {
        // The provider has no scope, so each injection point gets a new MediaPlayer.
        return MediaPlayer()
    }

    @Provides
    fun fbShareDialog() : ShareDialog {
        return ShareDialog(mHomeActivity)
    }

    @Provides
    fun getFbCallbackManager() : CallbackManager {
        return CallbackManager.Factory.create()
    }

    @Provides
    fun shouldShowPosition(): Int {
        // This binds a plain Int, so every Int requested from this component resolves to 0,
        // including the helper's shouldShowPosition.
        return 0
    }
}
