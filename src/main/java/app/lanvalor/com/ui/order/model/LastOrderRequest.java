/*
 * Holds a single user id, set once through the constructor and not read anywhere in this class.
 */
package app.lanvalor.com.ui.order.model;

public class LastOrderRequest {

    private String userId;

    public LastOrderRequest(String userId) {
        this.userId = userId;
    }
}
