/*
 * Turns a FirebaseDatabase into the Query built by ChatModule.readQueryChatReference, making that
 * Query injectable, for example into the recycler-options factory that takes a Query provider. The
 * database comes from its own provider on each get, and the module's result must be non-null or a
 * NullPointerException is thrown.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ReadQueryChatReferenceFactory implements Factory<Query> {
  private final ChatModule module;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public ChatModule_ReadQueryChatReferenceFactory(ChatModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    this.module = module;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public Query get() {
    // The module may build a new Query on every call, and it alone decides where in the database
    // that Query points.
    return Preconditions.checkNotNull(module.readQueryChatReference(firebaseDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ReadQueryChatReferenceFactory create(ChatModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new ChatModule_ReadQueryChatReferenceFactory(module, firebaseDatabaseProvider);
  }

  public static Query proxyReadQueryChatReference(ChatModule instance,
      FirebaseDatabase firebaseDatabase) {
    return Preconditions.checkNotNull(instance.readQueryChatReference(firebaseDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
