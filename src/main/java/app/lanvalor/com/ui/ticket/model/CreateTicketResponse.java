package app.lanvalor.com.ui.ticket.model;

/**
 * Reply of the create-ticket call: the status envelope and the ticket created.
 */
public class CreateTicketResponse {
    private String status;
    private String statusCode;
    private String statusMessage;
    private TicketResPayload response;

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public TicketResPayload getResponse() {
        return response;
    }
}
