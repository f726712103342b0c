/*
 * Wires an AdminMarketFragment from two inputs: an AdminMarketModule that supplies the fragment
 * itself, and an AppComponent that supplies shared app-wide objects. The Builder must receive both
 * before build(). inject() then fills the fragment by calling the static helpers of
 * AdminMarketFragment_MembersInjector in the same order as its injectMembers, building a new
 * adapter on each inject call.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market.admin;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAdminMarketComponent implements AdminMarketComponent {
  private AppComponent appComponent;

  private AdminMarketModule adminMarketModule;

  private DaggerAdminMarketComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AdminMarketAdapter getAdminMarketAdapter() {
    // The adapter gets the module's fragment plus the app's Glide RequestManager. A null from
    // glide() throws with this message instead of entering the adapter.
    return new AdminMarketAdapter(
        AdminMarketModule_GetFragmentFactory.proxyGetFragment(adminMarketModule), Preconditions.checkNotNull(appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.adminMarketModule = builder.adminMarketModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(AdminMarketFragment adminMarketFragment) {
    injectAdminMarketFragment(adminMarketFragment);
  }

  private AdminMarketFragment injectAdminMarketFragment(AdminMarketFragment instance) {
    AdminMarketFragment_MembersInjector.injectMAdapter(instance, getAdminMarketAdapter());
    // adminMarketDao() is called here and again two lines below, so the field and the setter each
    // get whatever that method returns on each call.
    AdminMarketFragment_MembersInjector.injectMAdminMarketDao(instance, Preconditions.checkNotNull(appComponent.adminMarketDao(), "Cannot return null from a non-@Nullable component method"));
    AdminMarketFragment_MembersInjector.injectMSharePreferenceManager(instance, Preconditions.checkNotNull(appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"));
    AdminMarketFragment_MembersInjector.injectSetViewModelDependencies(instance, Preconditions.checkNotNull(appComponent.firebaseMarketDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.adminMarketDao(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AdminMarketModule adminMarketModule;

    private Builder() {
    }

    public AdminMarketComponent build() {
      // Both checks run at build time, so a missing input fails at once rather than when a
      // fragment is injected. The module is checked first, so with neither set the message names
      // AdminMarketModule.
      if (adminMarketModule == null) {
        throw new IllegalStateException(AdminMarketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdminMarketComponent(this);
    }

    public Builder adminMarketModule(AdminMarketModule adminMarketModule) {
      this.adminMarketModule = Preconditions.checkNotNull(adminMarketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
