/*
 * Supplies the FAQ items as a single asynchronous result or an error.
 */
package app.lanvalor.com.ui.faq;

import app.lanvalor.com.ui.faq.model.FaqItem;

import io.reactivex.Single;

import java.util.List;

public interface FaqInteractor {

    Single<List<FaqItem>> getFaqs();

}
