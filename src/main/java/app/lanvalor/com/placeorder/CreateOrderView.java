/*
 * Lists what the checkout screen implements for the presenter: showing progress and errors,
 * updating banners, handling wallet balance and payment results, and hooks for setting up its
 * views.
 */
package app.lanvalor.com.placeorder;

import android.view.View;

import app.lanvalor.com.placeorder.responsemodel.CreateOrderBannerResponse;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse.CheckInventoryResponse;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;
import app.lanvalor.com.utils.Events;

public interface CreateOrderView
{
    void showProgress();
    void hideProgress();
    void showErrorMessage(final String title,final String message);

    void updateBannerAdapter(CreateOrderBannerResponse bannerResponse);

    void handleFilterClickListerner();

    /**
     * The presenter calls this for every wallet balance reply with SUCCESS status; it does not
     * compare the balance itself.
     */
    void handleUserBalaceSufficient(FetchWalletBalanceResponse fetchUserPaymentDetailsResponse);

    void handleUserBalanceInsufficient(FetchWalletBalanceResponse fetchUserPaymentDetailsResponse);

    void handleInventoryItemInsufficient(CheckInventoryResponse checkInventoryResponse);

    /**
     * paymentGateway is the value the model passed back together with the payment reply.
     */
    void handlePaymentSuccess(PaymentOrderResponseModel paymentResponse, String paymentGateway);

    void handleRazorPaymentSuccess(PaymentOrderResponseModel paymentResponse);

    void handlePaymentFailure(String statusMessage);

    void refreshData();

    void initViews(View view);

    void onItemImageClickListener(Events.OfferItemActionEvent offerItemActionEvent);
}
