/*
 * One-method interface that accepts an EnterCodeFragment to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.refer;

public interface EnterCodeFragment_GeneratedInjector {
  void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment);
}
