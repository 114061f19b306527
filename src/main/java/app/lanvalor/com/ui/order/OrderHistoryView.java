/*
 * Callbacks the order history presenter drives on the screen, plus fetchMore and onItemClicked,
 * which the list rows trigger.
 */
package app.lanvalor.com.ui.order;

import app.lanvalor.com.ui.base.BaseView;
import app.lanvalor.com.ui.order.model.OrderItem;

import java.util.List;

interface OrderHistoryView extends BaseView {

    void showList(List<OrderItem> orders);

    void showProgress();

    void hideProgress();

    void fetchMore();

    void showRetry();

    void hideLoadMore();

    void onItemClicked(OrderItem order);
}
