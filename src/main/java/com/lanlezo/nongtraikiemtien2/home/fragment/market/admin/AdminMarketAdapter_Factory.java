/*
 * Builds a fresh AdminMarketAdapter on each get() call by pulling one AdminMarketFragment and one
 * Glide RequestManager from the two stored providers, in that order, and passing them to the
 * adapter constructor.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminMarketAdapter_Factory implements Factory<AdminMarketAdapter> {
  private final Provider<AdminMarketFragment> fragmentProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public AdminMarketAdapter_Factory(Provider<AdminMarketFragment> fragmentProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public AdminMarketAdapter get() {
    // Nothing is cached, so two calls give two adapters, each wired to whatever instances the
    // providers return at that moment.
    return new AdminMarketAdapter(fragmentProvider.get(), requestManagerProvider.get());
  }

  public static AdminMarketAdapter_Factory create(
      Provider<AdminMarketFragment> fragmentProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new AdminMarketAdapter_Factory(fragmentProvider, requestManagerProvider);
  }
}
