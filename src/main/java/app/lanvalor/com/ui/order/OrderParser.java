package app.lanvalor.com.ui.order;

import app.lanvalor.com.ui.order.model.OrderHistoryResponse;
import app.lanvalor.com.ui.order.model.OrderItem;

import java.util.List;

import retrofit2.Response;

/**
 * Turns the order history response into the order list. Every failure is thrown as a
 * RuntimeException whose message the presenter shows to the user.
 */
class OrderParser {

    static List<OrderItem> parse(Response<OrderHistoryResponse> response) throws NullPointerException {
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        OrderHistoryResponse orderHistoryResponse = response.body();
        if (!orderHistoryResponse.getStatus().equalsIgnoreCase("Success") ||
                !orderHistoryResponse.getStatusCode().equalsIgnoreCase("SS_0001")) {
            throw new RuntimeException(orderHistoryResponse.getStatusMessage());
        }
        List<OrderItem> orders = orderHistoryResponse.getResponse();
        if (orders == null || orders.isEmpty()) {
            throw new RuntimeException("Response payload is empty!");
        }
        return orders;
    }
}
