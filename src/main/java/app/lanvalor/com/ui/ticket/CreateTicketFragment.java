/*
 * Screen for raising a support ticket about one issue. It shows the issue's title and description
 * from its arguments and collects a comment. Submit runs the validator; on success the presenter
 * gets the shown title, the comment and a stored order id, and on failure errors appear inline or
 * in a snackbar. The presenter is attached in onViewCreated and destroyed in onDestroyView.
 */
package app.lanvalor.com.ui.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lanvalor.com.BaseApplication;
import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.ui.base.BaseFragment;
import app.lanvalor.com.ui.issue.model.IssueItem;
import app.lanvalor.com.ui.ticket.model.TicketItem;
import app.lanvalor.com.utils.AlertUtil;
import app.lanvalor.com.utils.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class CreateTicketFragment extends BaseFragment implements TicketView, Validator.ValidationListener {

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.et_comment)
    @NotEmpty(trim = true, messageResId = R.string.empty_comment_msg, sequence = 1)
    @Order(1)
    TextInputEditText etComment;

    @Inject
    TicketPresenter presenter;

    private SaveDataManager savedataManager;
    private Unbinder unbinder;
    private Validator validator;

    /**
     * The issue is wrapped under the key "issueItem", the same key onCreateView unwraps, so the
     * two must change together.
     */
    public static CreateTicketFragment newInstance(IssueItem issueItem) {
        CreateTicketFragment fragment = new CreateTicketFragment();
        Bundle args = new Bundle();
        args.putParcelable("issueItem", Parcels.wrap(issueItem));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs right after super.onCreate, so presenter is set before onViewCreated uses
        // it.
        super.onCreate(savedInstanceState);
        ((BaseApplication) getActivity().getApplication()).getHelpComponent().inject(this);
        validator = new Validator(this);
        // IMMEDIATE mode stops at the first failed rule instead of collecting every failure.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(this);
        savedataManager = new SaveDataManager(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_ticket, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without arguments, the query and description keep their layout defaults.
        if (getArguments() == null) return view;
        final IssueItem issueItem = Parcels.unwrap(getArguments().getParcelable("issueItem"));
        if (issueItem != null) {
            tvQuery.setText(issueItem.getTitle());
            tvDesc.setText(issueItem.getTitleDescription());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
    }

    @OnClick(R.id.tv_submit)
    void createTicket() {
        // The outcome arrives through onValidationSucceeded or onValidationFailed, not as a return
        // value.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // The ticket query is the issue title read back from tvQuery, not from the IssueItem.
        presenter.createTicket(tvQuery.getText().toString(),
                etComment.getText().toString(), savedataManager.getTemporderId());
        Util.hideSoftKeyboard(context(), etComment);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // Collated messages are joined by newlines, so only the first line is kept; for
            // example, "Required\nToo short" shows "Required".
            String message = error.getCollatedErrorMessage(context()).split("\n")[0];
            // Text fields show the message inline and take focus; any other view falls back to a
            // snackbar on layoutMain.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                showMessage(message);
            }
        }
    }

    @Override
    public void showList(List<TicketItem> tickets) {
        //No op
    }

    @Override
    public void showMessage(String message) {
        AlertUtil.showSnackBar(layoutMain, message);
    }

    @Override
    public void clearFeedback() {
        etComment.getText().clear();
        // The comment is cleared, then a new TicketFragment with tag "TicketFragment" is passed to
        // fragmentTransition.
        fragmentTransition(TicketFragment.newInstance(), "TicketFragment");
    }

    @Override
    public void onResolvedClicked(TicketItem ticket) {
        //No op
    }

    @Override
    public void markTicketResolved(TicketItem ticket) {
        //No op
    }

    @Override
    public void onSubmitClicked(TicketItem ticket, String comment) {
        //No op
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released first, then unbind nulls every bound view field.
        presenter.destroy();
        unbinder.unbind();
    }
}
