/*
 * Declares one hook for injecting dependencies into a SplashActivity instance.
 */
package app.lanvalor.com;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
