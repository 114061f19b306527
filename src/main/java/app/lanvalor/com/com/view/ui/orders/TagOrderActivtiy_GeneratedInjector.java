/*
 * Hilt calls this single method to inject dependencies into a TagOrderActivtiy.
 */
package app.lanvalor.com.com.view.ui.orders;

public interface TagOrderActivtiy_GeneratedInjector {
  void injectTagOrderActivtiy(TagOrderActivtiy activtiy);
}
