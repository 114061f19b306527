/*
 * Lists the callbacks the help presenter drives on its screen: show one order and show or hide the
 * feedback input.
 */
package app.lanvalor.com.ui.help;

import app.lanvalor.com.ui.base.BaseView;
import app.lanvalor.com.ui.order.model.OrderItem;

interface HelpView extends BaseView {
    void showLastOrder(OrderItem item);
    void showFeedback();
    void hideFeedback();
}
