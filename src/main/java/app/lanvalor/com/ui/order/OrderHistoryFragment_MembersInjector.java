/*
 * Fills the fragment's @Inject fields picasso and presenter from the two providers, picasso first.
 * Each injectMembers call asks both providers for a value. The static inject methods assign a
 * single field directly from outside the class, which is why those fields cannot be private. The
 * fragment runs this in onCreate, before any view code reads them.
 */
package app.lanvalor.com.ui.order;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<OrderHistoryPresenter> presenterProvider;

  public OrderHistoryFragment_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<OrderHistoryPresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<Picasso> picassoProvider, Provider<OrderHistoryPresenter> presenterProvider) {
    return new OrderHistoryFragment_MembersInjector(picassoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPicasso(OrderHistoryFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPresenter(OrderHistoryFragment instance, OrderHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
