/*
 * Sends a feedback text and yields a result string asynchronously.
 */
package app.lanvalor.com.ui.help;

import io.reactivex.Single;

public interface FeedbackInteractor {
    Single<String> sendFeedback(String feedback);
}
