/*
 * Hands out a new UserMarketComparator per get() call, while create() always returns the single
 * shared factory held in INSTANCE.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user;

import dagger.internal.Factory;

public final class UserMarketComparator_Factory implements Factory<UserMarketComparator> {
  private static final UserMarketComparator_Factory INSTANCE = new UserMarketComparator_Factory();

  @Override
  public UserMarketComparator get() {
    return new UserMarketComparator();
  }

  public static UserMarketComparator_Factory create() {
    return INSTANCE;
  }
}
