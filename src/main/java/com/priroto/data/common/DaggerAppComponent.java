/*
 * Builds and holds the object graph for the data layer: the builder gathers three modules,
 * initialize wires factory providers in dependency order, and each accessor either reads a stored
 * provider or calls a module method directly. Providers wrapped in DoubleCheck compute their value
 * on the first get() and return that same instance afterwards. As a result, one FarmMakeMoneyDB,
 * one FirebaseDatabase and one of each Firebase*Database object are shared across the whole
 * component. Unwrapped factories call their module method on every get(). The component can only
 * be created through builder() followed by build().
 */
package com.priroto.data.common;

import com.base.injection.module.AppContextModule;
import com.base.injection.module.AppContextModule_ProvideContextFactory;
import com.base.injection.module.GlideModule;
import com.base.injection.module.GlideModule_ProvideImageLoaderFactory;
import com.bumptech.glide.RequestManager;
import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.account.firebase.FirebaseUserDatabase;
import com.priroto.data.bag.firebase.FirebaseBagDatabase;
import com.priroto.data.chat.firebase.FirebaseChatDatabase;
import com.priroto.data.common.firebase.FirebaseObservableListeners;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;
import com.priroto.data.database.AdminMarketDao;
import com.priroto.data.database.CropBagDao;
import com.priroto.data.database.CropDao;
import com.priroto.data.database.FarmMakeMoneyDB;
import com.priroto.data.database.ItemBagDao;
import com.priroto.data.database.ItemDao;
import com.priroto.data.farm.firebase.FirebaseFarmDatabase;
import com.priroto.data.item.firebase.FirebaseItemDatabase;
import com.priroto.data.market.firebase.FirebaseMarketDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The module instances are kept because several accessors call module methods directly instead
   * of going through a stored provider.
   */
  private AppModule appModule;

  private AppContextModule appContextModule;

  private GlideModule glideModule;

  private Provider<FarmMakeMoneyDB> farmMMDatabaseProvider;

  private Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * This is held as a concrete factory rather than a memoized Provider, so each get() invokes the
   * module method again.
   */
  private AppModule_FirebaseObservableListenersFactory firebaseObservableListenersProvider;

  private AppModule_CropDaoFactory cropDaoProvider;

  private AppModule_ItemDaoFactory itemDaoProvider;

  private AppModule_SharePreferencesFactory sharePreferencesProvider;

  private Provider<FirebaseCropDatabase> firebaseCropDatabaseProvider;

  private Provider<FirebaseFarmDatabase> firebaseFarmDatabaseProvider;

  private Provider<FirebaseItemDatabase> firebaseItemDatabaseProvider;

  private AppContextModule_ProvideContextFactory provideContextProvider;

  private Provider<FirebaseUserDatabase> firebaseUserDatabaseProvider;

  private Provider<FirebaseBagDatabase> firebaseBagDatabaseProvider;

  private Provider<FirebaseMarketDatabase> firebaseMarketDatabaseProvider;

  private Provider<FirebaseChatDatabase> firebaseChatDatabaseProvider;

  /**
   * The constructor is private so that construction goes through Builder.build, which makes sure
   * all three modules are non-null before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider references passed to it, so a
   * provider must be assigned before any factory that takes it. Otherwise that factory would hold
   * null and fail on its first get().
   */
  private void initialize(final Builder builder) {

    this.appModule = builder.appModule;

    this.appContextModule = builder.appContextModule;

    // The context factory comes first because both database providers and the preferences factory
    // read the context.
    this.provideContextProvider =
        AppContextModule_ProvideContextFactory.create(builder.appContextModule);

    // This is memoized so that every DAO accessor below reads from the same local database
    // instance.
    this.farmMMDatabaseProvider =
        DoubleCheck.provider(
            AppModule_FarmMMDatabaseFactory.create(builder.appModule, provideContextProvider));

    // This is memoized so that all the Firebase database objects built below share one
    // FirebaseDatabase.
    this.firebaseDatabaseProvider =
        DoubleCheck.provider(
            AppModule_FirebaseDatabaseFactory.create(builder.appModule, provideContextProvider));

    this.firebaseObservableListenersProvider =
        AppModule_FirebaseObservableListenersFactory.create(builder.appModule);

    this.cropDaoProvider = AppModule_CropDaoFactory.create(builder.appModule, farmMMDatabaseProvider);

    this.itemDaoProvider = AppModule_ItemDaoFactory.create(builder.appModule, farmMMDatabaseProvider);

    this.sharePreferencesProvider = AppModule_SharePreferencesFactory.create(builder.appModule, provideContextProvider);

    // The crop database is wired before the farm, user, bag and market databases because each of
    // those receives this provider.
    this.firebaseCropDatabaseProvider =
        DoubleCheck.provider(
            AppModule_FirebaseCropDatabaseFactory.create(
                builder.appModule,
                firebaseDatabaseProvider,
                firebaseObservableListenersProvider,
                sharePreferencesProvider));

    this.firebaseFarmDatabaseProvider =
        DoubleCheck.provider(
            AppModule_FirebaseFarmDatabaseFactory.create(
                builder.appModule,
                firebaseDatabaseProvider,
                firebaseCropDatabaseProvider,
                firebaseObservableListenersProvider,
                sharePreferencesProvider));

    this.firebaseItemDatabaseProvider =
        DoubleCheck.provider(
            AppModule_FirebaseItemDatabaseFactory.create(
                builder.appModule,
                firebaseDatabaseProvider,
                firebaseObservableListenersProvider,
                sharePreferencesProvider));

    // The farm, crop and item providers must already be assigned above this point, and the market
    // database below in turn takes this provider.
    this.firebaseUserDatabaseProvider =
        DoubleCheck.provider(
            AppModule_FirebaseUserDatabaseFactory.create(
                builder.appModule,
                firebaseDatabaseProvider,
                firebaseObservableListenersProvider,
                cropDaoProvider,
                itemDaoProvider,
                firebaseFarmDatabaseProvider,
                firebaseCropDatabaseProvider,
                firebaseItemDatabaseProvider,
                sharePreferencesProvider));

    this.firebaseBagDatabaseProvider =
        DoubleCheck.provider(
            AppModule_FirebaseBagDatabaseFactory.create(
                builder.appModule,
                firebaseDatabaseProvider,
                firebaseCropDatabaseProvider,
                firebaseItemDatabaseProvider,
                firebaseObservableListenersProvider,
                sharePreferencesProvider));

    // The market database is wired last among the Firebase databases because it also needs the
    // user database provider.
    this.firebaseMarketDatabaseProvider =
        DoubleCheck.provider(
            AppModule_FirebaseMarketDatabaseFactory.create(
                builder.appModule,
                firebaseDatabaseProvider,
                firebaseCropDatabaseProvider,
                firebaseItemDatabaseProvider,
                firebaseUserDatabaseProvider,
                firebaseObservableListenersProvider,
                sharePreferencesProvider));

    this.firebaseChatDatabaseProvider =
        DoubleCheck.provider(
            AppModule_FirebaseChatDatabaseFactory.create(
                builder.appModule,
                firebaseDatabaseProvider,
                firebaseObservableListenersProvider,
                sharePreferencesProvider));

    // This module is assigned only here and read only by glide().
    this.glideModule = builder.glideModule;
  }

  @Override
  public SharePreferenceManager sharePreferences() {
    // This bypasses sharePreferencesProvider and calls the module method directly, so each call
    // asks the module for a manager instead of reusing one.
    return AppModule_SharePreferencesFactory.proxySharePreferences(
        appModule, AppContextModule_ProvideContextFactory.proxyProvideContext(appContextModule));
  }

  @Override
  public CropDao cropDao() {
    // farmMMDatabaseProvider.get() returns the shared database on every call, so DAOs from
    // separate calls work over the same database even though the module method runs each time.
    return AppModule_CropDaoFactory.proxyCropDao(appModule, farmMMDatabaseProvider.get());
  }

  @Override
  public ItemDao itemDao() {
    return AppModule_ItemDaoFactory.proxyItemDao(appModule, farmMMDatabaseProvider.get());
  }

  @Override
  public CropBagDao cropBagDao() {
    // The crop bag DAO comes from the module's user-crop method and has no stored provider, so it
    // is obtained directly from the shared database here.
    return AppModule_UserCropDaoFactory.proxyUserCropDao(appModule, farmMMDatabaseProvider.get());
  }

  @Override
  public ItemBagDao itemBagDao() {
    return AppModule_ItemBagDaoFactory.proxyItemBagDao(appModule, farmMMDatabaseProvider.get());
  }

  @Override
  public AdminMarketDao adminMarketDao() {
    return AppModule_AdminMarketDaoFactory.proxyAdminMarketDao(appModule, farmMMDatabaseProvider.get());
  }

  @Override
  public FirebaseObservableListeners firebaseObservableListeners() {
    return AppModule_FirebaseObservableListenersFactory.proxyFirebaseObservableListeners(appModule);
  }

  @Override
  public FirebaseDatabase firebaseDatabase() {
    // This returns the memoized instance, the same one injected into every Firebase database
    // object.
    return firebaseDatabaseProvider.get();
  }

  @Override
  public FirebaseUserDatabase firebaseUserDatabase() {
    return firebaseUserDatabaseProvider.get();
  }

  @Override
  public FirebaseFarmDatabase firebaseFarmDatabase() {
    return firebaseFarmDatabaseProvider.get();
  }

  @Override
  public FirebaseCropDatabase firebaseCropDatabase() {
    return firebaseCropDatabaseProvider.get();
  }

  @Override
  public FirebaseBagDatabase firebaseBagDatabase() {
    return firebaseBagDatabaseProvider.get();
  }

  @Override
  public FirebaseMarketDatabase firebaseMarketDatabase() {
    return firebaseMarketDatabaseProvider.get();
  }

  @Override
  public FirebaseItemDatabase firebaseItemDatabase() {
    return firebaseItemDatabaseProvider.get();
  }

  @Override
  public FirebaseChatDatabase firebaseChatDatabase() {
    return firebaseChatDatabaseProvider.get();
  }

  @Override
  public RequestManager glide() {
    // A RequestManager is requested from the module with the application context on every call;
    // nothing is cached here.
    return GlideModule_ProvideImageLoaderFactory.proxyProvideImageLoader(
        glideModule, AppContextModule_ProvideContextFactory.proxyProvideContext(appContextModule));
  }

  public static final class Builder {
    private AppModule appModule;

    private AppContextModule appContextModule;

    private GlideModule glideModule;

    private Builder() {}

    /**
     * appContextModule has no default, so build throws IllegalStateException if it was never set.
     * appModule and glideModule fall back to new default instances.
     */
    public AppComponent build() {
      if (appContextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (glideModule == null) {
        this.glideModule = new GlideModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once through checkNotNull, so a null module
     * never reaches build, where it would otherwise be replaced by a default.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    public Builder glideModule(GlideModule glideModule) {
      this.glideModule = Preconditions.checkNotNull(glideModule);
      return this;
    }
  }
}
