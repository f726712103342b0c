/*
 * Produces the FirebaseRecyclerOptions for Chat items by passing a LifecycleOwner and a Firebase
 * Query to ChatModule.firebaseRecyclerOptions. The module method does the building. This class
 * only pulls the two inputs from providers on every get and null-checks the result.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat;

import android.arch.lifecycle.LifecycleOwner;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.Query;
import com.priroto.data.chat.Chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_FirebaseRecyclerOptionsFactory implements Factory<FirebaseRecyclerOptions<Chat>> {
  private final ChatModule module;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Query> queryProvider;

  public ChatModule_FirebaseRecyclerOptionsFactory(ChatModule module,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Query> queryProvider) {
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public FirebaseRecyclerOptions<Chat> get() {
    // The lifecycle owner is requested before the query. Both providers are called anew on each
    // get, so the options are rebuilt every time unless those providers cache their values.
    return Preconditions.checkNotNull(module.firebaseRecyclerOptions(lifecycleOwnerProvider.get(), queryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_FirebaseRecyclerOptionsFactory create(ChatModule module,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Query> queryProvider) {
    return new ChatModule_FirebaseRecyclerOptionsFactory(module, lifecycleOwnerProvider, queryProvider);
  }

  /**
   * Applies the same null check as get, for callers that already hold both inputs.
   */
  public static FirebaseRecyclerOptions<Chat> proxyFirebaseRecyclerOptions(ChatModule instance,
      LifecycleOwner lifecycleOwner, Query query) {
    return Preconditions.checkNotNull(instance.firebaseRecyclerOptions(lifecycleOwner, query), "Cannot return null from a non-@Nullable @Provides method");
  }
}
