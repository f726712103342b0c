/*
 * Wraps BagModule.getFragment as a Dagger Factory. Both get() and the static proxyGetFragment call
 * that method and reject a null result with a NullPointerException carrying the message shown, so
 * a module that returns null fails at injection time rather than later.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BagModule_GetFragmentFactory implements Factory<BagFragment> {
  private final BagModule module;

  public BagModule_GetFragmentFactory(BagModule module) {
    this.module = module;
  }

  @Override
  public BagFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BagModule_GetFragmentFactory create(BagModule module) {
    return new BagModule_GetFragmentFactory(module);
  }

  public static BagFragment proxyGetFragment(BagModule instance) {
    return Preconditions.checkNotNull(instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
