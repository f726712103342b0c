/*
 * Creates a new UserMarketAdapter on every get() call, taking the fragment and the Glide
 * RequestManager from the two providers given at construction.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMarketAdapter_Factory implements Factory<UserMarketAdapter> {
  private final Provider<UserMarketFragment> fragmentProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public UserMarketAdapter_Factory(Provider<UserMarketFragment> fragmentProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public UserMarketAdapter get() {
    // The fragment provider is asked before the RequestManager provider, and no adapter is kept
    // between calls.
    return new UserMarketAdapter(fragmentProvider.get(), requestManagerProvider.get());
  }

  /**
   * create() is a plain constructor call and does no null checks on the providers.
   */
  public static UserMarketAdapter_Factory create(
      Provider<UserMarketFragment> fragmentProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new UserMarketAdapter_Factory(fragmentProvider, requestManagerProvider);
  }
}
