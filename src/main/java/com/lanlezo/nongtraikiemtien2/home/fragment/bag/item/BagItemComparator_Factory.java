/*
 * Supplies BagItemComparator objects, which need no dependencies; the factory itself is one shared
 * instance, while each get call returns a new comparator.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item;

import dagger.internal.Factory;

public final class BagItemComparator_Factory implements Factory<BagItemComparator> {
  private static final BagItemComparator_Factory INSTANCE = new BagItemComparator_Factory();

  @Override
  public BagItemComparator get() {
    return new BagItemComparator();
  }

  public static BagItemComparator_Factory create() {
    return INSTANCE;
  }
}
