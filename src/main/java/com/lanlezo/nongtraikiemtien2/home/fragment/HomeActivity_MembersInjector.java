/*
 * Fills a HomeActivity's dependency fields from ten providers and then lets the activity set up
 * its view model. Each static inject method writes one field directly, so the activity's fields
 * must be reachable from this package. DaggerHomeComponent calls these static methods with ready
 * values, while injectMembers first pulls every value from its provider. The final
 * setViewModelAttributes call is the one step that runs activity code rather than assigning a
 * field.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment;

import android.media.MediaPlayer;

import com.bumptech.glide.RequestManager;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.account.firebase.FirebaseUserDatabase;
import com.priroto.data.common.SharePreferenceManager;
import com.priroto.data.crop.firebase.FirebaseCropDatabase;
import com.priroto.data.database.CropDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * There is one provider per injected field. get() is called once per injectMembers call, so
   * whether activities share an instance depends on the provider.
   */
  private final Provider<HomeFragmentHelper> mFragmentHelperProvider;

  private final Provider<SharePreferenceManager> mSharedPreferencesProvider;

  private final Provider<RequestManager> mRequestManagerProvider;

  private final Provider<FirebaseDatabase> mFirebaseDatabaseProvider;

  private final Provider<FirebaseUserDatabase> mUserDatabaseProvider;

  private final Provider<FirebaseCropDatabase> mCropDatabaseProvider;

  private final Provider<CropDao> mCropDaoProvider;

  private final Provider<ShareDialog> mFbShareDialogProvider;

  private final Provider<CallbackManager> mCallBackManagerProvider;

  private final Provider<MediaPlayer> mMediaPlayerProvider;

  public HomeActivity_MembersInjector(Provider<HomeFragmentHelper> mFragmentHelperProvider,
      Provider<SharePreferenceManager> mSharedPreferencesProvider,
      Provider<RequestManager> mRequestManagerProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider,
      Provider<FirebaseUserDatabase> mUserDatabaseProvider,
      Provider<FirebaseCropDatabase> mCropDatabaseProvider, Provider<CropDao> mCropDaoProvider,
      Provider<ShareDialog> mFbShareDialogProvider, Provider<CallbackManager> mCallBackManagerProvider,
      Provider<MediaPlayer> mMediaPlayerProvider) {
    this.mFragmentHelperProvider = mFragmentHelperProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mRequestManagerProvider = mRequestManagerProvider;
    this.mFirebaseDatabaseProvider = mFirebaseDatabaseProvider;
    this.mUserDatabaseProvider = mUserDatabaseProvider;
    this.mCropDatabaseProvider = mCropDatabaseProvider;
    this.mCropDaoProvider = mCropDaoProvider;
    this.mFbShareDialogProvider = mFbShareDialogProvider;
    this.mCallBackManagerProvider = mCallBackManagerProvider;
    this.mMediaPlayerProvider = mMediaPlayerProvider;
  }

  /**
   * Same as the constructor. The providers are stored, not called, so nothing is built until
   * injectMembers runs.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<HomeFragmentHelper> mFragmentHelperProvider,
      Provider<SharePreferenceManager> mSharedPreferencesProvider,
      Provider<RequestManager> mRequestManagerProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider,
      Provider<FirebaseUserDatabase> mUserDatabaseProvider,
      Provider<FirebaseCropDatabase> mCropDatabaseProvider, Provider<CropDao> mCropDaoProvider,
      Provider<ShareDialog> mFbShareDialogProvider, Provider<CallbackManager> mCallBackManagerProvider,
      Provider<MediaPlayer> mMediaPlayerProvider) {
    return new HomeActivity_MembersInjector(mFragmentHelperProvider, mSharedPreferencesProvider, mRequestManagerProvider, mFirebaseDatabaseProvider, mUserDatabaseProvider, mCropDatabaseProvider, mCropDaoProvider, mFbShareDialogProvider, mCallBackManagerProvider, mMediaPlayerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectMFragmentHelper(instance, mFragmentHelperProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMRequestManager(instance, mRequestManagerProvider.get());
    injectMFirebaseDatabase(instance, mFirebaseDatabaseProvider.get());
    injectMUserDatabase(instance, mUserDatabaseProvider.get());
    injectMCropDatabase(instance, mCropDatabaseProvider.get());
    injectMCropDao(instance, mCropDaoProvider.get());
    injectMFbShareDialog(instance, mFbShareDialogProvider.get());
    injectMCallBackManager(instance, mCallBackManagerProvider.get());
    injectMMediaPlayer(instance, mMediaPlayerProvider.get());
    injectSetViewModelAttributes(instance);
  }

  /**
   * The static setters store the value as given, null included, and overwrite any earlier value,
   * so injecting the same activity twice replaces every field.
   */
  public static void injectMFragmentHelper(HomeActivity instance,
      HomeFragmentHelper mFragmentHelper) {
    instance.mFragmentHelper = mFragmentHelper;
  }

  public static void injectMSharedPreferences(HomeActivity instance,
      SharePreferenceManager mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMRequestManager(HomeActivity instance,
      RequestManager mRequestManager) {
    instance.mRequestManager = mRequestManager;
  }

  public static void injectMFirebaseDatabase(HomeActivity instance,
      FirebaseDatabase mFirebaseDatabase) {
    instance.mFirebaseDatabase = mFirebaseDatabase;
  }

  public static void injectMUserDatabase(HomeActivity instance,
      FirebaseUserDatabase mUserDatabase) {
    instance.mUserDatabase = mUserDatabase;
  }

  public static void injectMCropDatabase(HomeActivity instance,
      FirebaseCropDatabase mCropDatabase) {
    instance.mCropDatabase = mCropDatabase;
  }

  public static void injectMCropDao(HomeActivity instance, CropDao mCropDao) {
    instance.mCropDao = mCropDao;
  }

  public static void injectMFbShareDialog(HomeActivity instance, ShareDialog mFbShareDialog) {
    instance.mFbShareDialog = mFbShareDialog;
  }

  public static void injectMCallBackManager(HomeActivity instance,
      CallbackManager mCallBackManager) {
    instance.mCallBackManager = mCallBackManager;
  }

  public static void injectMMediaPlayer(HomeActivity instance, MediaPlayer mMediaPlayer) {
    instance.mMediaPlayer = mMediaPlayer;
  }

  /**
   * Both callers run this last, after every field has been assigned, so the activity method can
   * read any of them.
   */
  public static void injectSetViewModelAttributes(HomeActivity instance) {
    instance.setViewModelAttributes();
  }
}
