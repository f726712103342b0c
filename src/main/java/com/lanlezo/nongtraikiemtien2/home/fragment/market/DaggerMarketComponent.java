/*
 * Builds a component that fills a MarketFragment's request manager field from an AppComponent. The
 * builder must receive an AppComponent before build, which copies it into the component. Each
 * inject call then asks that AppComponent for a Glide RequestManager and passes it to the members
 * injector's static setter.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.market;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMarketComponent implements MarketComponent {
  private AppComponent appComponent;

  private DaggerMarketComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MarketFragment target) {
    injectMarketFragment(target);
  }

  private MarketFragment injectMarketFragment(MarketFragment instance) {
    // A null from glide() throws NullPointerException here instead of leaving the field null.
    MarketFragment_MembersInjector.injectMRequestManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public MarketComponent build() {
      // Failing fast here means inject never has to handle a missing appComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketComponent(this);
    }

    @Deprecated
    public Builder marketModule(MarketModule marketModule) {
      // The module is only null-checked, then discarded; it adds no state.
      Preconditions.checkNotNull(marketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
