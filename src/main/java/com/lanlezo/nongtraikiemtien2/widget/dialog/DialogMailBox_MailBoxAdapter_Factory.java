/*
 * Supplies DialogMailBox.MailBoxAdapter objects through Dagger's Factory interface; each get()
 * asks the stored provider for a Context and builds a fresh adapter, with nothing cached.
 */
package com.lanlezo.nongtraikiemtien2.widget.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogMailBox_MailBoxAdapter_Factory implements Factory<DialogMailBox.MailBoxAdapter> {
  private final Provider<Context> contextProvider;

  public DialogMailBox_MailBoxAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogMailBox.MailBoxAdapter get() {
    // The provider is queried on every call, so each adapter gets whatever Context it yields then.
    return new DialogMailBox.MailBoxAdapter(contextProvider.get());
  }

  public static DialogMailBox_MailBoxAdapter_Factory create(Provider<Context> contextProvider) {
    return new DialogMailBox_MailBoxAdapter_Factory(contextProvider);
  }
}
