package app.lanvalor.com.ui.base;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.lanvalor.com.R;

/**
 * Base of the help screens' fragments. The BaseView methods a screen does not need do nothing here;
 * the progress dialog is shared by all of them.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    private ProgressDialog progressDialog;

    @Override
    public Context context() {
        return getActivity();
    }

    /**
     * Replaces the host's main container with the fragment and keeps the step on the back stack.
     */
    protected void fragmentTransition(Fragment fragment, String tag) {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_main, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
