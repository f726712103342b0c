/*
 * Wires a UserMarketFragment from a UserMarketModule, which supplies the fragment, and an
 * AppComponent, which supplies shared objects such as Glide, preferences, Firebase databases and
 * the crop DAO. build() refuses to run until both are set. Each inject() call builds a new
 * UserMarketAdapter and then fills the fragment through the static helpers of
 * UserMarketFragment_MembersInjector.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.user;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerUserMarketComponent implements UserMarketComponent {
  private AppComponent appComponent;

  private UserMarketModule userMarketModule;

  private DaggerUserMarketComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserMarketAdapter getUserMarketAdapter() {
    // The fragment passed to the adapter comes from the module, not from the inject() argument, so
    // the two are the same object only if the module holds that fragment.
    return new UserMarketAdapter(UserMarketModule_GetFragmentFactory.proxyGetFragment(userMarketModule), Preconditions.checkNotNull(appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.userMarketModule = builder.userMarketModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UserMarketFragment userMarketFragment) {
    injectUserMarketFragment(userMarketFragment);
  }

  private UserMarketFragment injectUserMarketFragment(UserMarketFragment instance) {
    UserMarketFragment_MembersInjector.injectMAdapter(instance, getUserMarketAdapter());
    UserMarketFragment_MembersInjector.injectMSharePreferenceManager(instance, Preconditions.checkNotNull(appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"));
    UserMarketFragment_MembersInjector.injectMFirebaseDatabase(instance, Preconditions.checkNotNull(appComponent.firebaseDatabase(), "Cannot return null from a non-@Nullable component method"));
    // Five values go to setViewModelDependencies in a fixed order: market database, user database,
    // crop database, preferences, then crop DAO. sharePreferences() is called a second time here,
    // after the field write above. A null among them throws before the setter runs, leaving the
    // three earlier assignments in place.
    UserMarketFragment_MembersInjector.injectSetViewModelDependencies(instance, Preconditions.checkNotNull(appComponent.firebaseMarketDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseUserDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseCropDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.cropDao(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private UserMarketModule userMarketModule;

    private Builder() {
    }

    public UserMarketComponent build() {
      // With neither input set, the module check fails first, so the message names
      // UserMarketModule.
      if (userMarketModule == null) {
        throw new IllegalStateException(UserMarketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserMarketComponent(this);
    }

    public Builder userMarketModule(UserMarketModule userMarketModule) {
      this.userMarketModule = Preconditions.checkNotNull(userMarketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
