/*
 * Declares both sides of the delivery order-and-payment screen. view covers what the screen shows:
 * progress, wallet balance, payment outcome, errors and offer image taps. Presenter takes the
 * results DeliveryCreateOrderDataLoader sends back: a parsed model, an error text or a Razorpay
 * order reply.
 */
package app.lanvalor.com.HomeDelivery.Contract;

import android.view.View;

import app.lanvalor.com.placeorder.responsemodel.BaseModel;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;
import app.lanvalor.com.utils.Events;

public class DeliveryCreateOrderContract {


    public interface view {

        void initViews(View v);

        void showProgress();

        void hideProgress();

        void handleUserBalaceSufficient(FetchWalletBalanceResponse fetchWalletBalanceResponse);

        void handlePaymentFailure(String msg);

        void handlePaymentSuccess(PaymentOrderResponseModel object,String msg);

        void handleRazorPaymentSuccess(PaymentOrderResponseModel object);


        void showErrorMessage(String title, String message);

        void onItemImageClickListener(Events.OfferItemActionEvent event);

    }

    public interface Presenter {

        /**
         * msg is the Payment label that startPayment received, or an empty string for wallet and
         * inventory replies.
         */
        void onNetworkResponse(BaseModel baseModel, String msg);

        void onNetworkError(String errorBody);

        void onNetworkRazorPayResponse(PaymentOrderResponseModel res);


    }
}
