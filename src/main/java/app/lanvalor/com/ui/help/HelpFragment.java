/*
 * Runs the help screen. It shows the user's last order, links to past orders, FAQs, ticket
 * tracking and an issue screen, and offers a collapsible feedback box and a helpline. Dependencies
 * are injected in onCreate and views are bound in onCreateView. onViewCreated attaches the
 * fragment to the presenter and asks for the last order, which comes back through showLastOrder,
 * the progress methods and showMessage. Feedback text passes a Saripaar validator before the
 * presenter sends it, and onDestroyView tears the presenter down and then clears the bound views.
 */
package app.lanvalor.com.ui.help;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.BaseApplication;
import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.ui.base.BaseFragment;
import app.lanvalor.com.ui.custom.SpannyText;
import app.lanvalor.com.ui.faq.FaqFragment;
import app.lanvalor.com.ui.issue.IssueFragment;
import app.lanvalor.com.ui.order.OrderHistoryFragment;
import app.lanvalor.com.ui.order.model.OrderItem;
import app.lanvalor.com.ui.ticket.TicketFragment;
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
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HelpFragment extends BaseFragment implements HelpView, Validator.ValidationListener {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.layout_past_order)
    View layoutPastOrder;
    @BindView(R.id.layout_last_order)
    View layoutLastOrder;

    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.layout_feedback)
    RelativeLayout layoutFeedback;

    @BindView(R.id.et_feedback)
    @NotEmpty(messageResId = R.string.empty_feedback_msg, trim = true, sequence = 1)
    @Order(1)
    TextInputEditText etFeedback;

    @BindView(R.id.tv_helpline)
    TextView tvHelpline;

    @Inject
    Picasso picasso;
    @Inject
    HelpPresenter presenter;

    private Unbinder unbinder;
    private Validator validator;
    private SaveDataManager saveDataManager;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getActivity().getApplication()).getHelpComponent().inject(this);
        validator = new Validator(this);
        // Immediate mode stops at the first failing rule instead of collecting every error.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(this);
        saveDataManager = new SaveDataManager(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Swipe layout
        swipeLayout.setOnRefreshListener(() -> presenter.fetchLastOrder());


        // The header line is drawn in black. The number after the line break is drawn in
        // sans-serif at 86 percent of the text size.
        SpannyText spannyText = new SpannyText("24x7 Helpline",
                new ForegroundColorSpan(Color.BLACK))
                .append("\n")
                .append("+915550100123",
                        new RelativeSizeSpan((float) 0.86),
                        new TypefaceSpan("sans-serif"));

        tvHelpline.setText(spannyText);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setView runs before fetchLastOrder; the same fetch also runs on each swipe refresh.
        presenter.setView(this);
        presenter.fetchLastOrder();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showLastOrder(OrderItem order) {

        Log.d("item.getThumbUrl()________", "=" + order.getImageUrl());

        // Picasso may throw while building the request; the catch then shows the no-image drawable
        // scaled to the view. Load failures after that point show the error drawable instead.
        try {
            picasso.load("https://images.example/catalog/"+order.getImageUrl())
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_no_image)
                    .into(ivThumb);
        } catch (Exception e) {
            Timber.e(e);
            picasso.load(R.drawable.ic_no_image).fit().into(ivThumb);
        }
        // Each text is updated only when the order supplies a value, so an empty field leaves
        // whatever the view already showed.
        if (!TextUtils.isEmpty(order.getOrderTitle())) {
            tvTitle.setText(order.getOrderTitle());
        }

        if (!TextUtils.isEmpty(order.getOrderId())) {
            tvOrderId.setText(String.format("Order ID: %s", order.getOrderId()));
        }

        if (!TextUtils.isEmpty(order.getDeliveryAddress())) {
            tvAddress.setText(order.getDeliveryAddress());
            // The order id is saved only when the address is non-empty, and the id itself is not
            // checked here, so an empty id can be stored.
            saveDataManager.setTemporderId(order.getOrderId());
        }

        // amount_format receives the unit first and the total second, and is always applied,
        // unlike the texts above.
        tvAmount.setText(String.format(getString(R.string.amount_format), order.getAmountUnit(), order.getTotalAmount()));

        // The listener keeps this order, so tapping the card opens the issue screen for the order
        // last shown; each call replaces the previous listener.
        layoutLastOrder.setOnClickListener(v -> {
            fragmentTransition(IssueFragment.newInstance(order), "IssueFragment");
        });

        layoutPastOrder.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.tv_past_orders)
    void showPastOrders() {
        fragmentTransition(OrderHistoryFragment.newInstance(), "OrderHistoryFragment");
    }


    @OnClick(R.id.tv_faqs)
    void showFaqs() {
        fragmentTransition(FaqFragment.newInstance(), "FaqFragment");
    }

    @OnClick(R.id.tv_track)
    void showTrackTicket() {
        fragmentTransition(TicketFragment.newInstance(), "TicketFragment");
    }

    @OnClick(R.id.tv_feedback)
    void toogleFeedback() {
        // Any state other than GONE, including INVISIBLE, counts as open and closes the box.
        if (layoutFeedback.getVisibility() == View.GONE) {
            showFeedback();
        } else {
            hideFeedback();
        }
    }

    @Override
    public void showFeedback() {
        layoutFeedback.setVisibility(View.VISIBLE);
        Util.showSoftKeyboard(context(), etFeedback);
        tvFeedback.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
    }

    @Override
    public void hideFeedback() {
        // Closing empties the text, so reopening starts blank.
        etFeedback.getText().clear();
        layoutFeedback.setVisibility(View.GONE);
        Util.hideSoftKeyboard(context(), etFeedback);
        tvFeedback.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
    }

    @OnClick(R.id.tv_submit)
    void submitFeedback() {
        // The result arrives through onValidationSucceeded or onValidationFailed, not as a return
        // value.
        validator.validate();

    }

    @Override
    public void onValidationSucceeded() {
        Log.d("FeebackText@@@@@@@@@@@@@@@@@@@@@@@@@@@", "=" + etFeedback.getText().toString());
        // The text is sent untrimmed; trimming applies only to the emptiness check.
        presenter.sendFeedback(etFeedback.getText().toString());

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error marks its field: an EditText gets an inline error and focus, and any other
        // view falls back to a snackbar.
        for (ValidationError error : errors) {
            View view = error.getView();
            // Split error message (can be multiple as we are using ORDER) to show one at a time
            String message = error.getCollatedErrorMessage(context()).split("\n")[0];
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setError(message);
                view.requestFocus();
            } else {
                showMessage(message);
            }
        }
    }

    @OnClick(R.id.tv_helpline)
    void callHelpline() {
        // Dials the same number shown in the helpline text.
        Util.callPhoneNumber(context(), "+915550100123");
    }

    @Override
    public void showProgressBar() {
        // The swipe spinner doubles as the screen's loading indicator.
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideProgressBar() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        AlertUtil.showSnackBar(swipeLayout, message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed before the views are unbound, so its teardown runs while the
        // bound views still exist.
        presenter.destroy();
        unbinder.unbind();
    }
}
