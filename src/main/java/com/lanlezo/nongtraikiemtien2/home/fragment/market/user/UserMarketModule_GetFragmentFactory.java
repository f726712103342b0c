/*
 * Turns the getFragment() of UserMarketModule into a Factory for UserMarketFragment. It also
 * offers a static proxy, so callers holding a module can fetch the fragment without creating a
 * factory.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMarketModule_GetFragmentFactory implements Factory<UserMarketFragment> {
  private final UserMarketModule module;

  public UserMarketModule_GetFragmentFactory(UserMarketModule module) {
    this.module = module;
  }

  @Override
  public UserMarketFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserMarketModule_GetFragmentFactory create(UserMarketModule module) {
    return new UserMarketModule_GetFragmentFactory(module);
  }

  /** Proxies {@link UserMarketModule#getFragment()}. */
  public static UserMarketFragment proxyGetFragment(UserMarketModule instance) {
    // Applies the same null check as get(): a null fragment from the module throws a
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
