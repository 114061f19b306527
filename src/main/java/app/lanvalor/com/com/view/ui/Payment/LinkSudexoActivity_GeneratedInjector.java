/*
 * Hilt calls this single method to inject dependencies into a LinkSudexoActivity.
 */
package app.lanvalor.com.com.view.ui.Payment;

public interface LinkSudexoActivity_GeneratedInjector {
  void injectLinkSudexoActivity(LinkSudexoActivity linkSudexoActivity);
}
