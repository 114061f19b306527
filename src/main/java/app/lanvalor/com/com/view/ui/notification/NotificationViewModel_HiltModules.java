/*
 * Registers NotificationViewModel with Hilt's ViewModel lookup. BindsModule binds it into a
 * multibound ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a string set. Both strings must stay identical, and the private constructors keep every
 * holder uninstantiated.
 */
package app.lanvalor.com.com.view.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.lanvalor.com.com.view.ui.notification.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.lanvalor.com.com.view.ui.notification.NotificationViewModel";
    }
  }

  private NotificationViewModel_HiltModules() {
  }
}
