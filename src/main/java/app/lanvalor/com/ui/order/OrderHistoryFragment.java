/*
 * Shows a paged list of past orders and opens the issue screen for a tapped order. The presenter
 * calls back into this view. page and limit track paging, and orders collects every page received
 * so the controller is always given the full list. The first page loads after the view is created
 * or on swipe-to-refresh. Later pages load when the scroll listener reaches the end, or when the
 * load-more row is tapped after a failure.
 */
package app.lanvalor.com.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.BaseApplication;
import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseFragment;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;
import app.lanvalor.com.ui.custom.InfiniteScrollListener;
import app.lanvalor.com.ui.issue.IssueFragment;
import app.lanvalor.com.ui.order.model.OrderItem;
import app.lanvalor.com.utils.AlertUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderHistoryFragment extends BaseFragment implements OrderHistoryView {

    private Unbinder unbinder;
    private OrderHistoryController controller;

    /**
     * page starts at 1 and is set back to 1 on refresh, in showProgressBar and in onDestroyView;
     * limit is the page size sent with every request.
     */
    private int page = 1;
    private int limit = 10;

    private List<OrderItem> orders = new ArrayList<>();

    @Inject Picasso picasso;
    @Inject OrderHistoryPresenter presenter;

    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.emptyView) TextView emptyView;
    @BindView(R.id.recyclerView) EmptyRecyclerView rvOrders;

    public static OrderHistoryFragment newInstance() {
        return new OrderHistoryFragment();
    }

    /**
     * Injection happens here, before onCreateView builds the controller with picasso and before
     * onViewCreated uses presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication)getActivity().getApplication())
                .getHelpComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        emptyView.setText("Whoops! We couldn't find any past orders!");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context());
        rvOrders.setLayoutManager(layoutManager);
        rvOrders.setHasFixedSize(true);
        rvOrders.setEmptyView(emptyView);
        rvOrders.addOnScrollListener(new InfiniteScrollListener(limit, layoutManager) {
            @Override
            public void onScrolledToEnd(int firstVisibleItemPosition) {
                // No new page is requested while one is loading or the retry row is shown. page is
                // incremented before the call, so the first request triggered by scrolling asks
                // for page 2.
                if(!controller.isLoadMore() && !controller.isRetry())
                    presenter.fetchMore(++page, limit);
            }
        });

        controller = new OrderHistoryController(this, picasso);
        rvOrders.setAdapter(controller.getAdapter());

        swipeLayout.setOnRefreshListener(() -> {
            this.page = 1;
            this.presenter.fetchOrderHistory(this.page, limit);
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        presenter.fetchOrderHistory(page, limit);
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        rvOrders.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        // Resetting page and clearing orders makes a full reload start from an empty list, so the
        // new first page is not appended to pages from an earlier load.
        this.page = 1;
        swipeLayout.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        rvOrders.setVisibility(View.GONE);
        orders.clear();
    }

    @Override
    public void hideProgressBar() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        AlertUtil.showSnackBar(swipeLayout, msg);
    }

    @Override
    public void showProgress() {
        controller.loadMore(true);
    }

    @Override
    public void hideProgress() {
        controller.loadMore(false);
    }

    @Override
    public void showList(List<OrderItem> orders) {
        // Each result is appended to the collected list, and the whole list is handed to the
        // controller; for a first page, showProgressBar has already emptied orders.
        this.orders.addAll(orders);
        controller.setList(this.orders);
        emptyView.setVisibility(View.GONE);
        rvOrders.setVisibility(View.VISIBLE);
        hideLoadMore();
    }

    @Override
    public void fetchMore() {
        // Uses the current page, which the failed scroll request already incremented, so the same
        // page is requested again.
        presenter.fetchMore(page, limit);
    }

    @Override
    public void showRetry() {
        controller.retry(true);
    }

    @Override
    public void hideLoadMore() {
        controller.retry(false);
        controller.loadMore(false);
    }

    @Override
    public void onItemClicked(OrderItem order) {
        fragmentTransition(IssueFragment.newInstance(order), "IssueFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.page = 1;
        presenter.destroy();
        unbinder.unbind();
    }
}
