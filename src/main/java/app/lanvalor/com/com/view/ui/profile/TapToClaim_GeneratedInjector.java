/*
 * One-method interface that accepts a TapToClaim instance to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.profile;

public interface TapToClaim_GeneratedInjector {
  void injectTapToClaim(TapToClaim tapToClaim);
}
