/*
 * Exposes the fragment held by AdminMarketModule as an injectable value, both through a Factory
 * instance and through a static proxy that needs no factory object.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminMarketModule_GetFragmentFactory implements Factory<AdminMarketFragment> {
  private final AdminMarketModule module;

  public AdminMarketModule_GetFragmentFactory(AdminMarketModule module) {
    this.module = module;
  }

  @Override
  public AdminMarketFragment get() {
    // A null from getFragment() fails here with a NullPointerException carrying this message,
    // rather than reaching the adapter.
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdminMarketModule_GetFragmentFactory create(AdminMarketModule module) {
    return new AdminMarketModule_GetFragmentFactory(module);
  }

  /** Proxies {@link AdminMarketModule#getFragment()}. */
  public static AdminMarketFragment proxyGetFragment(AdminMarketModule instance) {
    return Preconditions.checkNotNull(instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
