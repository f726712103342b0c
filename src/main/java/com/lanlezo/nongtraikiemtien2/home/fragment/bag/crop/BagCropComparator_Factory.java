/*
 * Dagger Factory for BagCropComparator with no inputs. create() always returns the one shared
 * factory, while each get() still constructs a new comparator.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop;

import dagger.internal.Factory;

public final class BagCropComparator_Factory implements Factory<BagCropComparator> {
  private static final BagCropComparator_Factory INSTANCE = new BagCropComparator_Factory();

  @Override
  public BagCropComparator get() {
    return new BagCropComparator();
  }

  public static BagCropComparator_Factory create() {
    return INSTANCE;
  }
}
