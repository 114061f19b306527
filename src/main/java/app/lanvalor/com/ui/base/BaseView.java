package app.lanvalor.com.ui.base;

import android.content.Context;

/**
 * What every help screen offers its presenter: a context, the list progress, messages, the empty
 * view and a blocking progress dialog.
 */
public interface BaseView {

    Context context();

    void showProgressBar();

    void hideProgressBar();

    void showMessage(String message);

    void showEmptyView();

    void showProgressDialog();

    void hideProgressDialog();
}
