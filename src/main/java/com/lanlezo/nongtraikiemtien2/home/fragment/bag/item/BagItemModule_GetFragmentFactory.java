/*
 * Exposes the fragment held by a BagItemModule as an injectable BagItemFragment, so BagItemAdapter
 * can receive it. Both get and the static proxy call getFragment and turn a null return into a
 * NullPointerException.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BagItemModule_GetFragmentFactory implements Factory<BagItemFragment> {
  private final BagItemModule module;

  public BagItemModule_GetFragmentFactory(BagItemModule module) {
    this.module = module;
  }

  @Override
  public BagItemFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BagItemModule_GetFragmentFactory create(BagItemModule module) {
    return new BagItemModule_GetFragmentFactory(module);
  }

  /**
   * DaggerBagItemComponent uses this to reach the module without creating a factory object.
   */
  public static BagItemFragment proxyGetFragment(BagItemModule instance) {
    return Preconditions.checkNotNull(instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
