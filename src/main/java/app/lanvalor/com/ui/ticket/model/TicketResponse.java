package app.lanvalor.com.ui.ticket.model;

import java.util.List;

/**
 * Reply of the ticket list call: the status envelope and the tickets.
 */
public class TicketResponse {
    private String status;
    private String statusCode;
    private String statusMessage;
    private List<TicketItem> response;

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<TicketItem> getResponse() {
        return response;
    }
}
