/*
 * Drives the checkout screen. Each public action shows progress on the view and builds a request
 * model, either from the basket held by the app's item count manager or from a given amount. It
 * then hands that model, with headers, to CreateOrderModel. Replies come back through
 * onNetworkResponse, which picks a branch by response type: banners go to the view, an inventory
 * check either trims quantities in the bottom sheet's shared item map or goes on to fetch the
 * wallet balance, and payment results go to the view's success or failure handlers. onPostSuccess
 * posts a Razorpay capture, and that result arrives through the ResponseDataCallBack methods.
 */
package app.lanvalor.com.placeorder;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.lanvalor.com.BaseApplication;
import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.placeorder.event.PresenterNotifier;
import app.lanvalor.com.placeorder.requestmodel.CheckInventoryRequest;
import app.lanvalor.com.placeorder.requestmodel.CreateOrderBannerRequest;
import app.lanvalor.com.placeorder.requestmodel.FetchWalletBalanceRequest;
import app.lanvalor.com.placeorder.requestmodel.PaymentOrderRequestModel;
import app.lanvalor.com.placeorder.responsemodel.BaseModel;
import app.lanvalor.com.placeorder.responsemodel.CreateOrderBannerResponse;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse.CheckInventoryResponse;
import app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse.Variant;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;
import app.lanvalor.com.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderPresenter implements PresenterNotifier, ResponseDataCallBack
{
    /**
     * Screen that receives every progress, error and result callback from this presenter.
     */
    private CreateOrderView mView;
    /**
     * Performs the network calls and reports back to this presenter, which it is given in the
     * constructor.
     */
    private CreateOrderModel mModel;
    /**
     * Used for preferences, guest data and toasts; most request headers are built from
     * BaseApplication.mContext instead.
     */
    private Context context;

    public CreateOrderPresenter(CreateOrderView createOrderView, Context mContext)
    {
        mView = createOrderView;
        this.context = mContext;
        // The model gets this presenter as its notifier, so all replies reach onNetworkResponse
        // and onNetworkError.
        mModel = new CreateOrderModel(this, mContext);
    }

    /**
     * Asks for the banner of one vending machine; the reply arrives as a
     * CreateOrderBannerResponse, and that branch updates the adapter without hiding the progress
     * shown here.
     */
    public void getBanner(String id)
    {
        mView.showProgress();
        CreateOrderBannerRequest request = new CreateOrderBannerRequest();
        CreateOrderBannerRequest.Request request1 = new CreateOrderBannerRequest.Request();
        request1.setVendingMachineId(id);
        request.setRequest(request1);
        HashMap<String, String> headers = Util.getCustomHeader(BaseApplication.mContext);
        mModel.fetchBanner(request, headers);
    }

    /**
     * Sends a single machine entry with one variant per basket item, each carrying the item's
     * active quantity and slot identifier, so the server can report which items are out of stock.
     */
    public void checkInventary(String id)
    {
        mView.showProgress();
        CheckInventoryRequest request = new CheckInventoryRequest();
        request.request = new CheckInventoryRequest.Request();
        // The request always has exactly one machine in its list; onNetworkResponse reads only
        // index 0 of the reply.
        request.request.vendingMachineList = new ArrayList<>();
        CheckInventoryRequest.VendingMachineList temp = new CheckInventoryRequest.VendingMachineList();
        temp.variants = new ArrayList<>();
        temp.vendingMachineId =id;
        HashMap<String,VMVarients> map= LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();

        for(String a:map.keySet())
        {
            CheckInventoryRequest.Variant temp1= new CheckInventoryRequest.Variant();
            VMVarients vmVarients=map.get(a);
            // String concatenation turns each id into the string form the request model holds.
            temp1.manufracturerVariantId=""+vmVarients.getVendingMachineVariant().getId();
            temp1.productId=""+vmVarients.getVendingMachineVariant().getProductId();

            temp1.skuGroupId=""+vmVarients.getVendingMachineVariant().getSkuGroupId();
            temp1.quantity = ""+vmVarients.getActiveQuantity();
            temp1.slotIdentifier=""+vmVarients.getSlotIdentifier();
            temp.variants.add(temp1);
        }
        request.request.vendingMachineList.add(temp);
        HashMap<String, String> headers = Util.getCustomHeader(BaseApplication.mContext);
        // With an empty basket no request is sent, so the progress shown above is hidden here
        // instead of in the reply branch.
        if(temp.variants.size()>0)
        {
            mModel.checkInventoryStatus(request, headers);
        }
        else
        {
            mView.hideProgress();
        }
    }

    /**
     * Pays for the current basket. The payment type picks the gateway: "BUSINESS_WALLET" sends
     * "WALLET", any of the five UPI app types sends "PAYTM_UPI", and anything not listed, for
     * example "CARD", falls back to "RAZORPAY". It also collects one event entry per item.
     */
    public void startPayment(String id, String total_amount, String defaultPaymentType)
    {
        mView.showProgress();
        SaveDataManager saveDataManager = SaveDataManager.getInstance(BaseApplication.mContext);

        PaymentOrderRequestModel paymentRequest = new PaymentOrderRequestModel();

        PaymentOrderRequestModel.RequestModel request = new PaymentOrderRequestModel.RequestModel();

        request.setAmount(total_amount);
        // defaultPaymentType must be non-null, since equals is called on it.
        if (defaultPaymentType.equals("PAYTM"))
            request.setPaymentGateway("PAYTM");
        else if (defaultPaymentType.equals("WALLET_LOYALTY"))
            request.setPaymentGateway("WALLET_LOYALTY");
        else if (defaultPaymentType.equals("BUSINESS_WALLET"))
            request.setPaymentGateway("WALLET");
        else if (defaultPaymentType.equals("UPI")||defaultPaymentType.equals("GOOGLE_PE")||defaultPaymentType.equals("PAYTM_PE")||defaultPaymentType.equals("BHIM")||defaultPaymentType.equals("PHONE_PE"))
            request.setPaymentGateway("PAYTM_UPI");
        else
            request.setPaymentGateway("RAZORPAY");
        // Needs a saved phone number; unlike startTagPayPayment there is no guest fallback here.
        request.setMobileNo(saveDataManager.getPhoneNumber().trim());

        paymentRequest.setRequest(request);

        LinkedList<PaymentOrderRequestModel.PaymentOrderVendingMachineList> temp = new LinkedList<>();
        ArrayList<EventReqModel> eventReqModels = new ArrayList<>();
        PaymentOrderRequestModel.PaymentOrderVendingMachineList vendingMachineList = new PaymentOrderRequestModel.PaymentOrderVendingMachineList();
        // The machine entry goes into the list first and is filled in afterwards; the list holds
        // the same object, so later changes still show.
        temp.add(vendingMachineList);

        vendingMachineList.setVariants(new ArrayList<PaymentOrderRequestModel.PaymentOrderVariant>());
        vendingMachineList.setVendingMachineId(id);
        HashMap<String,VMVarients> map= LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();

        for(String a:map.keySet())
        {
            PaymentOrderRequestModel.PaymentOrderVariant variant = new PaymentOrderRequestModel.PaymentOrderVariant();
            VMVarients vmVarients=map.get(a);
            variant.setManufracturerVariantId(""+vmVarients.getVendingMachineVariant().getId());
            variant.setProductId(""+vmVarients.getVendingMachineVariant().getProductId());
            variant.setSkuGroupId(""+vmVarients.getVendingMachineVariant().getSkuGroupId());
            variant.setQuantity(""+vmVarients.getActiveQuantity());
            Log.d("getSlotIdentifer#####################","="+vmVarients.getSlotIdentifier());
            variant.setSlotIdentifier(""+vmVarients.getSlotIdentifier());
            vendingMachineList.getVariants().add(variant);
            // The event entry takes the variant's own quantity, not the active quantity sent in
            // the order.
            EventReqModel eventReqModel = new EventReqModel();
            eventReqModel.setProductId(vmVarients.getVendingMachineVariant().getProductId());
            eventReqModel.setProductName(vmVarients.getVendingMachineVariant().getProductName());
            eventReqModel.setProductQuantity(vmVarients.getVendingMachineVariant().getQuantity());
            eventReqModels.add(eventReqModel);
        }
        request.setVendingMachineList(temp);
        EventProductResponse eventProductResponse=new EventProductResponse();
        // The list is stored in a static field, so any EventProductResponse instance returns it
        // until another call replaces it.
        eventProductResponse.setEventReqModelList(eventReqModels);
        HashMap<String, String> headers = Util.getCustomHeader(BaseApplication.mContext);
        mModel.startPayment(paymentRequest, headers, defaultPaymentType,eventProductResponse);
    }

    /**
     * Recharge payment with a coupon. Only PAYTM and the UPI types are mapped here, so wallet
     * types such as "BUSINESS_WALLET" go to "RAZORPAY". The order is typed "recharge" and sends no
     * basket.
     */
    public void startPayment(String id, String total_amount, String defaultPaymentType, int couponID)
    {
        mView.showProgress();
        SaveDataManager saveDataManager = SaveDataManager.getInstance(BaseApplication.mContext);

        PaymentOrderRequestModel paymentRequest = new PaymentOrderRequestModel();

        PaymentOrderRequestModel.RequestModel request = new PaymentOrderRequestModel.RequestModel();

        request.setAmount(total_amount);
        if (defaultPaymentType.equals("PAYTM"))
            request.setPaymentGateway("PAYTM");
        else if (defaultPaymentType.equals("UPI")||defaultPaymentType.equals("GOOGLE_PE")||defaultPaymentType.equals("PAYTM_PE")||defaultPaymentType.equals("BHIM")||defaultPaymentType.equals("PHONE_PE"))
            request.setPaymentGateway("PAYTM_UPI");
        else
            request.setPaymentGateway("RAZORPAY");
        request.setMobileNo(saveDataManager.getPhoneNumber().trim());

        request.setType("recharge");
        request.setCouponId(couponID);

        paymentRequest.setRequest(request);

        // A recharge is sent as a single placeholder machine and variant carrying the amount
        LinkedList<PaymentOrderRequestModel.PaymentOrderVendingMachineList> temp = new LinkedList<>();
        PaymentOrderRequestModel.PaymentOrderVendingMachineList vendingMachineList = new PaymentOrderRequestModel.PaymentOrderVendingMachineList();
        temp.add(vendingMachineList);

        vendingMachineList.setVariants(new ArrayList<PaymentOrderRequestModel.PaymentOrderVariant>());
        vendingMachineList.setVendingMachineId("-1");
        PaymentOrderRequestModel.PaymentOrderVariant variant = new PaymentOrderRequestModel.PaymentOrderVariant();
        variant.setManufracturerVariantId("-1");
        variant.setProductId("-1");
        variant.setSkuGroupId("-1");
        // The amount doubles as the variant quantity: a total_amount of "500" is sent as quantity
        // "500" under slot "100".
        variant.setQuantity(total_amount);
        variant.setSlotIdentifier("100");
        vendingMachineList.getVariants().add(variant);
        request.setVendingMachineList(temp);
        Log.d("paymentOrderRequestModel#####################", "=" + paymentRequest.toString());
        HashMap<String, String> headers = Util.getCustomHeader(BaseApplication.mContext);
        // No list is set on this instance, so the static list still holds whatever was stored
        // last, or null if nothing has been stored yet.
        EventProductResponse eventProductResponse=new EventProductResponse();
        mModel.startPayment(paymentRequest, headers, defaultPaymentType,eventProductResponse);
    }

    /**
     * Recharges the tag with the given card uid, using the same gateway mapping as the coupon
     * recharge. Guest users get guest headers and the saved guest number.
     */
    public void startTagPayPayment(String id, String total_amount, String defaultPaymentType, String cardUid)
    {
        mView.showProgress();
        HashMap<String, String> headers;
        SaveDataManager saveDataManager = SaveDataManager.getInstance(BaseApplication.mContext);

        PaymentOrderRequestModel paymentRequest = new PaymentOrderRequestModel();

        PaymentOrderRequestModel.RequestModel request = new PaymentOrderRequestModel.RequestModel();

        request.setAmount(total_amount);
        if (defaultPaymentType.equals("PAYTM"))
            request.setPaymentGateway("PAYTM");
        else if (defaultPaymentType.equals("UPI")||defaultPaymentType.equals("GOOGLE_PE")||defaultPaymentType.equals("PAYTM_PE")||defaultPaymentType.equals("BHIM")||defaultPaymentType.equals("PHONE_PE"))
            request.setPaymentGateway("PAYTM_UPI");
        else
            request.setPaymentGateway("RAZORPAY");
        // Replaces the manager fetched above with one from the presenter's context; the branch
        // below reads the phone number from it.
        saveDataManager =  SaveDataManager.getInstance(context);
        // Users without a saved phone number pay as guests
        if(saveDataManager.getPhoneNumber() ==null)
        {
            // The guest number is read from saved user data under the key "GuestMobNo", and the
            // headers switch to guest headers to match.
            request.setMobileNo(Util.getSavedUserData(context,"GuestMobNo"));
            headers = Util.getGuestHeader(BaseApplication.mContext);
        }
        else {
            request.setMobileNo(saveDataManager.getPhoneNumber().trim());
            headers = Util.getCustomHeader(BaseApplication.mContext);
        }
        request.setType("recharge");
        // The "recharge" type together with the card uid tells the server which tag to credit; the
        // machine list below is the same placeholder the coupon recharge uses.
        request.setCardUid(cardUid);

        paymentRequest.setRequest(request);

        LinkedList<PaymentOrderRequestModel.PaymentOrderVendingMachineList> temp = new LinkedList<>();
        PaymentOrderRequestModel.PaymentOrderVendingMachineList vendingMachineList = new PaymentOrderRequestModel.PaymentOrderVendingMachineList();
        temp.add(vendingMachineList);

        vendingMachineList.setVariants(new ArrayList<PaymentOrderRequestModel.PaymentOrderVariant>());
        vendingMachineList.setVendingMachineId("-1");
        PaymentOrderRequestModel.PaymentOrderVariant variant = new PaymentOrderRequestModel.PaymentOrderVariant();
        variant.setManufracturerVariantId("-1");
        variant.setProductId("-1");
        variant.setSkuGroupId("-1");
        variant.setQuantity(total_amount);
        variant.setSlotIdentifier("100");
        vendingMachineList.getVariants().add(variant);
        request.setVendingMachineList(temp);
        Log.d("paymentOrderRequestModel#####################", "=" + paymentRequest.toString());
        EventProductResponse eventProductResponse=new EventProductResponse();
        mModel.startPayment(paymentRequest, headers, defaultPaymentType,eventProductResponse);
    }

    @Override
    public void onNetworkResponse(BaseModel response, String paymentGateway)
    {
        if (response instanceof CreateOrderBannerResponse)
        {
            CreateOrderBannerResponse bannerResponse = (CreateOrderBannerResponse) response;
            mView.updateBannerAdapter(bannerResponse);
        }
        else if (response instanceof  CheckInventoryResponse)
        {
            mView.hideProgress();
            CheckInventoryResponse checkInventoryResponse=(CheckInventoryResponse)response;
            // Status is compared ignoring case; anything else shows the server's statusMessage.
            if ("SUCCESS".equalsIgnoreCase(checkInventoryResponse.getStatus()))
            {
                // Reads the first variant of the first machine. A successful reply must hold at
                // least one of each, or this throws.
                Log.d("I am in Check InventoryResponse@@@@@@@@@@@@@@@@@@@@@","="+checkInventoryResponse.getResponse().getVendingMachineList().get(0).getVariants().get(0).getIsItemAvailable());
                // SKU group id -> available quantity for every unavailable item
                HashMap<String,String> map=new HashMap<>();
                // Only the first machine's variants are scanned. For example, variants sku 7
                // (available "true") and sku 9 ("false", 2 left) give the map {"9":"2"}.
                for(int i=0;i<checkInventoryResponse.getResponse().getVendingMachineList().get(0).getVariants().size();i++)
                {
                    // The availability flag is matched as the exact lowercase string "false", and
                    // it must be non-null.
                    if(checkInventoryResponse.getResponse().getVendingMachineList().get(0).getVariants().get(i).getIsItemAvailable().equals("false"))
                    {
                        map.put(checkInventoryResponse.getResponse().getVendingMachineList().get(0).getVariants().get(i).getSkuGroupId(),
                                String.valueOf(checkInventoryResponse.getResponse().getVendingMachineList().get(0).getVariants().get(i).getAvailableQuantity()));
                    }
                }

                // If any item is short, each basket entry whose SKU group is in the map gets both
                // its variant quantity and its active quantity set to the available count, e.g.
                // sku 9 becomes 2. Then the stock message is shown and no payment step follows.
                if(map.size()>0) {
                    for (String a : OrderCheckOutBottomSheetFragment.addItemSubWidget.keySet()) {

                        VMVarients vmVarients = OrderCheckOutBottomSheetFragment.addItemSubWidget.get(a);
                        Log.d("Items Name@@@@@@@@@@@@","="+String.valueOf(vmVarients.getVendingMachineVariant().getSkuGroupId()));
                        Log.d("Items nameQuantity@@@@@@@@@@@@","="+map.get(String.valueOf(vmVarients.getVendingMachineVariant().getSkuGroupId())));
                        if(map.containsKey(String.valueOf(vmVarients.getVendingMachineVariant().getSkuGroupId())))
                        {

                            if(map.get(String.valueOf(vmVarients.getVendingMachineVariant().getSkuGroupId()))!=null)
                            {
                                // Integer.valueOf parses the available count that String.valueOf
                                // produced above.
                                vmVarients.getVendingMachineVariant().setQuantity(Integer.valueOf(map.get(String.valueOf(vmVarients.getVendingMachineVariant().getSkuGroupId()))));
                                vmVarients.setActiveQuantity(Integer.valueOf(map.get(String.valueOf(vmVarients.getVendingMachineVariant().getSkuGroupId()))));
                            }

                        }
                        // Every entry, changed or not, is put back under its slot identifier key.
                        OrderCheckOutBottomSheetFragment.addItemSubWidget.put(vmVarients.getSlotIdentifier(),vmVarients);
                    }
                    mView.showErrorMessage(checkInventoryResponse.getStatus(), "Some Item(s) is out of stock");
                }

                else
                {
                    // Everything is in stock. The balance is fetched only when a default payment
                    // is set and it is not "BUSINESS_WALLET"; otherwise nothing else happens and
                    // the view gets no call.
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
                    if(saveDataManager.getIsDefaultPayment() !=null&&!saveDataManager.getIsDefaultPayment().equals("BUSINESS_WALLET"))
                    {
                        // Needs a saved phone number; the balance is always requested with the
                        // "PAYTM" gateway.
                        String mobileNo =SaveDataManager.getInstance(LanvaLorApp.getInstance()).getPhoneNumber().trim();
                        FetchWalletBalanceRequest request = new FetchWalletBalanceRequest();
                        request.request = new FetchWalletBalanceRequest.Request();
                        request.request.mobileNo = mobileNo;
                        request.request.paymentGateway = "PAYTM";

                        HashMap<String, String> headers = Util.getCustomHeader(LanvaLorApp.getInstance());
                        mModel.fetchUserpaymentDetails(request, headers);
                    }
                }
            }
            else
            {
                mView.showErrorMessage("Error", checkInventoryResponse.statusMessage);
            }
        }
        else if (response instanceof FetchWalletBalanceResponse)
        {
            // Progress was already hidden in the inventory branch; a successful reply is passed on
            // whole, and the view judges whether the balance is enough.
            FetchWalletBalanceResponse fetchUserPaymentDetailsResponse = (FetchWalletBalanceResponse) response;
            if ("SUCCESS".equalsIgnoreCase(fetchUserPaymentDetailsResponse.status))
            {
                Log.d("SUCCESS*****","i am in");
                mView.handleUserBalaceSufficient(fetchUserPaymentDetailsResponse);
            }
            else
            {
                mView.showErrorMessage("Error", fetchUserPaymentDetailsResponse.statusMessage);
            }
        }
        else if (response instanceof PaymentOrderResponseModel)
        {
            // Progress is hidden before either outcome, so the view handlers start with the
            // spinner gone.
            mView.hideProgress();
            if ("SUCCESS".equalsIgnoreCase(response.status))
            {
                PaymentOrderResponseModel paymentResponse   = (PaymentOrderResponseModel) response;
                mView.handlePaymentSuccess(paymentResponse, paymentGateway);
            }
            else
            {
                mView.handlePaymentFailure(response.statusMessage);
            }
        }
        else
        {
            // Any other reply type only hides the progress.
            mView.hideProgress();
        }
    }

    @Override
    public void onNetworkRazorPayResponse(PaymentOrderResponseModel response) {
        mView.handleRazorPaymentSuccess(response);
    }

    public void onPostSuccess(String razorPayId, String orderid) {
        // The capture URL is the build's BASE_URL plus a fixed path; passing this as the callback
        // sends the result to successResponse or error below.
        String baseUrl = BuildConfig.BASE_URL + "/payment/capture/payment";
        mModel.postPayment(baseUrl, razorPayId, orderid, this);
    }

    @Override
    public void onNetworkError(String message)
    {
        mView.hideProgress();
        mView.showErrorMessage("Error", message);
    }

    /**
     * Lifecycle hook that does no work.
     */
    public void onCreate()
    {

    }

    /**
     * Lifecycle hook that does no work.
     */
    public void onDestroy()
    {

    }

    @Override
    public void startLoader() {

    }

    @Override
    public void hideLoader() {

    }

    /**
     * The only callback in this group that acts: it shows a short toast on the stored context when
     * the capture call succeeds.
     */
    @Override
    public void successResponse(Response response) {

        Toast.makeText(context,"hii sucess",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

    }

    /**
     * Does nothing, so a capture error message is dropped without telling the view.
     */
    @Override
    public void error(String message) {

    }

    @Override
    public void successResponseObject(Object object) throws JSONException {

    }
}
