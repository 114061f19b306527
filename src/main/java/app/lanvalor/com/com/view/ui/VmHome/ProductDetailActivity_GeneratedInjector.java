/*
 * Hilt calls this single method to inject dependencies into a ProductDetailActivity.
 */
package app.lanvalor.com.com.view.ui.VmHome;

public interface ProductDetailActivity_GeneratedInjector {
  void injectProductDetailActivity(ProductDetailActivity activity);
}
