package app.lanvalor.com.ui.base;

import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the running subscription. The helpers forward to the view only while
 * one is attached.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    protected Disposable disposable;

    public void setView(V view) {
        this.view = view;
    }

    protected boolean isViewAttached() {
        return view != null;
    }

    /**
     * Called from the view's onDestroyView: drops the running request and the view.
     */
    public void destroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        view = null;
    }

    protected void showProgressBar() {
        if (isViewAttached()) {
            view.showProgressBar();
        }
    }

    protected void hideProgressBar() {
        if (isViewAttached()) {
            view.hideProgressBar();
        }
    }

    protected void showMessage(String message) {
        if (isViewAttached()) {
            view.showMessage(message);
        }
    }

    protected void showEmptyView() {
        if (isViewAttached()) {
            view.showEmptyView();
        }
    }

    protected void showProgressDialog() {
        if (isViewAttached()) {
            view.showProgressDialog();
        }
    }

    protected void hideProgressDialog() {
        if (isViewAttached()) {
            view.hideProgressDialog();
        }
    }
}
