/*
 * Exposes KeyModule.provide() as a Factory<String>. create() returns one shared instance, which
 * InstanceHolder builds the first time it is used. get() delegates to the static provide(), which
 * returns the key string.
 */
package app.lanvalor.com.com.view.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. Otherwise it passes
    // the value through unchanged.
    return Preconditions.checkNotNullFromProvides(AuthenticateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthenticateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
