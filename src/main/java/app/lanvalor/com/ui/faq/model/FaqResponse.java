package app.lanvalor.com.ui.faq.model;

import java.util.List;

/**
 * Reply of the FAQ call: the status envelope and the FAQ list.
 */
public class FaqResponse {
    private String status;
    private String statusCode;
    private String statusMessage;
    private List<FaqItem> response;

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<FaqItem> getResponse() {
        return response;
    }
}
