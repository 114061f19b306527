package app.lanvalor.com.ui.order.model;

import java.util.List;

/**
 * Reply of the order history call: the status envelope and the orders.
 */
public class OrderHistoryResponse {
    private String status;
    private String statusCode;
    private String statusMessage;
    private List<OrderItem> response;

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<OrderItem> getResponse() {
        return response;
    }
}
