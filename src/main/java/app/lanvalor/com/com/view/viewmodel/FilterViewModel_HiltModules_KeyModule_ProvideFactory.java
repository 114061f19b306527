/*
 * Exposes KeyModule.provide() as a Factory<String>. create() always returns the single instance
 * that InstanceHolder creates on first use. get() returns the key string through the static
 * provide().
 */
package app.lanvalor.com.com.view.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(FilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
