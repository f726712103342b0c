/*
 * Supplies a FarmFragment from a FarmModule through either the Factory's get or the static
 * proxyGetFragment. Both call getFragment every time and throw NullPointerException if it returns
 * null.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.farm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FarmModule_GetFragmentFactory implements Factory<FarmFragment> {
  private final FarmModule module;

  public FarmModule_GetFragmentFactory(FarmModule module) {
    this.module = module;
  }

  @Override
  public FarmFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FarmModule_GetFragmentFactory create(FarmModule module) {
    return new FarmModule_GetFragmentFactory(module);
  }

  public static FarmFragment proxyGetFragment(FarmModule instance) {
    return Preconditions.checkNotNull(instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
