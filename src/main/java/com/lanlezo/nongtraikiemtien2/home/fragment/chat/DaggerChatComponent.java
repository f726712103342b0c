/*
 * Assembles a ChatFragment from a ChatModule and an AppComponent given to its Builder. On inject
 * it asks the module for a ChatAdapter built from Glide and the FirebaseDatabase, then assigns
 * that adapter and three app-wide objects to the fragment's fields. Finally it passes the chat
 * database and shared preferences to setViewModelDependencies. Nothing is cached between inject
 * calls: each one rebuilds the adapter and reads every AppComponent getter again.
 */
package com.lanlezo.nongtraikiemtien2.home.fragment.chat;

import com.priroto.data.common.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerChatComponent implements ChatComponent {
  private ChatModule chatModule;

  private AppComponent appComponent;

  private DaggerChatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.chatModule = builder.chatModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ChatFragment fragment) {
    injectChatFragment(fragment);
  }

  private ChatAdapter getChatAdapter() {
    // Goes through the module's chatAdapter method via the static proxy, with both AppComponent
    // values null-checked before the module sees them.
    return ChatModule_ChatAdapterFactory.proxyChatAdapter(chatModule, Preconditions.checkNotNull(appComponent.glide(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChatFragment injectChatFragment(ChatFragment instance) {
    ChatFragment_MembersInjector.injectMAdapter(instance, getChatAdapter());
    ChatFragment_MembersInjector.injectMChatDatabase(instance, Preconditions.checkNotNull(appComponent.firebaseChatDatabase(), "Cannot return null from a non-@Nullable component method"));
    // glide() is called again here, separately from the call made for the adapter, so the fragment
    // and its adapter share a request manager only if AppComponent returns the same one.
    ChatFragment_MembersInjector.injectMRequestManager(instance, Preconditions.checkNotNull(appComponent.glide(), "Cannot return null from a non-@Nullable component method"));
    ChatFragment_MembersInjector.injectMFirebaseDatabase(instance, Preconditions.checkNotNull(appComponent.firebaseDatabase(), "Cannot return null from a non-@Nullable component method"));
    // firebaseChatDatabase() is read a second time for the view model, after the field was set
    // from an earlier call.
    ChatFragment_MembersInjector.injectSetViewModelDependencies(instance, Preconditions.checkNotNull(appComponent.firebaseChatDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharePreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ChatModule chatModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. checkNotNull in the setters rejects null early, and these checks
     * catch a setter that was never called.
     */
    public ChatComponent build() {
      if (chatModule == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatComponent(this);
    }
  }
}
