/*
 * Gets reportable issues from the REST service and turns each response into a list of IssueItem.
 */
package app.lanvalor.com.ui.issue;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.issue.model.IssueItem;
import app.lanvalor.com.ui.issue.model.IssueRequest;

import io.reactivex.Single;

import java.util.List;

public class IssueInteractorImpl implements IssueInteractor {

    private RestService restService;

    public IssueInteractorImpl(RestService restService) {
        this.restService = restService;
    }

    @Override
    public Single<List<IssueItem>> getIssues() {
        // A new IssueRequest is sent on each call, and any network or parsing failure reaches
        // subscribers as the Single's error.
        return restService.issues(new IssueRequest())
                .map(IssueParser::parse);
    }
}
