/*
 * Wires a LoginActivity with its login and data dependencies. A Builder collects a LoginModule and
 * an AppComponent, and build refuses to go on unless both are set. inject then takes the Facebook
 * login manager, callback manager and FirebaseAuth from the module, and the user database,
 * Firebase database and shared preferences from the AppComponent. It passes all six to the
 * activity in one call.
 */
package com.lanlezo.nongtraikiemtien2.login;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  private AppComponent appComponent;

  private LoginModule loginModule;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's two references; build has already checked both, so injection never meets
   * an unset source.
   */
  private void initialize(final Builder builder) {
    this.loginModule = builder.loginModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Each value is fetched anew on every inject call. A null from any module or AppComponent
    // getter throws NullPointerException while the arguments are built, so the activity's setter
    // is not called with a partial set.
    LoginActivity_MembersInjector.injectSetViewModelDependencies(instance, LoginModule_GetFbLoginManagerFactory.proxyGetFbLoginManager(loginModule), LoginModule_GetFbCallbackManagerFactory.proxyGetFbCallbackManager(loginModule), LoginModule_GetFirebaseAuthFactory.proxyGetFirebaseAuth(loginModule), Preconditions.checkNotNull(appComponent.firebaseUserDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Failing here with IllegalStateException names the missing piece up front, instead of a
     * NullPointerException later inside inject.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
