/*
 * Holds the single feedback text sent to the server.
 */
package app.lanvalor.com.ui.help.model;

public class FeedbackRequest {
    private String feedback;

    public FeedbackRequest(String feedback) {
        this.feedback = feedback;
    }
}
