/*
 * Offers the list of reportable issues as a single asynchronous result.
 */
package app.lanvalor.com.ui.issue;

import app.lanvalor.com.ui.issue.model.IssueItem;

import io.reactivex.Single;

import java.util.List;

public interface IssueInteractor {
    Single<List<IssueItem>> getIssues();
}
