package app.lanvalor.com;

import android.content.Context;

import app.lanvalor.com.ui.help.di.AppComponent;
import app.lanvalor.com.ui.help.di.DaggerAppComponent;
import app.lanvalor.com.ui.help.di.HelpComponent;

/**
 * The older screens' second name for the application: the static application Context used for
 * request headers and saved data, and the help screens' Dagger component.
 */
public class BaseApplication extends LanvaLorApp {

    public static Context mContext;

    private HelpComponent helpComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        AppComponent appComponent = DaggerAppComponent.builder().context(this).build();
        helpComponent = appComponent.helpComponent();
    }

    public HelpComponent getHelpComponent() {
        return helpComponent;
    }
}
