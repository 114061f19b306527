/*
 * Wraps the feedback text in a FeedbackRequest, posts it through RestService and maps the response
 * with FeedbackParser. Any exception that parse throws becomes the Single's error.
 */
package app.lanvalor.com.ui.help;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.help.model.FeedbackRequest;

import io.reactivex.Single;

public class FeedbackInteractorImpl implements FeedbackInteractor {

    private RestService restService;

    public FeedbackInteractorImpl(RestService restService) {
        this.restService = restService;
    }

    @Override
    public Single<String> sendFeedback(String feedback) {
        return restService.feedback(new FeedbackRequest(feedback))
                .map(FeedbackParser::parse);
    }
}
