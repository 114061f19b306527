/*
 * Shows the user's support tickets in a swipe-to-refresh list and passes reply and resolve actions
 * to an injected presenter. onCreate injects the presenter. onCreateView binds the views and
 * connects the list to a TicketController adapter. onViewCreated registers the fragment with the
 * presenter and starts the first fetch. The presenter then drives the screen through the
 * TicketView callbacks: showProgressBar empties the held list before a load, and showList appends
 * the results and hands them to the controller.
 */
package app.lanvalor.com.ui.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanvalor.com.BaseApplication;
import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.ui.base.BaseFragment;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;
import app.lanvalor.com.ui.ticket.model.TicketItem;
import app.lanvalor.com.utils.AlertUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TicketFragment extends BaseFragment implements TicketView {

    @Inject
    TicketPresenter presenter;

    private SaveDataManager savedataManager;
    private TicketController controller;
    /**
     * Backing list handed to the controller; showProgressBar empties it and showList appends to
     * it, so a reload replaces the old entries only when showProgressBar runs before showList.
     */
    private List<TicketItem> tickets = new ArrayList<>();
    private Unbinder unbinder;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.emptyView)
    TextView emptyView;

    @BindView(R.id.recyclerView)
    EmptyRecyclerView rvFaqs;

    public static TicketFragment newInstance() {
        return new TicketFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter has to be injected here, before onViewCreated calls setView and
        // fetchTickets on it.
        super.onCreate(savedInstanceState);
        ((BaseApplication) getActivity().getApplication()).getHelpComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        emptyView.setText("Whoops! We couldn't find any past tickets!");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
        rvFaqs.setLayoutManager(linearLayoutManager);
        rvFaqs.addItemDecoration(new DividerItemDecoration(context(), DividerItemDecoration.VERTICAL));
        rvFaqs.setHasFixedSize(true);
        rvFaqs.setEmptyView(emptyView);
        controller = new TicketController(this);
        rvFaqs.setAdapter(controller.getAdapter());
        savedataManager = new SaveDataManager(getActivity());
        // A pull to refresh runs the same presenter fetch as the first load.
        swipeLayout.setOnRefreshListener( () -> {presenter.fetchTickets();} );
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setView must come before fetchTickets so the fetch callbacks reach this fragment.
        presenter.setView(this);
        presenter.fetchTickets();
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        rvFaqs.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        swipeLayout.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
        rvFaqs.setVisibility(View.GONE);
        // Emptying the list here lets the following showList call rebuild it from the fresh result
        // alone.
        tickets.clear();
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
    public void showList(List<TicketItem> list) {
        // The results are appended to the held list and not swapped in, so the list relies on
        // showProgressBar having cleared it.
        tickets.addAll(list);
        controller.setList(tickets);
        emptyView.setVisibility(View.GONE);
        rvFaqs.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmitClicked(TicketItem item, String text) {
        // The reply goes with the ticket's own order.
        presenter.updateTicket(item, text, item.getOrderId());
    }

    @Override
    public void onResolvedClicked(TicketItem item) {
        // The row is only marked resolved in the list when the presenter calls back through
        // markTicketResolved.
        presenter.resolveTicket(item, item.getOrderId());
    }

    @Override
    public void markTicketResolved(TicketItem item) {
        controller.markResolved(item);
    }

    @Override
    public void clearFeedback() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
        // After unbinding, the bound views are null, so the presenter is shut down first and must
        // not call back into the view.
        unbinder.unbind();
    }
}
