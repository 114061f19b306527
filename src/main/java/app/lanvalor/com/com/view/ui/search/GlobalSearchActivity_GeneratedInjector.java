/*
 * One-method interface that accepts a GlobalSearchActivity to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.search;

public interface GlobalSearchActivity_GeneratedInjector {
  void injectGlobalSearchActivity(GlobalSearchActivity globalSearchActivity);
}
