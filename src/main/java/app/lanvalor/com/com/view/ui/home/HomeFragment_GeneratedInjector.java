/*
 * Hilt calls this single method to inject dependencies into a HomeFragment.
 */
package app.lanvalor.com.com.view.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
