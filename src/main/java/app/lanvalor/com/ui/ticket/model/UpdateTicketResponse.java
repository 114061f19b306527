package app.lanvalor.com.ui.ticket.model;

/**
 * Reply of the update-ticket call: the status envelope and the ticket updated.
 */
public class UpdateTicketResponse {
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
