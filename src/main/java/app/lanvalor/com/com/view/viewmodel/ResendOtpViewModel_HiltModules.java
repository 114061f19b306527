/*
 * Registers ResendOtpViewModel with Hilt. One module maps its class-name string to the instance in
 * a ViewModel map, and the other adds the same string to a set of keys.
 */
package app.lanvalor.com.com.view.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResendOtpViewModel_HiltModules {
  private ResendOtpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract method, storing the injected ResendOtpViewModel under the
     * string key.
     */
    @Binds
    @IntoMap
    @StringKey("app.lanvalor.com.com.view.viewmodel.ResendOtpViewModel")
    public abstract ViewModel binds(ResendOtpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey above exactly.
      return "app.lanvalor.com.com.view.viewmodel.ResendOtpViewModel";
    }
  }
}
