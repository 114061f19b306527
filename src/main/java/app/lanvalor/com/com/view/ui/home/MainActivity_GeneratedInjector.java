/*
 * Hilt calls this single method to inject dependencies into a MainActivity.
 */
package app.lanvalor.com.com.view.ui.home;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
