/*
 * Supplies the listener handed to the fragment helper, taken from
 * HomeModule.onChangedFragmentListener(). DaggerHomeComponent calls the static proxy first among
 * the helper's three inputs.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment;

import com.base.fragment.BaseFragmentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_OnChangedFragmentListenerFactory implements Factory<BaseFragmentHelper.OnChangedFragmentListener> {
  private final HomeModule module;

  public HomeModule_OnChangedFragmentListenerFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time and turns a null listener into a NullPointerException, so a null
   * listener never reaches the helper through this factory.
   */
  @Override
  public BaseFragmentHelper.OnChangedFragmentListener get() {
    return Preconditions.checkNotNull(
        module.onChangedFragmentListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_OnChangedFragmentListenerFactory create(HomeModule module) {
    return new HomeModule_OnChangedFragmentListenerFactory(module);
  }

  public static BaseFragmentHelper.OnChangedFragmentListener proxyOnChangedFragmentListener(HomeModule instance) {
    return Preconditions.checkNotNull(instance.onChangedFragmentListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
