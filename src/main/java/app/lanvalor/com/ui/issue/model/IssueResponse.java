package app.lanvalor.com.ui.issue.model;

/**
 * Reply of the issue call: the status envelope and the payload holding the issue list.
 */
public class IssueResponse {
    private String status;
    private String statusCode;
    private String statusMessage;
    private IssueResPayload response;

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public IssueResPayload getResponse() {
        return response;
    }
}
