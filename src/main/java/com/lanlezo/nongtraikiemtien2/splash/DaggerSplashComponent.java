/*
 * Wires a SplashActivity from an AppComponent alone. The Builder requires an AppComponent before
 * build. inject then fills two fields on the activity, shared preferences and the Firebase
 * database. It also calls the activity's setViewModelDependencies with the crop and item DAOs, the
 * crop, item and user Firebase databases, and shared preferences again. A SplashModule may be
 * passed to the builder, but it is only null-checked and dropped.
 */
package com.lanlezo.nongtraikiemtien2.splash;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent implements SplashComponent {
  private AppComponent appComponent;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The fields are set before setViewModelDependencies runs, so both are already in place when
    // the setter is called. sharePreferences is requested twice, once here and once for the
    // setter, so each receives whatever the AppComponent returns on that call.
    SplashActivity_MembersInjector.injectMSharePreferenceManager(instance, Preconditions.checkNotNull(appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectMFirebaseDatabase(instance, Preconditions.checkNotNull(appComponent.firebaseDatabase(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectSetViewModelDependencies(instance, Preconditions.checkNotNull(appComponent.cropDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.itemDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseCropDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseItemDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseUserDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public SplashComponent build() {
      // Only the AppComponent is required; leaving it unset fails here with IllegalStateException
      // rather than at inject time.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder splashModule(SplashModule splashModule) {
      // A null argument still throws NullPointerException, even though the module is otherwise
      // ignored.
      Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
