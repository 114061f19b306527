/*
 * Carries out the help screen's two actions with RxJava, each delivered on the Android main
 * thread. fetchLastOrder asks the order interactor for order history and shows only the first
 * entry. sendFeedback hides the feedback input, posts the text, and reports the outcome as a
 * message. Both hand their subscription to the inherited disposable field, so a later call
 * replaces the earlier reference.
 */
package app.lanvalor.com.ui.help;

import app.lanvalor.com.ui.order.OrderInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for {@link HelpFragment}
 */
public class HelpPresenterImpl extends HelpPresenter {

    private OrderInteractor orderInteractor;
    private FeedbackInteractor feedbackInteractor;
    /**
     * Kept alongside the base class's copy so the HelpView-only calls, showLastOrder and
     * hideFeedback, can be made.
     */
    private HelpView view;

    public HelpPresenterImpl(OrderInteractor orderInteractor, FeedbackInteractor feedbackInteractor) {
        this.orderInteractor = orderInteractor;
        this.feedbackInteractor = feedbackInteractor;
    }

    @Override
    public void setView(HelpView view) {
        super.setView(view);
        this.view = view;
    }

    @Override
    void fetchLastOrder() {
        showProgressBar();
        disposable = orderInteractor.getOrderHistory(1, 10)
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .subscribe(list -> {
                hideProgressBar();
                // An empty history leaves the screen unchanged, and a detached view gets nothing
                // even when an order exists.
                if (isViewAttached() && !list.isEmpty())
                    view.showLastOrder(list.get(0));
            }, e -> {
                hideProgressBar();
                showMessage(e.getMessage());
            });
    }

    @Override
    public void sendFeedback(String feedback) {
        // The input is hidden before the request starts, so a failure shows only the error message
        // and the input is not shown again.
        if (isViewAttached())
            view.hideFeedback();
        disposable = feedbackInteractor.sendFeedback(feedback)
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .subscribe(response -> {
                        showMessage("Feedback submitted successfully!");
                    }, e -> showMessage(e.getMessage())
            );
    }

}
