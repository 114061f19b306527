package app.lanvalor.com.ui.order.di;

import android.content.Context;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.order.OrderHistoryPresenter;
import app.lanvalor.com.ui.order.OrderHistoryPresenterImpl;
import app.lanvalor.com.ui.order.OrderInteractor;
import app.lanvalor.com.ui.order.OrderInteractorImpl;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Bindings for the order history: the interactor over the injected Context and RestService, and
 * the presenter over that interactor. HelpModule uses the interactor too. Nothing is scoped. It
 * belongs to the help subcomponent, not to a Hilt component.
 */
@DisableInstallInCheck
@Module
public class OrderModule {

    @Provides
    OrderInteractor provideOrderInteractor(Context context, RestService restService) {
        return new OrderInteractorImpl(context, restService);
    }

    @Provides
    OrderHistoryPresenter provideOrderHistoryPresenter(OrderInteractor interactor) {
        return new OrderHistoryPresenterImpl(interactor);
    }
}
