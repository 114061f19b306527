/*
 * Wraps KeyModule.provide() as a Factory<String>. create() returns one shared instance, which
 * InstanceHolder builds lazily. get() delegates to the static provide(), which returns the key
 * string.
 */
package app.lanvalor.com.com.view.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call throws if KeyModule.provide() returns null. Otherwise it returns the string
    // unchanged.
    return Preconditions.checkNotNullFromProvides(GiftCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
