/*
 * Supplies the Facebook ShareDialog by delegating to HomeModule.fbShareDialog(), through either
 * the instance get() or the static proxy used by DaggerHomeComponent.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment;

import com.facebook.share.widget.ShareDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_FbShareDialogFactory implements Factory<ShareDialog> {
  private final HomeModule module;

  public HomeModule_FbShareDialogFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Asks the module on each call and throws NullPointerException if it returns null.
   */
  @Override
  public ShareDialog get() {
    return Preconditions.checkNotNull(
        module.fbShareDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_FbShareDialogFactory create(HomeModule module) {
    return new HomeModule_FbShareDialogFactory(module);
  }

  public static ShareDialog proxyFbShareDialog(HomeModule instance) {
    return Preconditions.checkNotNull(instance.fbShareDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
