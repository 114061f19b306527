/*
 * Hilt calls this single method to inject dependencies into an UnlinkDialog.
 */
package app.lanvalor.com.com.view.ui.bplink;

public interface UnlinkDialog_GeneratedInjector {
  void injectUnlinkDialog(UnlinkDialog unlinkDialog);
}
