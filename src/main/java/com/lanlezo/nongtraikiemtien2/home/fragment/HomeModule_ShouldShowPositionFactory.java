/*
 * Wraps HomeModule.shouldShowPosition() as an Integer factory; DaggerHomeComponent calls that
 * module method directly instead.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment;

import dagger.internal.Factory;

public final class HomeModule_ShouldShowPositionFactory implements Factory<Integer> {
  private final HomeModule module;

  public HomeModule_ShouldShowPositionFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Unlike the other factories here, this one returns the value without a null check.
   */
  @Override
  public Integer get() {
    return module.shouldShowPosition();
  }

  public static HomeModule_ShouldShowPositionFactory create(HomeModule module) {
    return new HomeModule_ShouldShowPositionFactory(module);
  }
}
