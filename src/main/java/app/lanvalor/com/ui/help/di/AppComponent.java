package app.lanvalor.com.ui.help.di;

import android.content.Context;

import app.lanvalor.com.media.MediaModule;
import app.lanvalor.com.network.NetworkModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The help screens' Dagger graph: the application Context, the RestService client (NetworkModule)
 * and Picasso (MediaModule), with HelpComponent under it. The Application builds it once with its
 * own Context and hands out helpComponent() to the help fragments.
 */
@Singleton
@Component(modules = {NetworkModule.class, MediaModule.class})
public interface AppComponent {

    HelpComponent helpComponent();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder context(Context context);

        AppComponent build();
    }
}
