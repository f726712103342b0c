/*
 * Hands out the module's FragmentProvider of BaseFragment instances, either through get() or
 * through the static proxy that DaggerHomeComponent calls while building the fragment helper.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment;

import com.base.fragment.BaseFragment;
import com.base.fragment.FragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_FragmentProviderFactory implements Factory<FragmentProvider<BaseFragment<?, ?>>> {
  private final HomeModule module;

  public HomeModule_FragmentProviderFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Every call reaches module.fragmentProvider(). A null result becomes a NullPointerException, so
   * the fragment helper never gets a null provider from here.
   */
  @Override
  @SuppressWarnings("unchecked")
  public FragmentProvider<BaseFragment<?, ?>> get() {
    return Preconditions.checkNotNull(
        module.fragmentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_FragmentProviderFactory create(HomeModule module) {
    return new HomeModule_FragmentProviderFactory(module);
  }

  @SuppressWarnings("unchecked")
  public static FragmentProvider<BaseFragment<?, ?>> proxyFragmentProvider(HomeModule instance) {
    return Preconditions.checkNotNull(instance.fragmentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
