/*
 * Turns the list of OrderItem entries into Epoxy models: a fixed header, one row per order, and a
 * trailing load-more row. The fragment sets loadMore and retry, and each setter requests a
 * rebuild. The load-more row appears while either flag is true, in retry mode when retry is set.
 * Clicks on rows and on the load-more row are passed back to the OrderHistoryView.
 */
package app.lanvalor.com.ui.order;

import app.lanvalor.com.ui.custom.HeaderModel_;
import app.lanvalor.com.ui.custom.LoadMoreModel_;
import app.lanvalor.com.ui.custom.PagingEpoxyController;
import app.lanvalor.com.ui.order.model.OrderItem;

import com.airbnb.epoxy.AutoModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderHistoryController extends PagingEpoxyController<OrderItem> {

    private OrderHistoryView view;
    private boolean loadMore;
    private boolean retry;
    private Picasso picasso;

    @AutoModel
    HeaderModel_ headerModel;

    @AutoModel
    LoadMoreModel_ loadMoreModel;

    OrderHistoryController(OrderHistoryView view, Picasso picasso) {
        this.view = view;
        this.picasso = picasso;
        // Models with duplicate ids are filtered out, so two orders sharing an orderId produce
        // only the first row.
        setFilterDuplicates(true);
        setDebugLoggingEnabled(false);
    }

    void retry(boolean retry) {
        this.retry = retry;
        requestModelBuild();
    }

    boolean isRetry() {
        return retry;
    }

    void loadMore(boolean loadMore) {
        this.loadMore = loadMore;
        requestModelBuild();
    }

    boolean isLoadMore() {
        return loadMore;
    }

    @Override
    protected void buildModels(List<OrderItem> data) {
        headerModel
                .title("Help with previous orders")
                .addTo(this);

        for(OrderItem order : data) {
            // The order id doubles as the model id, so Epoxy's diff can match existing rows across
            // rebuilds when another page is appended.
            new OrderItemModel_()
                    .id(order.getOrderId())
                    .view(view)
                    .picasso(picasso)
                    .imageUrl(order.getImageUrl())
                    .title(order.getOrderTitle())
                    .orderId(order.getOrderId())
                    .address(order.getDeliveryAddress())
                    .totalAmount(order.getTotalAmount())
                    .amountUnit(order.getAmountUnit())
                    .clickListener(view -> {
                        this.view.onItemClicked(order);
                    })
                    .addTo(this);
        }

        loadMoreModel
                .retry(retry)
                .clickListener(view -> {
                    this.view.fetchMore();
                })
                .addIf(loadMore || retry, this);
    }
}
