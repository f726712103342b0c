/*
 * Hands out the FirebaseAuth that a LoginModule provides, either through an instance bound to a
 * module or through a static proxy.
 */
package com.lanlezo.nongtraikiemtien2.login;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_GetFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final LoginModule module;

  public LoginModule_GetFirebaseAuthFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    // Asks the module anew on each call; nothing is stored between calls, and a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(module.getFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_GetFirebaseAuthFactory create(LoginModule module) {
    return new LoginModule_GetFirebaseAuthFactory(module);
  }

  public static FirebaseAuth proxyGetFirebaseAuth(LoginModule instance) {
    return Preconditions.checkNotNull(instance.getFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
