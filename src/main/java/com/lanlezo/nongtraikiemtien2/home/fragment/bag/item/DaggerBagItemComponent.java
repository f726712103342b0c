/*
 * Wires a BagItemFragment from two sources: a BagItemModule that supplies the fragment, and an
 * AppComponent that supplies app-wide objects such as Glide, the Firebase bag database and the
 * DAOs. The Builder must receive both before build, and the component only keeps references to
 * them. Every inject call constructs a fresh BagItemAdapter and fetches each other dependency anew
 * from AppComponent.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.item;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBagItemComponent implements BagItemComponent {
  private BagItemModule bagItemModule;

  private AppComponent appComponent;

  private DaggerBagItemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.bagItemModule = builder.bagItemModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BagItemFragment fragment) {
    injectBagItemFragment(fragment);
  }

  private BagItemAdapter getBagItemAdapter() {
    // The adapter is constructed here directly, not through BagItemAdapter_Factory. The module's
    // fragment and appComponent.glide() are both null-checked, so a null from either throws a
    // NullPointerException.
    return new BagItemAdapter(BagItemModule_GetFragmentFactory.proxyGetFragment(bagItemModule), Preconditions.checkNotNull(appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
  }

  private BagItemFragment injectBagItemFragment(BagItemFragment instance) {
    // This follows the same order as BagItemFragment_MembersInjector.injectMembers: the adapter
    // field is set first, then the setter receives the three data sources.
    BagItemFragment_MembersInjector.injectMAdapter(instance, getBagItemAdapter());
    BagItemFragment_MembersInjector.injectSetViewModelDependencies(instance, Preconditions.checkNotNull(appComponent.firebaseBagDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.itemBagDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.itemDao(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BagItemModule bagItemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bagItemModule(BagItemModule bagItemModule) {
      this.bagItemModule = Preconditions.checkNotNull(bagItemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails fast with an IllegalStateException naming the missing type; otherwise inject would
     * dereference a null module or component.
     */
    public BagItemComponent build() {
      if (bagItemModule == null) {
        throw new IllegalStateException(BagItemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBagItemComponent(this);
    }
  }
}
