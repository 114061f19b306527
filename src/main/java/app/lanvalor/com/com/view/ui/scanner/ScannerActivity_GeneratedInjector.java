/*
 * One-method interface that accepts a ScannerActivity to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.scanner;

public interface ScannerActivity_GeneratedInjector {
  void injectScannerActivity(ScannerActivity scannerActivity);
}
