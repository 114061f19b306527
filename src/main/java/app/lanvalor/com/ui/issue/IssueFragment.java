/*
 * Shows the issues a user can report for one chosen order. The order arrives as a Parcel in the
 * fragment arguments and feeds an IssueController whose adapter backs the recycler view. The
 * injected presenter fetches issues when the view is created and again on swipe-to-refresh, then
 * calls back through IssueView to toggle progress, fill the list or show a message. Tapping an
 * issue's ticket action opens the ticket screen.
 */
package app.lanvalor.com.ui.issue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.BaseApplication;
import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.ui.base.BaseFragment;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;
import app.lanvalor.com.ui.issue.model.IssueItem;
import app.lanvalor.com.ui.order.model.OrderItem;
import app.lanvalor.com.ui.ticket.CreateTicketFragment;
import app.lanvalor.com.utils.AlertUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class IssueFragment extends BaseFragment implements IssueView {

    @Inject
    Picasso picasso;

    @Inject
    IssuePresenter presenter;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.emptyView)
    TextView emptyView;

    @BindView(R.id.recyclerView)
    EmptyRecyclerView rvIssues;

    private List<IssueItem> issues;
    private IssueController controller;
    private Unbinder unbinder;

    public IssueFragment() {
        this.issues = new ArrayList<>();
    }

    /**
     * The key "orderItem" must match the key read back in onCreateView.
     */
    public static IssueFragment newInstance(OrderItem orderItem) {
        IssueFragment fragment = new IssueFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderItem", Parcels.wrap(orderItem));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Injection runs here, before onCreateView, because the controller built there needs picasso,
     * and the refresh listener needs the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getActivity().getApplication()).getHelpComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Every time the list has no rows, this error text is what the empty view shows.
        emptyView.setText("Whoops! Some unknown error occurred!");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context());
        rvIssues.setLayoutManager(layoutManager);
        rvIssues.setHasFixedSize(true);
        rvIssues.setEmptyView(emptyView);

        // With no arguments, or an item that unwraps to null, no controller or adapter is set.
        if (getArguments() != null) {
            OrderItem item = Parcels.unwrap(getArguments().getParcelable("orderItem"));
            if (item != null) {
                // A ticket raised from here is filed against this order, the one picked.
                new SaveDataManager(getActivity()).setTemporderId(item.getOrderId());
                controller = new IssueController(this, picasso, item);
                rvIssues.setAdapter(controller.getAdapter());
            }
        }

        // A refresh goes back through showProgressBar, which clears the collected issues before
        // new ones arrive.
        swipeLayout.setOnRefreshListener(() -> presenter.fetchIssues());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the fetch so the presenter's callbacks have a target.
        presenter.setView(this);
        presenter.fetchIssues();
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        rvIssues.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        swipeLayout.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        rvIssues.setVisibility(View.GONE);
        // Clearing here makes a refresh replace the rows: with 3 issues shown and 3 returned, 3
        // rows remain, not 6.
        issues.clear();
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
    public void showList(List<IssueItem> list) {
        // New items are appended to the fragment's own list, and that same list is passed to the
        // controller, which rebuilds from it.
        issues.addAll(list);
        controller.setList(issues);
        emptyView.setVisibility(View.GONE);
        rvIssues.setVisibility(View.VISIBLE);
    }

    @Override
    public void createTicket(IssueItem item) {
        // Reached from the ticket click that IssueController attaches to each issue row.
        fragmentTransition(CreateTicketFragment.newInstance(item), "CreateTicketFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed before unbinding; unbinding then clears the bound view
        // fields, and a second unbind throws.
        presenter.destroy();
        unbinder.unbind();
    }
}
