/*
 * Presenter callbacks for a generic response tagged with its request type, an error message, or a
 * payment order response.
 */
package app.lanvalor.com.placeorder.event;

import app.lanvalor.com.placeorder.responsemodel.BaseModel;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;

public interface PresenterNotifier {
        void onNetworkResponse(BaseModel response, String requestType);
        void onNetworkError(String error);
        void onNetworkRazorPayResponse(PaymentOrderResponseModel paymentOrderResponseModel);
}
