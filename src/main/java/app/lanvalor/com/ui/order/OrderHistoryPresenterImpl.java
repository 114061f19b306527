/*
 * Loads order pages through the OrderInteractor and reports back to the OrderHistoryView on the
 * main thread. fetchOrderHistory drives the full-screen refresh indicator and falls back to the
 * empty view on error. fetchMore drives the load-more row and asks for the retry row on error.
 * setView stores the view both in the base class and in a field used here.
 */
package app.lanvalor.com.ui.order;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderHistoryPresenterImpl extends OrderHistoryPresenter {

    private OrderInteractor interactor;
    private OrderHistoryView view;

    public OrderHistoryPresenterImpl(OrderInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void setView(OrderHistoryView view) {
        super.setView(view);
        this.view = view;
    }

    @Override
    void fetchOrderHistory(int page, int limit) {
        showProgressBar();
        // Results are observed on the main thread because every handler updates views.
        disposable = interactor.getOrderHistory(page, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        orders -> {
                            hideProgressBar();
                            // isViewAttached is checked because the response can arrive after the
                            // view has gone.
                            if(isViewAttached())
                                this.view.showList(orders);
                        },
                        e -> {
                            hideProgressBar();
                            showMessage(e.getMessage());
                            showEmptyView();
                        });
    }

    @Override
    void fetchMore(int page, int limit) {
        showProgress();
        disposable = interactor.getOrderHistory(page, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        orders -> {
                            hideProgress();
                            if(isViewAttached()) {
                                this.view.showList(orders);
                            }
                        },
                        e -> {
                            // showRetry is sent before hideProgress, so the load-more row switches
                            // to retry mode and stays shown: hideProgress clears only loadMore and
                            // leaves retry set.
                            if(isViewAttached()) {
                                this.view.showRetry();
                            }
                            hideProgress();
                            showMessage(e.getMessage());
                        });
    }

    private void showProgress() {
        if(isViewAttached()) {
            this.view.showProgress();
        }
    }

    private void hideProgress() {
        if(isViewAttached()) {
            this.view.hideProgress();
        }
    }
}
