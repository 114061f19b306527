/*
 * Builds the rows of the issue screen with Epoxy. The list shows a heading, one row for the order
 * passed to the constructor, a second heading, and then one expandable row for each issue. Calling
 * setList stores the issues and asks Epoxy to rebuild.
 */
package app.lanvalor.com.ui.issue;

import app.lanvalor.com.ui.base.BaseEpoxy;
import app.lanvalor.com.ui.custom.HeaderModel_;
import app.lanvalor.com.ui.issue.model.IssueItem;
import app.lanvalor.com.ui.order.OrderItemModel_;
import app.lanvalor.com.ui.order.model.OrderItem;

import com.airbnb.epoxy.AutoModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class IssueController extends BaseEpoxy {

    private IssueView view;
    private Picasso picasso;
    private List<IssueItem> issues;
    private OrderItem orderItem;

    @AutoModel
    HeaderModel_ faqHeader;

    @AutoModel
    HeaderModel_ orderHeader;

    @AutoModel
    OrderItemModel_ orderModel;

    /**
     * The order item is read on every build, so it must not be null.
     */
    IssueController(IssueView view, Picasso picasso, OrderItem orderItem) {
        this.view = view;
        this.picasso = picasso;
        this.orderItem = orderItem;
    }

    /**
     * Holds the caller's list itself, with no copy, so a later change to that list appears at the
     * next rebuild.
     */
    void setList(List<IssueItem> issues) {
        this.issues = issues;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        // The order of the addTo calls fixes the screen order: headings and the order row first,
        // then the issues.
        orderHeader
                .title("Help with previous orders")
                .addTo(this);

        orderModel
                .view(view)
                .picasso(picasso)
                .imageUrl(orderItem.getImageUrl())
                .title(orderItem.getOrderTitle())
                .orderId(orderItem.getOrderId())
                .address(orderItem.getDeliveryAddress())
                .totalAmount(orderItem.getTotalAmount())
                .amountUnit(orderItem.getAmountUnit() + " issue")
                .addTo(this);

        faqHeader
                .title("Select Issue")
                .addTo(this);

        for (IssueItem item : issues) {
            // The title is used as the model id, so issue titles need to be unique for Epoxy to
            // tell rows apart.
            new IssueItemModel_()
                    .id(item.getTitle())
                    .view(view)
                    .title(item.getTitle())
                    .desc(item.getTitleDescription())
                    .solution(item.getResolution())
                    .clickListener(view -> this.view.createTicket(item))
                    .addTo(this);
        }
    }

}
