/*
 * Fills a BagCropFragment's dependencies from ten providers. Four values go straight into fields,
 * and eight are passed together to the fragment's setViewModelDependencies method. injectMembers
 * writes the fields first and calls setViewModelDependencies last, so that method runs after
 * mAdapter, mCropBagDao, mFirebaseDatabase and mSharePreferenceManager are already set. The static
 * inject methods let a component perform the same steps with values it resolves itself, as
 * DaggerBagCropComponent does.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.bag.crop;

import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.account.firebase.FirebaseUserDatabase;
import com.priroto.data.bag.firebase.FirebaseBagDatabase;
import com.priroto.data.common.SharePreferenceManager;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;
import com.priroto.data.database.CropBagDao;
import com.priroto.data.database.CropDao;
import com.priroto.data.farm.firebase.FirebaseFarmDatabase;
import com.priroto.data.market.firebase.FirebaseMarketDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BagCropFragment_MembersInjector implements MembersInjector<BagCropFragment> {
  private final Provider<BagCropAdapter> mAdapterProvider;

  /**
   * Read twice per injection: once for the mCropBagDao field and once as the last argument to
   * setViewModelDependencies.
   */
  private final Provider<CropBagDao> cropBagDaoProvider;

  private final Provider<FirebaseDatabase> mFirebaseDatabaseProvider;

  /**
   * Also read twice per injection, once for the field and once for setViewModelDependencies.
   * Whether both reads return the same object depends on how the provider is scoped.
   */
  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  private final Provider<FirebaseBagDatabase> bagDatabaseProvider;

  private final Provider<FirebaseFarmDatabase> farmDatabaseProvider;

  private final Provider<FirebaseCropDatabase> cropDatabaseProvider;

  private final Provider<FirebaseMarketDatabase> firebaseMarketDatabaseProvider;

  private final Provider<FirebaseUserDatabase> userDatabaseProvider;

  private final Provider<CropDao> cropDaoProvider;

  /**
   * The argument order must match create() and its callers. The providers are only stored here,
   * and none is queried until injectMembers.
   */
  public BagCropFragment_MembersInjector(Provider<BagCropAdapter> mAdapterProvider,
      Provider<CropBagDao> cropBagDaoProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<FirebaseBagDatabase> bagDatabaseProvider,
      Provider<FirebaseFarmDatabase> farmDatabaseProvider,
      Provider<FirebaseCropDatabase> cropDatabaseProvider,
      Provider<FirebaseMarketDatabase> firebaseMarketDatabaseProvider,
      Provider<FirebaseUserDatabase> userDatabaseProvider, Provider<CropDao> cropDaoProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.cropBagDaoProvider = cropBagDaoProvider;
    this.mFirebaseDatabaseProvider = mFirebaseDatabaseProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
    this.bagDatabaseProvider = bagDatabaseProvider;
    this.farmDatabaseProvider = farmDatabaseProvider;
    this.cropDatabaseProvider = cropDatabaseProvider;
    this.firebaseMarketDatabaseProvider = firebaseMarketDatabaseProvider;
    this.userDatabaseProvider = userDatabaseProvider;
    this.cropDaoProvider = cropDaoProvider;
  }

  public static MembersInjector<BagCropFragment> create(Provider<BagCropAdapter> mAdapterProvider,
      Provider<CropBagDao> cropBagDaoProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider,
      Provider<FirebaseBagDatabase> bagDatabaseProvider,
      Provider<FirebaseFarmDatabase> farmDatabaseProvider,
      Provider<FirebaseCropDatabase> cropDatabaseProvider,
      Provider<FirebaseMarketDatabase> firebaseMarketDatabaseProvider,
      Provider<FirebaseUserDatabase> userDatabaseProvider, Provider<CropDao> cropDaoProvider) {
    return new BagCropFragment_MembersInjector(mAdapterProvider, cropBagDaoProvider, mFirebaseDatabaseProvider, sharePreferenceManagerProvider, bagDatabaseProvider, farmDatabaseProvider, cropDatabaseProvider, firebaseMarketDatabaseProvider, userDatabaseProvider, cropDaoProvider);
  }

  @Override
  public void injectMembers(BagCropFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCropBagDao(instance, cropBagDaoProvider.get());
    injectMFirebaseDatabase(instance, mFirebaseDatabaseProvider.get());
    injectMSharePreferenceManager(instance, sharePreferenceManagerProvider.get());
    // Calls get() again on sharePreferenceManagerProvider and cropBagDaoProvider instead of
    // reusing the values injected above, so an unscoped provider could give these arguments
    // different instances from the fields. The argument order follows the setViewModelDependencies
    // signature, not the constructor order: for example, SharePreferenceManager is fifth and
    // CropBagDao is last.
    injectSetViewModelDependencies(instance, bagDatabaseProvider.get(), farmDatabaseProvider.get(), cropDatabaseProvider.get(), firebaseMarketDatabaseProvider.get(), sharePreferenceManagerProvider.get(), userDatabaseProvider.get(), cropDaoProvider.get(), cropBagDaoProvider.get());
  }

  /**
   * These static setters assign the fragment's fields directly, so the fields must be accessible
   * from this package.
   */
  public static void injectMAdapter(BagCropFragment instance, BagCropAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCropBagDao(BagCropFragment instance, CropBagDao mCropBagDao) {
    instance.mCropBagDao = mCropBagDao;
  }

  public static void injectMFirebaseDatabase(BagCropFragment instance,
      FirebaseDatabase mFirebaseDatabase) {
    instance.mFirebaseDatabase = mFirebaseDatabase;
  }

  public static void injectMSharePreferenceManager(BagCropFragment instance,
      SharePreferenceManager mSharePreferenceManager) {
    instance.mSharePreferenceManager = mSharePreferenceManager;
  }

  /**
   * Forwards the eight arguments unchanged and in the same order to setViewModelDependencies; what
   * happens to them is up to the fragment.
   */
  public static void injectSetViewModelDependencies(BagCropFragment instance,
      FirebaseBagDatabase bagDatabase, FirebaseFarmDatabase farmDatabase,
      FirebaseCropDatabase cropDatabase, FirebaseMarketDatabase marketDatabase,
      SharePreferenceManager sharePreferenceManager, FirebaseUserDatabase userDatabase,
      CropDao cropDao, CropBagDao bagDao) {
    instance.setViewModelDependencies(bagDatabase, farmDatabase, cropDatabase, marketDatabase, sharePreferenceManager, userDatabase, cropDao, bagDao);
  }
}
