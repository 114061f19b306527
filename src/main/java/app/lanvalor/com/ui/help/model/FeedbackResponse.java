/*
 * Reads back a status flag and a message from the feedback reply.
 */
package app.lanvalor.com.ui.help.model;

public class FeedbackResponse {
    private boolean status;

    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
