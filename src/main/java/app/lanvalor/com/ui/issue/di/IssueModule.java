/*
 * Supplies the issue screen's interactor and presenter to Dagger. The interactor is built around
 * the RestService, and the presenter around whatever IssueInteractor the graph provides, so the
 * two provider methods chain into each other.
 */
package app.lanvalor.com.ui.issue.di;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.issue.IssueInteractor;
import app.lanvalor.com.ui.issue.IssueInteractorImpl;
import app.lanvalor.com.ui.issue.IssuePresenter;
import app.lanvalor.com.ui.issue.IssuePresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class IssueModule {

    @Provides
    IssueInteractor provideIssueInteractor(RestService restService) {
        return new IssueInteractorImpl(restService);
    }

    @Provides
    IssuePresenter provideIssuePresenter(IssueInteractor interactor) {
        return new IssuePresenterImpl(interactor);
    }
}
