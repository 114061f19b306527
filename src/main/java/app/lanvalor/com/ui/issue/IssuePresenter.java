package app.lanvalor.com.ui.issue;

import app.lanvalor.com.ui.base.BasePresenter;

/**
 * An abstract class to separate the business logic from the User Interface
 */
public abstract class IssuePresenter extends BasePresenter<IssueView> {
  /**
   * Loads the issues and reports them to the attached view.
   */
  abstract void fetchIssues();
}
