/*
 * Checks a FAQ response in three stages and returns its items, throwing at the first failed stage
 * so the caller's Single errors with that message.
 */
package app.lanvalor.com.ui.faq;

import app.lanvalor.com.ui.faq.model.FaqItem;
import app.lanvalor.com.ui.faq.model.FaqResponse;

import java.util.List;

import retrofit2.Response;

class FaqParser {

    static List<FaqItem> parse(Response<FaqResponse> response) throws NullPointerException {
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        FaqResponse faqResponse = response.body();
        // Both the status and the code must match ignoring case, so "SUCCESS" passes, while a
        // matching status with any other code fails.
        if (!faqResponse.getStatus().equalsIgnoreCase("Success") ||
                !faqResponse.getStatusCode().equalsIgnoreCase("SS_0001")) {
            throw new RuntimeException(faqResponse.getStatusMessage());
        }
        List<FaqItem> faqs = faqResponse.getResponse();
        if (faqs == null || faqs.isEmpty()) {
            throw new RuntimeException("Response payload is empty!");
        }
        return faqs;
    }
}
