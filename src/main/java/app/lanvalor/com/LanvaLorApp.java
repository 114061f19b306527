package app.lanvalor.com;

import android.app.Application;

import app.lanvalor.com.factory.AppFactoryManager;
import app.lanvalor.com.factory.SingletonsFactory;

/**
 * The older screens' name for the application: the running instance as a Context, and the
 * factory of the shared helpers (item counts, network state, Retrofit). The app's one
 * Application (com.utils.BaseApplication) extends this through BaseApplication.
 */
public class LanvaLorApp extends Application {

    private static LanvaLorApp instance;

    private SingletonsFactory factory;

    public static LanvaLorApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        factory = new AppFactoryManager(this);
    }

    public SingletonsFactory factory() {
        return factory;
    }
}
