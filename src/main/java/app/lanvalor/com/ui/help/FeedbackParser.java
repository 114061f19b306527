/*
 * Turns a feedback HTTP response into a result. Only a successful response whose body has status
 * true and a non-null message yields the empty string. Every other case throws a RuntimeException
 * carrying the body message, the HTTP message or a fixed text.
 */
package app.lanvalor.com.ui.help;

import app.lanvalor.com.ui.help.model.FeedbackResponse;

import retrofit2.Response;

class FeedbackParser {

    static String parse(Response<FeedbackResponse> response) throws NullPointerException {
        if (response.isSuccessful()) {
            FeedbackResponse feedbackResponse = response.body();
            if (feedbackResponse.isStatus()) {
                if (feedbackResponse.getMsg() != null) {
                    return "";
                } else {
                    throw new RuntimeException("Response payload is empty!");
                }
            }
            throw new RuntimeException(feedbackResponse.getMsg());
        }
        throw new RuntimeException(response.message());
    }

}
