/*
 * Ticket response object with getters only, no constructor and no setters. Its fields are
 * therefore filled only by something that writes fields directly, such as a JSON mapper, and
 * otherwise stay 0 or null.
 */
package app.lanvalor.com.ui.ticket.model;

public class TicketResPayload {

    private int id;
    private int userId;
    private String orderId;
    private String orderItemId;
    private String ticketBody;
    private String ticketStatus;
    private String ticketSubject;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getTicketBody() {
        return ticketBody;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getTicketSubject() {
        return ticketSubject;
    }

}
