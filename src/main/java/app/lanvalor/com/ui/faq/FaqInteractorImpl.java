/*
 * Fetches FAQs by sending a request tagged "faq" with an empty payload, then turns the response
 * into items.
 */
package app.lanvalor.com.ui.faq;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.faq.model.FaqItem;
import app.lanvalor.com.ui.ticket.model.GenericRequest;
import app.lanvalor.com.ui.ticket.model.RequestPayload;

import io.reactivex.Single;

import java.util.List;

public class FaqInteractorImpl implements FaqInteractor {

    private RestService restService;

    public FaqInteractorImpl(RestService restService) {
        this.restService = restService;
    }

    @Override
    public Single<List<FaqItem>> getFaqs() {
        RequestPayload requestPayload = new RequestPayload();
        GenericRequest request = new GenericRequest(requestPayload, "faq");

        // Mapping through FaqParser turns a bad response into an error of the returned Single.
        return restService.faqs(request)
                .map(FaqParser::parse);

    }
}
