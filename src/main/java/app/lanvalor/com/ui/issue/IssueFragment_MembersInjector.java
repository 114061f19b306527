/*
 * Fills IssueFragment's picasso and presenter fields from two Providers. injectMembers asks each
 * provider once per call and assigns the fields directly. The fields are package-visible, so the
 * static helpers can set them from outside the class. This must run before the fragment builds its
 * controller.
 */
package app.lanvalor.com.ui.issue;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueFragment_MembersInjector implements MembersInjector<IssueFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<IssuePresenter> presenterProvider;

  public IssueFragment_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<IssuePresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IssueFragment> create(
      Provider<Picasso> picassoProvider, Provider<IssuePresenter> presenterProvider) {
    return new IssueFragment_MembersInjector(picassoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IssueFragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPicasso(IssueFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPresenter(IssueFragment instance, IssuePresenter presenter) {
    instance.presenter = presenter;
  }
}
