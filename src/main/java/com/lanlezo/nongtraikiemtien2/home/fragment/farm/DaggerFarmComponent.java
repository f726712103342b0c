/*
 * Builds a FarmComponent that fills a FarmFragment from a FarmModule and an AppComponent, both
 * gathered by the Builder. inject first stores a new FarmAdapter, then the app's Glide
 * RequestManager, then passes five data sources from the AppComponent to setViewModelDependencies.
 * Each value read from the AppComponent is checked for null at that moment, so a null from the app
 * side surfaces as a NullPointerException during inject and not during build.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.farm;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires FarmFragment from a FarmModule and the AppComponent; build() fails unless both were set.
 */
public final class DaggerFarmComponent implements FarmComponent {
  private FarmModule farmModule;

  private AppComponent appComponent;

  private DaggerFarmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FarmAdapter getFarmAdapter() {
    // Builds a new adapter on every call, so two inject calls give two adapters. Its fragment
    // comes from FarmModule.getFragment, which may be a different object from the fragment being
    // injected.
    return new FarmAdapter(FarmModule_GetFragmentFactory.proxyGetFragment(farmModule), Preconditions.checkNotNull(appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    // Copies the Builder's references once; build has already rejected nulls, so both fields are
    // non-null from here on.
    this.farmModule = builder.farmModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FarmFragment fragment) {
    injectFarmFragment(fragment);
  }

  /**
   * glide() is read twice per injection, once inside getFarmAdapter and once for the field, so
   * both get whatever it returns on each call.
   */
  private FarmFragment injectFarmFragment(FarmFragment instance) {
    FarmFragment_MembersInjector.injectMAdapter(instance, getFarmAdapter());
    FarmFragment_MembersInjector.injectMRequestManager(instance, Preconditions.checkNotNull(appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
    FarmFragment_MembersInjector.injectSetViewModelDependencies(instance, Preconditions.checkNotNull(appComponent.firebaseFarmDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseCropDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseItemDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseUserDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.cropDao(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FarmModule farmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder farmModule(FarmModule farmModule) {
      // A null argument throws here at once, so the null checks in build only catch a setter that
      // was never called.
      this.farmModule = Preconditions.checkNotNull(farmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FarmComponent build() {
      if (farmModule == null) {
        throw new IllegalStateException(FarmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFarmComponent(this);
    }
  }
}
