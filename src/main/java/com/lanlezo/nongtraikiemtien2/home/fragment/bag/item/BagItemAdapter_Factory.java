/*
 * Builds a BagItemAdapter on demand from two providers: one for the owning BagItemFragment and one
 * for a Glide RequestManager. Each get call asks both providers afresh and returns a new adapter,
 * so nothing is cached here.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagItemAdapter_Factory implements Factory<BagItemAdapter> {
  /**
   * Despite its name, this provider supplies the BagItemFragment itself, which becomes the
   * adapter's first constructor argument.
   */
  private final Provider<BagItemFragment> contextProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public BagItemAdapter_Factory(Provider<BagItemFragment> contextProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.contextProvider = contextProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public BagItemAdapter get() {
    return new BagItemAdapter(contextProvider.get(), requestManagerProvider.get());
  }

  /**
   * Static entry point that only stores the providers without calling them, so no adapter exists
   * until get runs.
   */
  public static BagItemAdapter_Factory create(Provider<BagItemFragment> contextProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new BagItemAdapter_Factory(contextProvider, requestManagerProvider);
  }
}
