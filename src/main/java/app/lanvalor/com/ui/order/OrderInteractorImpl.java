/*
 * Implements OrderInteractor over RestService. The stored Context is used only to build the custom
 * headers for each request, and every call creates a fresh, empty RequestPayload.
 */
package app.lanvalor.com.ui.order;

import android.content.Context;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.order.model.OrderItem;
import app.lanvalor.com.ui.ticket.model.GenericRequest;
import app.lanvalor.com.ui.ticket.model.RequestPayload;
import app.lanvalor.com.utils.Util;

import io.reactivex.Single;

import java.util.List;

public class OrderInteractorImpl implements OrderInteractor {

   private RestService restService;
   private Context context;

    public OrderInteractorImpl(Context context, RestService restService) {
        this.context = context;
        this.restService = restService;
    }

    /**
     * No scheduler is applied here; the presenter sets only observeOn and unsubscribeOn, so the
     * thread the request runs on depends on how RestService is set up.
     */
    @Override
    public Single<List<OrderItem>> getOrderHistory(int page, int limit) {
        RequestPayload requestPayload = new RequestPayload();
        // Sends the "orderhistory" request for the page (from 1) of limit orders with the custom
        // headers, then maps the response through OrderParser.
        return restService
                .orderHistory(
                        Util.getCustomHeader(context),
                        new GenericRequest(requestPayload, "orderhistory"), page, limit)
                .map(OrderParser::parse);
    }
}
