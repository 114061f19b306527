/*
 * Models one FAQ entry in two shapes: a question group with an id, title and nested list of
 * entries, or a leaf with a title and description. Fields that a constructor skips stay at 0 or
 * null.
 */
package app.lanvalor.com.ui.faq.model;

import java.util.List;

public class FaqItem {
    private int id;
    private String faqTitle;
    private List<FaqItem> faqQuestionResponses;
    private String faqDesc;

    public FaqItem(int id, String title, List<FaqItem> solutions) {
        this.id = id;
        faqTitle = title;
        faqQuestionResponses = solutions;
    }

    public FaqItem(String title, String desc) {
        faqTitle = title;
        faqDesc = desc;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return faqTitle;
    }

    public String getDesc() {
        return faqDesc;
    }

    public List<FaqItem> getSolutions() {
        return faqQuestionResponses;
    }

}
