package app.lanvalor.com.com.view.ui.Payment;

/**
 * Hilt uses this to inject dependencies into a LanvaLorPointFragment.
 */
public interface LanvaLorPointFragment_GeneratedInjector {
  void injectLanvaLorPointFragment(LanvaLorPointFragment lanvaLorPointFragment);
}
