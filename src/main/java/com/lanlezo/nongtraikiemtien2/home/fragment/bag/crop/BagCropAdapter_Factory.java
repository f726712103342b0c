/*
 * Dagger Factory that builds a new BagCropAdapter on every get(). It passes the BagCropFragment
 * from the first provider as the adapter's context and the Glide RequestManager from the second.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagCropAdapter_Factory implements Factory<BagCropAdapter> {
  private final Provider<BagCropFragment> contextProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public BagCropAdapter_Factory(Provider<BagCropFragment> contextProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.contextProvider = contextProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public BagCropAdapter get() {
    // Providers are read in constructor-argument order, and nothing is cached, so each call yields
    // a distinct adapter.
    return new BagCropAdapter(contextProvider.get(), requestManagerProvider.get());
  }

  public static BagCropAdapter_Factory create(Provider<BagCropFragment> contextProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new BagCropAdapter_Factory(contextProvider, requestManagerProvider);
  }
}
