/*
 * Dagger component that injects a BagFragment using only an AppComponent. The Builder must receive
 * appComponent before build(), which copies it into the component. Each inject call then asks that
 * AppComponent for Glide and writes the result into the fragment through
 * BagFragment_MembersInjector.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBagComponent implements BagComponent {
  private AppComponent appComponent;

  private DaggerBagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BagFragment fragment) {
    injectBagFragment(fragment);
  }

  private BagFragment injectBagFragment(BagFragment instance) {
    // A null from appComponent.glide() throws NullPointerException here, so the field is never
    // silently left unset.
    BagFragment_MembersInjector.injectMRequestManager(instance, Preconditions.checkNotNull(appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public BagComponent build() {
      // Fails fast: for example, builder().build() without a prior appComponent(...) call throws
      // IllegalStateException naming the AppComponent class.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBagComponent(this);
    }

    @Deprecated
    public Builder bagModule(BagModule bagModule) {
      Preconditions.checkNotNull(bagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
