/*
 * One-method interface that accepts a ProfileFragment to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
