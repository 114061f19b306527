package app.lanvalor.com.ui.issue;

import app.lanvalor.com.ui.base.BaseView;
import app.lanvalor.com.ui.issue.model.IssueItem;

import java.util.List;

/**
 * A list of all method used for view clicks and processing after user interaction
 */
interface IssueView extends BaseView {
  /**
   * Shows the given issues
   */
  void showList(List<IssueItem> issueItemList);

  /**
   * Creates a ticket for the given issue
   */
  void createTicket(IssueItem issueItem);
}
