/*
 * Supplies a new AdminMarketComparator on every get() call, while create() always returns the one
 * shared, stateless factory held in INSTANCE.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin;

import dagger.internal.Factory;

public final class AdminMarketComparator_Factory implements Factory<AdminMarketComparator> {
  private static final AdminMarketComparator_Factory INSTANCE = new AdminMarketComparator_Factory();

  @Override
  public AdminMarketComparator get() {
    return new AdminMarketComparator();
  }

  public static AdminMarketComparator_Factory create() {
    return INSTANCE;
  }
}
