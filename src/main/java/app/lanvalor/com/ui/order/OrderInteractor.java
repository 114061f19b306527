/*
 * Fetches one page of order history as a Single list of OrderItem.
 */
package app.lanvalor.com.ui.order;

import app.lanvalor.com.ui.order.model.OrderItem;

import io.reactivex.Single;

import java.util.List;

public interface OrderInteractor {

    Single<List<OrderItem>> getOrderHistory(int page, int limit);
}
