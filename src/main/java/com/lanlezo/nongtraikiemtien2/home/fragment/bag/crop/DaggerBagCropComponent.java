/*
 * Dagger component that injects a BagCropFragment from a BagCropModule and an AppComponent, both
 * of which the Builder requires. inject builds a new BagCropAdapter from the module's fragment and
 * Glide, then fetches every other dependency from the AppComponent. It writes them through the
 * static methods of BagCropFragment_MembersInjector in the same order injectMembers uses: the four
 * fields first, then setViewModelDependencies. Nothing is cached between inject calls, so each
 * call asks the AppComponent again.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBagCropComponent implements BagCropComponent {
  private AppComponent appComponent;

  private BagCropModule bagCropModule;

  private DaggerBagCropComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapter's fragment comes from the module, not from the instance being injected; the two
   * are the same object only if BagCropModule.getFragment returns that instance.
   */
  private BagCropAdapter getBagCropAdapter() {
    return new BagCropAdapter(BagCropModule_GetFragmentFactory.proxyGetFragment(bagCropModule), Preconditions.checkNotNull(appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.bagCropModule = builder.bagCropModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BagCropFragment fragment) {
    injectBagCropFragment(fragment);
  }

  private BagCropFragment injectBagCropFragment(BagCropFragment instance) {
    BagCropFragment_MembersInjector.injectMAdapter(instance, getBagCropAdapter());
    // Each AppComponent result is null-checked. A component method that returns null throws
    // NullPointerException partway through injection, after the earlier fields have already been
    // set.
    BagCropFragment_MembersInjector.injectMCropBagDao(instance, Preconditions.checkNotNull(appComponent.cropBagDao(), "Cannot return null from a non-@Nullable component method"));
    BagCropFragment_MembersInjector.injectMFirebaseDatabase(instance, Preconditions.checkNotNull(appComponent.firebaseDatabase(), "Cannot return null from a non-@Nullable component method"));
    BagCropFragment_MembersInjector.injectMSharePreferenceManager(instance, Preconditions.checkNotNull(appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"));
    // sharePreferences() and cropBagDao() are called a second time here, so the view-model
    // dependencies match the earlier fields only if AppComponent returns the same object on each
    // call.
    BagCropFragment_MembersInjector.injectSetViewModelDependencies(instance, Preconditions.checkNotNull(appComponent.firebaseBagDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseFarmDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseCropDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseMarketDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseUserDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.cropDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.cropBagDao(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BagCropModule bagCropModule;

    private Builder() {
    }

    public BagCropComponent build() {
      // The module is checked before the AppComponent, so when both are missing the error names
      // BagCropModule.
      if (bagCropModule == null) {
        throw new IllegalStateException(BagCropModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBagCropComponent(this);
    }

    public Builder bagCropModule(BagCropModule bagCropModule) {
      this.bagCropModule = Preconditions.checkNotNull(bagCropModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
