/*
 * Hilt calls this single method to inject dependencies into a PaymentOptionActivity.
 */
package app.lanvalor.com.com.view.ui.Payment;

public interface PaymentOptionActivity_GeneratedInjector {
  void injectPaymentOptionActivity(PaymentOptionActivity paymentOptionActivity);
}
