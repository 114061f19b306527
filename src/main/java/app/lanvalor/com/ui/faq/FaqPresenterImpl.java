/*
 * Runs one FAQ request through the interactor and routes the outcome. On success the items go to
 * the view when it is attached; on failure the error's message goes to showMessage, followed by
 * showEmptyView. The running subscription is kept in the inherited disposable field.
 */
package app.lanvalor.com.ui.faq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FaqPresenterImpl extends FaqPresenter {

    private FaqInteractor interactor;
    private FaqView view;

    public FaqPresenterImpl(FaqInteractor faqInteractor) {
        this.interactor = faqInteractor;
    }

    @Override
    public void setView(FaqView view) {
        super.setView(view);
        this.view = view;
    }

    @Override
    void fetchFaqs() {
        showProgressBar();
        disposable = interactor.getFaqs()
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(faqItems -> {
                            hideProgressBar();
                            if (isViewAttached()) {
                                view.showList(faqItems);
                            }
                        }, throwable -> {
                            hideProgressBar();
                            showMessage(throwable.getMessage());
                            showEmptyView();
                        }
                );
    }
}
