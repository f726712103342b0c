/*
 * Wires a HomeActivity with its dependencies. A Builder collects a HomeModule and an AppComponent,
 * build() refuses to go on unless both are set, and inject() then pushes values into the activity
 * through HomeActivity_MembersInjector's static setters. App-wide objects come from AppComponent
 * and must be non-null: preferences, image loading, the Firebase handles and the crop DAO.
 * Home-screen objects come from HomeModule on every injection, since nothing is cached here: the
 * fragment helper, share dialog, callback manager and media player.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  private AppComponent appComponent;

  private HomeModule homeModule;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the helper fresh on each call. It asks the module for a listener, a fragment provider
   * and the position value, evaluated left to right in that order, then passes them to
   * baseFragmentHelper. A null helper throws NullPointerException.
   */
  private HomeFragmentHelper getHomeFragmentHelper() {
    return HomeModule_BaseFragmentHelperFactory.proxyBaseFragmentHelper(homeModule,
        HomeModule_OnChangedFragmentListenerFactory.proxyOnChangedFragmentListener(homeModule),
        HomeModule_FragmentProviderFactory.proxyFragmentProvider(homeModule),
        homeModule.shouldShowPosition());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.homeModule = builder.homeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * setViewModelAttributes runs after every field is assigned, so the activity method can read all
   * of them. Any AppComponent getter that returns null stops injection with a
   * NullPointerException, and the fields set before it stay assigned.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectMFragmentHelper(instance, getHomeFragmentHelper());
    HomeActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNull(
        appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectMRequestManager(instance, Preconditions.checkNotNull(
        appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectMFirebaseDatabase(instance, Preconditions.checkNotNull(
        appComponent.firebaseDatabase(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectMUserDatabase(instance, Preconditions.checkNotNull(
        appComponent.firebaseUserDatabase(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectMCropDatabase(instance, Preconditions.checkNotNull(
        appComponent.firebaseCropDatabase(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectMCropDao(instance, Preconditions.checkNotNull(
        appComponent.cropDao(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectMFbShareDialog(instance, HomeModule_FbShareDialogFactory.proxyFbShareDialog(homeModule));
    HomeActivity_MembersInjector.injectMCallBackManager(instance, HomeModule_GetFbCallbackManagerFactory.proxyGetFbCallbackManager(homeModule));
    HomeActivity_MembersInjector.injectMMediaPlayer(instance, HomeModule_MediaPlayerFactory.proxyMediaPlayer(homeModule));
    HomeActivity_MembersInjector.injectSetViewModelAttributes(instance);
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required. A missing one throws IllegalStateException naming its class, so a
     * builder whose setters were never called fails here rather than during inject().
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build()'s null check only catches a
     * setter that was never called.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
