/*
 * Declares the support, ticket, order-history and feedback calls that Retrofit implements as
 * RxJava Singles. Each result is wrapped in Response, so an HTTP error status still succeeds and
 * must be checked with isSuccessful, while network and parse failures arrive through onError.
 * Every path begins with "/", so each resolves from the host root whatever path the base URL
 * holds.
 */
package app.lanvalor.com.network;

import app.lanvalor.com.ui.faq.model.FaqResponse;
import app.lanvalor.com.ui.help.model.FeedbackRequest;
import app.lanvalor.com.ui.help.model.FeedbackResponse;
import app.lanvalor.com.ui.issue.model.IssueRequest;
import app.lanvalor.com.ui.issue.model.IssueResponse;
import app.lanvalor.com.ui.order.model.OrderHistoryResponse;
import app.lanvalor.com.ui.ticket.model.CreateTicketResponse;
import app.lanvalor.com.ui.ticket.model.GenericRequest;
import app.lanvalor.com.ui.ticket.model.TicketResponse;
import app.lanvalor.com.ui.ticket.model.UpdateTicketResponse;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RestService {

    /**
     * Support Tab Endpoints
     */

    @Headers({"content-type: application/json"})
    @POST("/support/faq")
    Single<Response<FaqResponse>> faqs(@Body GenericRequest faqRequest);

    /**
     * Like faqs and feedback, this call sends no caller headers, only the fixed content type.
     */
    @Headers({"content-type: application/json"})
    @POST("/order/fetch/order/faqs")
    Single<Response<IssueResponse>> issues(@Body IssueRequest issueRequest);


    /**
     * Ticket Module Endpoints
     */
    @Headers({"content-type: application/json"})
    @POST("/support/ticket/create")
    Single<Response<CreateTicketResponse>> createTicket(@HeaderMap HashMap<String, String> headerMap, @Body GenericRequest createTicketRequest);

    /**
     * Retrofit rejects a header map that holds a null key or value when the request is built.
     */
    @Headers({"content-type: application/json"})
    @POST("/support/user/ticket/history")
    Single<Response<TicketResponse>> tickets(@HeaderMap HashMap<String, String> headerMap, @Body GenericRequest ticketHistoryRequest);

    @Headers({"content-type: application/json"})
    @POST("/support/ticket/update")
    Single<Response<UpdateTicketResponse>> updateTicket(@HeaderMap HashMap<String, String> headerMap, @Body GenericRequest updateTicketRequest);

    /**
     * page and limit are added as query parameters, so page 2 with limit 10 gives
     * /order/order/orderhistory?page=2&limit=10.
     */
    @Headers({"content-type: application/json"})
    @POST("/order/order/orderhistory")
    Single<Response<OrderHistoryResponse>> orderHistory(@HeaderMap HashMap<String, String> headerMap, @Body GenericRequest orderHistoryRequest, @Query("page") int page, @Query("limit") int limit);

    @Headers({"content-type: application/json"})
    @POST("/support/feedback")
    Single<Response<FeedbackResponse>> feedback(@Body FeedbackRequest feedbackRequest);
}
