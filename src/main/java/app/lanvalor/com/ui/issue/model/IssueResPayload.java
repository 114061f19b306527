/*
 * Wraps a list of IssueItem entries, returned as-is by getFaqList, with no setter.
 */
package app.lanvalor.com.ui.issue.model;

import java.util.List;

public class IssueResPayload {

    private List<IssueItem> faqList;

    public List<IssueItem> getFaqList() {
        return faqList;
    }
}
