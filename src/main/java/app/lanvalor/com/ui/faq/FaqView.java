/*
 * View contract for the FAQ screen, adding list display to the base view.
 */
package app.lanvalor.com.ui.faq;

import app.lanvalor.com.ui.base.BaseView;
import app.lanvalor.com.ui.faq.model.FaqItem;

import java.util.List;

interface FaqView extends BaseView {
    void showList(List<FaqItem> items);
}
