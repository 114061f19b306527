/*
 * Hilt calls this single method to inject dependencies into a ChoosePickUpOption.
 */
package app.lanvalor.com.com.view.ui.orders;

public interface ChoosePickUpOption_GeneratedInjector {
  void injectChoosePickUpOption(ChoosePickUpOption choosePickUpOption);
}
