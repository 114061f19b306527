/*
 * One-method interface that accepts an EditProfileFragment to inject and returns nothing.
 */
package app.lanvalor.com.com.view.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
