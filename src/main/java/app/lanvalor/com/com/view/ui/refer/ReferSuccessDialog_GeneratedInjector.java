/*
 * One-method interface that accepts a ReferSuccessDialog to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.refer;

public interface ReferSuccessDialog_GeneratedInjector {
  void injectReferSuccessDialog(ReferSuccessDialog referSuccessDialog);
}
