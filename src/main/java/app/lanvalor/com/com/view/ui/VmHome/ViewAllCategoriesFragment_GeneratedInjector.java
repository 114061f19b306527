/*
 * Hilt calls this single method to inject dependencies into a ViewAllCategoriesFragment.
 */
package app.lanvalor.com.com.view.ui.VmHome;

public interface ViewAllCategoriesFragment_GeneratedInjector {
  void injectViewAllCategoriesFragment(ViewAllCategoriesFragment viewAllCategoriesFragment);
}
