/*
 * Hilt calls this single method to inject dependencies into a ComboCartActivity.
 */
package app.lanvalor.com.com.view.ui;

public interface ComboCartActivity_GeneratedInjector {
  void injectComboCartActivity(ComboCartActivity comboCartActivity);
}
