/*
 * Sets MarketFragment's mRequestManager field in one of two ways. injectMembers pulls a value from
 * the stored Provider on every call. The static injectMRequestManager is called directly, as the
 * component does, with a value already in hand.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  private final Provider<RequestManager> mRequestManagerProvider;

  public MarketFragment_MembersInjector(Provider<RequestManager> mRequestManagerProvider) {
    this.mRequestManagerProvider = mRequestManagerProvider;
  }

  public static MembersInjector<MarketFragment> create(
      Provider<RequestManager> mRequestManagerProvider) {
    return new MarketFragment_MembersInjector(mRequestManagerProvider);
  }

  @Override
  public void injectMembers(MarketFragment instance) {
    injectMRequestManager(instance, mRequestManagerProvider.get());
  }

  public static void injectMRequestManager(MarketFragment instance,
      RequestManager mRequestManager) {
    // Assigns the field directly, so mRequestManager must not be private.
    instance.mRequestManager = mRequestManager;
  }
}
