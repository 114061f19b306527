/*
 * Read-only holder of a message, a boolean status and one OrderItem; it has getters only, and
 * nothing here assigns the fields.
 */
package app.lanvalor.com.ui.order.model;

public class LastOrderResponse {

    private String msg;
    private boolean status;
    private OrderItem lastOrder;

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public OrderItem getLastOrder() {
        return lastOrder;
    }
}
