/*
 * Assigns HelpFragment's picasso and presenter fields from two providers. injectMembers fetches a
 * Picasso first and then a presenter, and the static helpers let either field be set directly.
 * Direct assignment works because both fields are package-private and this class is in the same
 * package.
 */
package app.lanvalor.com.ui.help;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<HelpPresenter> presenterProvider;

  public HelpFragment_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<HelpPresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<Picasso> picassoProvider, Provider<HelpPresenter> presenterProvider) {
    return new HelpFragment_MembersInjector(picassoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPicasso(HelpFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPresenter(HelpFragment instance, HelpPresenter presenter) {
    instance.presenter = presenter;
  }
}
