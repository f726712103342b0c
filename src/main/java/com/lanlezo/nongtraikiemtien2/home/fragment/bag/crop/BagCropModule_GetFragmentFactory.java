/*
 * Wraps BagCropModule.getFragment as a Dagger Factory. DaggerBagCropComponent calls the static
 * proxyGetFragment to get the fragment passed to each new BagCropAdapter. Both paths throw
 * NullPointerException if the module returns null.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BagCropModule_GetFragmentFactory implements Factory<BagCropFragment> {
  private final BagCropModule module;

  public BagCropModule_GetFragmentFactory(BagCropModule module) {
    this.module = module;
  }

  @Override
  public BagCropFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BagCropModule_GetFragmentFactory create(BagCropModule module) {
    return new BagCropModule_GetFragmentFactory(module);
  }

  public static BagCropFragment proxyGetFragment(BagCropModule instance) {
    return Preconditions.checkNotNull(instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
