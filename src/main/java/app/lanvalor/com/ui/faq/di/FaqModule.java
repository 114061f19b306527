/*
 * Tells Dagger how to build the FAQ screen's interactor from a RestService and its presenter from
 * that interactor. Neither method is scoped, so each request constructs a new object.
 */
package app.lanvalor.com.ui.faq.di;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.faq.FaqInteractor;
import app.lanvalor.com.ui.faq.FaqInteractorImpl;
import app.lanvalor.com.ui.faq.FaqPresenter;
import app.lanvalor.com.ui.faq.FaqPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class FaqModule {

    @Provides
    FaqInteractor provideFaqInteractor(RestService restService) {
        return new FaqInteractorImpl(restService);
    }

    @Provides
    FaqPresenter provideFaqPresenter(FaqInteractor interactor) {
        return new FaqPresenterImpl(interactor);
    }

}
