package app.lanvalor.com.ui.help.di;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.help.FeedbackInteractor;
import app.lanvalor.com.ui.help.FeedbackInteractorImpl;
import app.lanvalor.com.ui.help.HelpPresenter;
import app.lanvalor.com.ui.help.HelpPresenterImpl;
import app.lanvalor.com.ui.order.OrderInteractor;

import dagger.Provides;

/**
 * This is the module who is responsible for providing all the objects and their dependencies, for help package
 */
@dagger.Module
public class HelpModule {

    /**
     * Unscoped, so each injection receives a new interactor wrapping the given RestService.
     */
    @Provides
    FeedbackInteractor provideFeedbackInteractor(RestService restService) {
        return new FeedbackInteractorImpl(restService);
    }

    /**
     * Unscoped, so every injected HelpFragment gets its own presenter instance.
     */
    @Provides
    HelpPresenter provideHelpPresenter(OrderInteractor orderInteractor, FeedbackInteractor feedbackInteractor) {
        return new HelpPresenterImpl(orderInteractor, feedbackInteractor);
    }
}
