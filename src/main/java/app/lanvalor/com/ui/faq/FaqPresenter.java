/*
 * Presenter contract for the FAQ screen: a view plus one fetch operation.
 */
package app.lanvalor.com.ui.faq;

import app.lanvalor.com.ui.base.BasePresenter;

public abstract class FaqPresenter extends BasePresenter<FaqView> {

    abstract void fetchFaqs();

}
