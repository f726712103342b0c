/*
 * Sets the Glide RequestManager field of a BagFragment through Dagger's MembersInjector interface.
 * injectMembers takes one value from the stored provider and hands it to the static
 * injectMRequestManager, which a component can also call directly with a value it resolved itself.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BagFragment_MembersInjector implements MembersInjector<BagFragment> {
  private final Provider<RequestManager> mRequestManagerProvider;

  public BagFragment_MembersInjector(Provider<RequestManager> mRequestManagerProvider) {
    this.mRequestManagerProvider = mRequestManagerProvider;
  }

  public static MembersInjector<BagFragment> create(
      Provider<RequestManager> mRequestManagerProvider) {
    return new BagFragment_MembersInjector(mRequestManagerProvider);
  }

  @Override
  public void injectMembers(BagFragment instance) {
    // The provider is queried on every call, so each fragment gets whatever the provider yields at
    // injection time.
    injectMRequestManager(instance, mRequestManagerProvider.get());
  }

  public static void injectMRequestManager(BagFragment instance, RequestManager mRequestManager) {
    instance.mRequestManager = mRequestManager;
  }
}
