/*
 * Mutable ticket payload holding id, subject, body, status and order id. It is filled either
 * through the all-fields constructor or through the no-argument constructor plus setters, and only
 * the order id can be read back.
 */
package app.lanvalor.com.ui.ticket.model;

public class RequestPayload {

    /**
     * Boxed Integer, so a payload built with the empty constructor keeps id null until setId is
     * called rather than defaulting to 0.
     */
    private Integer id;
    private String ticketSubject;
    private String ticketBody;
    private String ticketStatus;

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public RequestPayload() {

    }

    public RequestPayload(int id, String ticketSubject, String ticketBody, String ticketStatus,String orderId){
        super();
        this.id = id;
        this.ticketSubject = ticketSubject;
        this.ticketBody = ticketBody;
        this.ticketStatus = ticketStatus;
        this.orderId = orderId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTicketSubject(String ticketSubject) {
        this.ticketSubject = ticketSubject;
    }

    public void setTicketBody(String ticketBody) {
        this.ticketBody = ticketBody;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

}
