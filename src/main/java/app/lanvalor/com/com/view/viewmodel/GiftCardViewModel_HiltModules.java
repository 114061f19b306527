/*
 * Holds two Dagger modules for GiftCardViewModel. BindsModule maps the view model into a
 * multibound map of ViewModel under its fully qualified class name. KeyModule contributes that
 * same name to a multibound set of String.
 */
package app.lanvalor.com.com.view.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftCardViewModel_HiltModules {
  private GiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.lanvalor.com.com.view.viewmodel.GiftCardViewModel")
    public abstract ViewModel binds(GiftCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text matches the @StringKey on BindsModule.binds, so the set entry and the map key
      // name the same view model.
      return "app.lanvalor.com.com.view.viewmodel.GiftCardViewModel";
    }
  }
}
