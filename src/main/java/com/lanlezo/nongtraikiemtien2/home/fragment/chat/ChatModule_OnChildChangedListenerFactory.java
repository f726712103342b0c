/*
 * Obtains the ChatAdapter.OnChatAdapterListener that ChatModule provides through
 * onChildChangedListener. Both get and the static proxy delegate straight to the module and turn a
 * null return into a NullPointerException, so callers always receive a non-null listener.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat;

import com.lanlezo.nongtraikiemtien2.home.fragment.chat.ChatAdapter.OnChatAdapterListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_OnChildChangedListenerFactory implements Factory<OnChatAdapterListener> {
  private final ChatModule module;

  public ChatModule_OnChildChangedListenerFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public OnChatAdapterListener get() {
    // This calls the module on every get; whether the same listener comes back each time is up to
    // the module.
    return Preconditions.checkNotNull(module.onChildChangedListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_OnChildChangedListenerFactory create(ChatModule module) {
    return new ChatModule_OnChildChangedListenerFactory(module);
  }

  public static OnChatAdapterListener proxyOnChildChangedListener(ChatModule instance) {
    return Preconditions.checkNotNull(instance.onChildChangedListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
