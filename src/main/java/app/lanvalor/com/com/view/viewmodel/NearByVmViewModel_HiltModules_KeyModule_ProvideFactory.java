/*
 * Provides the NearByVmViewModel key string to Dagger by delegating to KeyModule.provide(). The
 * factory has no fields, so one shared instance, created on first use, serves every caller.
 */
package app.lanvalor.com.com.view.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearByVmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NearByVmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's not-null check throws a NullPointerException if the wrapped @Provides method
    // returns null.
    return Preconditions.checkNotNullFromProvides(NearByVmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NearByVmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearByVmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
