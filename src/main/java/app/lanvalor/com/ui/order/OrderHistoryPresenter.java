/*
 * Adds the two paged fetch calls, first page and next page, to the base presenter for an
 * OrderHistoryView.
 */
package app.lanvalor.com.ui.order;

import app.lanvalor.com.ui.base.BasePresenter;

public abstract class OrderHistoryPresenter extends BasePresenter<OrderHistoryView> {

    abstract void fetchOrderHistory(int page, int limit);

    abstract void fetchMore(int page, int limit);
}
