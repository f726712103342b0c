/*
 * Obtains the activity's MediaPlayer from HomeModule.mediaPlayer(), via get() or the static proxy
 * DaggerHomeComponent calls during injection.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_MediaPlayerFactory implements Factory<MediaPlayer> {
  private final HomeModule module;

  public HomeModule_MediaPlayerFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so any reuse of a player is decided there. Null throws
   * NullPointerException.
   */
  @Override
  public MediaPlayer get() {
    return Preconditions.checkNotNull(
        module.mediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_MediaPlayerFactory create(HomeModule module) {
    return new HomeModule_MediaPlayerFactory(module);
  }

  public static MediaPlayer proxyMediaPlayer(HomeModule instance) {
    return Preconditions.checkNotNull(instance.mediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
