/*
 * Supplies a LoginActivity with six dependencies through its setViewModelDependencies method. An
 * instance holds one Provider per dependency, and injectMembers pulls a value from each and hands
 * them over. The static injectSetViewModelDependencies does the handover on its own, so a caller
 * that already holds the six values can skip the providers; DaggerLoginComponent does this.
 */
package com.lanlezo.nongtraikiemtien2.login;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.account.firebase.FirebaseUserDatabase;
import com.priroto.data.common.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginManager> fbLoginManagerProvider;

  private final Provider<CallbackManager> fbCallbackManagerProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseUserDatabase> firebaseUserDatabaseProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  /**
   * Stores the providers as given without checking them, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public LoginActivity_MembersInjector(Provider<LoginManager> fbLoginManagerProvider,
      Provider<CallbackManager> fbCallbackManagerProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseUserDatabase> firebaseUserDatabaseProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.fbLoginManagerProvider = fbLoginManagerProvider;
    this.fbCallbackManagerProvider = fbCallbackManagerProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseUserDatabaseProvider = firebaseUserDatabaseProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no checks or caching.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginManager> fbLoginManagerProvider,
      Provider<CallbackManager> fbCallbackManagerProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseUserDatabase> firebaseUserDatabaseProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new LoginActivity_MembersInjector(fbLoginManagerProvider, fbCallbackManagerProvider, firebaseAuthProvider, firebaseUserDatabaseProvider, firebaseDatabaseProvider, sharePreferenceManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Calls get on each provider once per injection, in the setter's parameter order. Whether the
    // activity receives new or shared objects therefore depends on how each provider behaves.
    injectSetViewModelDependencies(instance, fbLoginManagerProvider.get(), fbCallbackManagerProvider.get(), firebaseAuthProvider.get(), firebaseUserDatabaseProvider.get(), firebaseDatabaseProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static void injectSetViewModelDependencies(LoginActivity instance,
      LoginManager fbLoginManager, CallbackManager fbCallbackManager, FirebaseAuth firebaseAuth,
      FirebaseUserDatabase firebaseUserDatabase, FirebaseDatabase firebaseDatabase,
      SharePreferenceManager sharePreferenceManager) {
    // Delivers all six values in a single call to the activity's setter, so the activity receives
    // them together rather than one field at a time.
    instance.setViewModelDependencies(fbLoginManager, fbCallbackManager, firebaseAuth, firebaseUserDatabase, firebaseDatabase, sharePreferenceManager);
  }
}
