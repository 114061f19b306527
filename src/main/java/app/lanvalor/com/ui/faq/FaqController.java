/*
 * Turns the current list of FAQ items into one row model per item, tagged with the item's id and
 * carrying the view and that item's nested solutions.
 */
package app.lanvalor.com.ui.faq;

import app.lanvalor.com.ui.base.BaseEpoxy;
import app.lanvalor.com.ui.faq.model.FaqItem;

import java.util.List;

public class FaqController extends BaseEpoxy {

    private FaqView view;
    private List<FaqItem> faqs;

    FaqController(FaqView view) {
        this.view = view;
    }

    /**
     * Holds the list by reference and schedules a rebuild, so the later build reads whatever the
     * list holds at that moment.
     */
    void setList(final List<FaqItem> faqs) {
        this.faqs = faqs;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        for (FaqItem fi : faqs) {
            new FaqItemModel_()
                    .id(fi.getId())
                    .view(view)
                    .title(fi.getTitle())
                    .solutions(fi.getSolutions())
                    .addTo(this);
        }
    }
}
