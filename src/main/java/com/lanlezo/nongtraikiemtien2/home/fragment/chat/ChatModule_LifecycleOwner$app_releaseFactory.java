/*
 * Wraps ChatModule.lifecycleOwner$app_release as a Factory for LifecycleOwner, the input type the
 * recycler-options factory in this package expects. Each get calls the module method again and
 * throws a NullPointerException if it returns null.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat;

import android.arch.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_LifecycleOwner$app_releaseFactory implements Factory<LifecycleOwner> {
  private final ChatModule module;

  public ChatModule_LifecycleOwner$app_releaseFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    return Preconditions.checkNotNull(module.lifecycleOwner$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_LifecycleOwner$app_releaseFactory create(ChatModule module) {
    return new ChatModule_LifecycleOwner$app_releaseFactory(module);
  }

  /**
   * Static variant with the same null check, taking the module directly.
   */
  public static LifecycleOwner proxyLifecycleOwner$app_release(ChatModule instance) {
    return Preconditions.checkNotNull(instance.lifecycleOwner$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
