/*
 * Ticket item built from order id, status, body, subject and a conversations array. id, userId and
 * orderItemId are not set by the constructor, so id reads 0 unless written by other means.
 */
package app.lanvalor.com.ui.ticket.model;

public class TicketItem {

    private int id;
    private String userId;
    private String orderId;
    private String orderItemId;
    private String ticketStatus;
    private String ticketBody;
    private String ticketSubject;
    private String[] conversations;

    public TicketItem(String orderId, String ticketStatus, String ticketBody, String ticketSubject, String[] conversations) {
        this.orderId = orderId;
        this.ticketStatus = ticketStatus;
        this.ticketBody = ticketBody;
        this.ticketSubject = ticketSubject;
        this.conversations = conversations;
    }

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return ticketStatus;
    }

    public void setStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    /**
     * Returns the first conversation entry. conversations must be non-null and hold at least one
     * element, or this throws.
     */
    public String getQuery(){
        return conversations[0];
    }

    /**
     * Returns the subject, not the body.
     */
    public String getDesc(){
        return ticketSubject;
    }

}
