/*
 * Shows the FAQ list in a swipe-to-refresh screen and serves as the view the presenter drives.
 * onCreate injects the presenter, and onCreateView binds the widgets and wires the FaqController
 * adapter. Once the view exists, the presenter is attached and asked for data. Its callbacks
 * toggle the spinner, the empty text and the list. The fragment's own list collects the items the
 * controller renders. Tearing down the view destroys the presenter and then releases the bound
 * widgets.
 */
package app.lanvalor.com.ui.faq;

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
import app.lanvalor.com.ui.base.BaseFragment;
import app.lanvalor.com.ui.custom.EmptyRecyclerView;
import app.lanvalor.com.ui.faq.model.FaqItem;
import app.lanvalor.com.utils.AlertUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaqFragment extends BaseFragment implements FaqView {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.emptyView)
    TextView emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView rvFaqs;

    @Inject
    FaqPresenter presenter;

    private FaqController controller;
    private Unbinder unbinder;
    private List<FaqItem> faqs = new ArrayList<>();

    public static FaqFragment newInstance() {
        return new FaqFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen here, before onViewCreated uses the presenter field.
        super.onCreate(savedInstanceState);
        ((BaseApplication) getActivity().getApplication())
                .getHelpComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Binding fills the three annotated widget fields, and the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        emptyView.setText("Whoops! Some unknown error occurred!");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context());
        rvFaqs.setLayoutManager(layoutManager);
        rvFaqs.addItemDecoration(new DividerItemDecoration(context(), DividerItemDecoration.VERTICAL));
        rvFaqs.setHasFixedSize(true);
        rvFaqs.setEmptyView(emptyView);
        controller = new FaqController(this);
        rvFaqs.setAdapter(controller.getAdapter());

        // A swipe repeats the same fetch as the initial load.
        swipeLayout.setOnRefreshListener(() -> presenter.fetchFaqs());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be set before fetching, so that the result callbacks have a view to report
        // to.
        presenter.setView(this);
        presenter.fetchFaqs();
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
        // This empties the same list the controller holds, so the next showList starts from
        // nothing.
        faqs.clear();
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
    public void showList(List<FaqItem> items) {
        // Items are appended, not replaced: with 4 items left from an earlier fetch, adding 3
        // without a prior clear would give 7 rows.
        faqs.addAll(items);
        controller.setList(faqs);
        emptyView.setVisibility(View.GONE);
        rvFaqs.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
        // unbind sets the three bound widget fields to null, so no view method here may run after
        // this point.
        unbinder.unbind();
    }
}
