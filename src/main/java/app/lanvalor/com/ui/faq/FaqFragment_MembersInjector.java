/*
 * Sets a FaqFragment's presenter field from a provider and asks the provider once per injection;
 * the static injectPresenter does the plain assignment for callers that already hold a presenter.
 */
package app.lanvalor.com.ui.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<FaqPresenter> presenterProvider;

  public FaqFragment_MembersInjector(Provider<FaqPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqFragment> create(Provider<FaqPresenter> presenterProvider) {
    return new FaqFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FaqFragment instance, FaqPresenter presenter) {
    instance.presenter = presenter;
  }
}
