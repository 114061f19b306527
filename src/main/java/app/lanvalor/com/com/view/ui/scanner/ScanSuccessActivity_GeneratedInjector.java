/*
 * One-method interface that accepts a ScanSuccessActivity to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.scanner;

public interface ScanSuccessActivity_GeneratedInjector {
  void injectScanSuccessActivity(ScanSuccessActivity scanSuccessActivity);
}
