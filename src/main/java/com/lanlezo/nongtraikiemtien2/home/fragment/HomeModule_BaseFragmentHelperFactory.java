/*
 * Produces the home screen's fragment helper by passing a listener, a fragment provider and a
 * position value to HomeModule.baseFragmentHelper. get() draws the three inputs from providers, in
 * that order, on each call. proxyBaseFragmentHelper takes them as plain values instead, and that
 * is the path DaggerHomeComponent uses.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment;

import com.base.fragment.BaseFragment;
import com.base.fragment.BaseFragmentHelper;
import com.base.fragment.FragmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_BaseFragmentHelperFactory implements Factory<HomeFragmentHelper> {
  private final HomeModule module;

  private final Provider<BaseFragmentHelper.OnChangedFragmentListener> onChangedFragmentListenerProvider;

  private final Provider<FragmentProvider<BaseFragment<?, ?>>> fragmentProvider;

  private final Provider<Integer> shouldShowPositionProvider;

  public HomeModule_BaseFragmentHelperFactory(HomeModule module,
      Provider<BaseFragmentHelper.OnChangedFragmentListener> onChangedFragmentListenerProvider,
      Provider<FragmentProvider<BaseFragment<?, ?>>> fragmentProvider,
      Provider<Integer> shouldShowPositionProvider) {
    this.module = module;
    this.onChangedFragmentListenerProvider = onChangedFragmentListenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.shouldShowPositionProvider = shouldShowPositionProvider;
  }

  /**
   * The module is called again on every get(). A null result throws NullPointerException with the
   * message shown, so callers never receive null.
   */
  @Override
  public HomeFragmentHelper get() {
    return Preconditions.checkNotNull(
        module.baseFragmentHelper(onChangedFragmentListenerProvider.get(), fragmentProvider.get(), shouldShowPositionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_BaseFragmentHelperFactory create(HomeModule module,
      Provider<BaseFragmentHelper.OnChangedFragmentListener> onChangedFragmentListenerProvider,
      Provider<FragmentProvider<BaseFragment<?, ?>>> fragmentProvider,
      Provider<Integer> shouldShowPositionProvider) {
    return new HomeModule_BaseFragmentHelperFactory(module, onChangedFragmentListenerProvider, fragmentProvider, shouldShowPositionProvider);
  }

  /**
   * Skips the providers entirely. The position arrives as a primitive int, so a boxed null cannot
   * reach this method.
   */
  public static HomeFragmentHelper proxyBaseFragmentHelper(HomeModule instance,
      BaseFragmentHelper.OnChangedFragmentListener onChangedFragmentListener,
      FragmentProvider<BaseFragment<?, ?>> fragmentProvider, int shouldShowPosition) {
    return Preconditions.checkNotNull(instance.baseFragmentHelper(onChangedFragmentListener, fragmentProvider, shouldShowPosition), "Cannot return null from a non-@Nullable @Provides method");
  }
}
