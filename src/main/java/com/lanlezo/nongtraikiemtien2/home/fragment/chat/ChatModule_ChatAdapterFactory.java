/*
 * Adapts ChatModule's chatAdapter method to Dagger's Factory interface, so the module decides how
 * a ChatAdapter is built from a Glide RequestManager and a FirebaseDatabase. Each get fetches both
 * inputs from their providers and calls the module again. A null result is rejected with a
 * NullPointerException carrying the message shown.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat;

import com.bumptech.glide.RequestManager;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ChatAdapterFactory implements Factory<ChatAdapter> {
  private final ChatModule module;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public ChatModule_ChatAdapterFactory(ChatModule module,
      Provider<RequestManager> requestManagerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    this.module = module;
    this.requestManagerProvider = requestManagerProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public ChatAdapter get() {
    // Nothing is cached here, so repeated get calls return whatever the module produces each time.
    return Preconditions.checkNotNull(module.chatAdapter(requestManagerProvider.get(), firebaseDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ChatAdapterFactory create(ChatModule module,
      Provider<RequestManager> requestManagerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new ChatModule_ChatAdapterFactory(module, requestManagerProvider, firebaseDatabaseProvider);
  }

  /**
   * Static form used by DaggerChatComponent, which takes the inputs directly instead of through
   * providers.
   */
  public static ChatAdapter proxyChatAdapter(ChatModule instance, RequestManager requestManager,
      FirebaseDatabase firebaseDatabase) {
    return Preconditions.checkNotNull(instance.chatAdapter(requestManager, firebaseDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
