/*
 * Injects a ChatFragment with its dependencies. Four values go into fields: the adapter, the chat
 * database, the Glide request manager and the Firebase database. The chat database and the shared
 * preference manager are then passed together to setViewModelDependencies. injectMembers calls the
 * providers in a fixed order, setting the fields first and calling the setter last. The static
 * helpers let a component perform the same steps one at a time.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat;

import com.bumptech.glide.RequestManager;
import com.google.firebase.database.FirebaseDatabase;
import com.priroto.data.chat.firebase.FirebaseChatDatabase;
import com.priroto.data.common.SharePreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatAdapter> mAdapterProvider;

  /**
   * One provider serves both the mChatDatabase field and the first argument of
   * setViewModelDependencies; its name joins those two uses.
   */
  private final Provider<FirebaseChatDatabase> mChatDatabaseAndChatDatabaseProvider;

  private final Provider<RequestManager> mRequestManagerProvider;

  private final Provider<FirebaseDatabase> mFirebaseDatabaseProvider;

  private final Provider<SharePreferenceManager> sharePreferenceManagerProvider;

  public ChatFragment_MembersInjector(Provider<ChatAdapter> mAdapterProvider,
      Provider<FirebaseChatDatabase> mChatDatabaseAndChatDatabaseProvider,
      Provider<RequestManager> mRequestManagerProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mChatDatabaseAndChatDatabaseProvider = mChatDatabaseAndChatDatabaseProvider;
    this.mRequestManagerProvider = mRequestManagerProvider;
    this.mFirebaseDatabaseProvider = mFirebaseDatabaseProvider;
    this.sharePreferenceManagerProvider = sharePreferenceManagerProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ChatAdapter> mAdapterProvider,
      Provider<FirebaseChatDatabase> mChatDatabaseAndChatDatabaseProvider,
      Provider<RequestManager> mRequestManagerProvider,
      Provider<FirebaseDatabase> mFirebaseDatabaseProvider,
      Provider<SharePreferenceManager> sharePreferenceManagerProvider) {
    return new ChatFragment_MembersInjector(mAdapterProvider, mChatDatabaseAndChatDatabaseProvider, mRequestManagerProvider, mFirebaseDatabaseProvider, sharePreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    // The chat database provider is queried here and again below, so whether the field and the
    // view model share one instance depends on how that provider is scoped.
    injectMChatDatabase(instance, mChatDatabaseAndChatDatabaseProvider.get());
    injectMRequestManager(instance, mRequestManagerProvider.get());
    injectMFirebaseDatabase(instance, mFirebaseDatabaseProvider.get());
    // Runs only after all four fields have been assigned.
    injectSetViewModelDependencies(instance, mChatDatabaseAndChatDatabaseProvider.get(), sharePreferenceManagerProvider.get());
  }

  public static void injectMAdapter(ChatFragment instance, ChatAdapter mAdapter) {
    // Direct field writes like this require every target field to be non-private in ChatFragment.
    instance.mAdapter = mAdapter;
  }

  public static void injectMChatDatabase(ChatFragment instance, FirebaseChatDatabase mChatDatabase) {
    instance.mChatDatabase = mChatDatabase;
  }

  public static void injectMRequestManager(ChatFragment instance, RequestManager mRequestManager) {
    instance.mRequestManager = mRequestManager;
  }

  public static void injectMFirebaseDatabase(ChatFragment instance,
      FirebaseDatabase mFirebaseDatabase) {
    instance.mFirebaseDatabase = mFirebaseDatabase;
  }

  public static void injectSetViewModelDependencies(ChatFragment instance,
      FirebaseChatDatabase firebaseChatDatabase,
      SharePreferenceManager sharePreferenceManager) {
    // Both values are handed over in one call rather than through separate fields.
    instance.setViewModelDependencies(firebaseChatDatabase, sharePreferenceManager);
  }
}
