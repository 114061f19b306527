/*
 * Hilt calls this single method to inject dependencies into an EnterEmailFragment.
 */
package app.lanvalor.com.com.view.ui.bplink;

public interface EnterEmailFragment_GeneratedInjector {
  void injectEnterEmailFragment(EnterEmailFragment enterEmailFragment);
}
