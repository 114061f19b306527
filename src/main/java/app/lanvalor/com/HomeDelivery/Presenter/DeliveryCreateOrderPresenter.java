/*
 * Runs the delivery checkout. It builds an inventory-check request and a payment-order request
 * from the cart that the item count manager holds, plus one extra variant, and sends both through
 * a DeliveryCreateOrderDataLoader. Replies come back to onNetworkResponse and are handled by their
 * runtime type. A successful inventory check either clamps out-of-stock quantities in the checkout
 * fragment's static widget map or, when everything is in stock, goes on to fetch the wallet
 * balance. Razorpay results are passed straight to the view, and onPostSuccess asks the loader to
 * capture a payment.
 */
package app.lanvalor.com.HomeDelivery.Presenter;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.BaseApplication;
import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.HomeDelivery.Contract.DeliveryCreateOrderContract;
import app.lanvalor.com.HomeDelivery.DataLoader.DeliveryCreateOrderDataLoader;
import app.lanvalor.com.HomeDelivery.Fragment.DeliveryOrderCheckOutBottomSheetFragment;
import app.lanvalor.com.HomeDelivery.Request.DeliveryPaymentOrderRequestModel;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.placeorder.requestmodel.CheckInventoryRequest;
import app.lanvalor.com.placeorder.requestmodel.FetchWalletBalanceRequest;
import app.lanvalor.com.placeorder.responsemodel.BaseModel;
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

public class DeliveryCreateOrderPresenter implements DeliveryCreateOrderContract.Presenter, ResponseDataCallBack {

    /**
     * Receives progress, error and payment-result calls. Every request method shows progress, and
     * the matching response or error branch hides it.
     */
    private DeliveryCreateOrderContract.view mView;
    private DeliveryCreateOrderDataLoader deliveryCreateOrderDataLoader;
    private Context context;

    public DeliveryCreateOrderPresenter(DeliveryCreateOrderContract.view mView, Context context) {
        this.mView = mView;
        this.context = context;
        // The loader is given this presenter as its callback, so the requests sent from the
        // methods below are answered through onNetworkResponse, onNetworkError and
        // onNetworkRazorPayResponse.
        deliveryCreateOrderDataLoader = new DeliveryCreateOrderDataLoader(this, context);
    }

    /**
     * Sends one vending-machine entry whose variants are every cart entry from getItemDetail,
     * followed by vmVarients appended last. Each field is turned into a string with "" + value, so
     * a number such as 12 is sent as "12".
     */
    public void checkInventary(String vendingMachineId, VMVarients vmVarients) {
        mView.showProgress();
        CheckInventoryRequest checkInventoryRequest = new CheckInventoryRequest();
        checkInventoryRequest.request = new CheckInventoryRequest.Request();
        checkInventoryRequest.request.vendingMachineList = new ArrayList<>();

        CheckInventoryRequest.VendingMachineList vendingMachineList = new CheckInventoryRequest.VendingMachineList();
        vendingMachineList.variants = new ArrayList<>();
        vendingMachineList.vendingMachineId = vendingMachineId;

        // The cart map is keyed by slot id, and HashMap iteration order is unspecified, so the
        // order of variants in the request can vary between calls.
        HashMap<String, VMVarients> vmVarientsHashMap = LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();
        for (String slotId : vmVarientsHashMap.keySet()) {

            CheckInventoryRequest.Variant variant = new CheckInventoryRequest.Variant();
            VMVarients vmVarients1 = vmVarientsHashMap.get(slotId);
            variant.manufracturerVariantId = "" + vmVarients1.getVendingMachineVariant().getId();
            variant.productId = "" + vmVarients1.getVendingMachineVariant().getProductId();
            variant.skuGroupId = "" + vmVarients1.getVendingMachineVariant().getSkuGroupId();
            variant.quantity = "" + vmVarients1.getActiveQuantity();
            variant.slotIdentifier = "" + vmVarients1.getSlotIdentifier();
            vendingMachineList.variants.add(variant);
        }

        // Nothing checks whether this variant's slot is already in the cart map. If it is, that
        // slot is sent twice.
        CheckInventoryRequest.Variant variant = new CheckInventoryRequest.Variant();
        variant.manufracturerVariantId = "" + vmVarients.getVendingMachineVariant().getId();
        variant.productId = "" + vmVarients.getVendingMachineVariant().getProductId();
        variant.skuGroupId = "" + vmVarients.getVendingMachineVariant().getSkuGroupId();
        variant.quantity = "" + vmVarients.getActiveQuantity();
        variant.slotIdentifier = "" + vmVarients.getSlotIdentifier();
        vendingMachineList.variants.add(variant);
        checkInventoryRequest.request.vendingMachineList.add(vendingMachineList);

        Log.e("TAG", "checkInventary: " + checkInventoryRequest.request.vendingMachineList.toString());
        if (vendingMachineList.variants.size() > 0) {
            deliveryCreateOrderDataLoader.checkInventoryStatus(checkInventoryRequest, Util.getCustomHeader(BaseApplication.mContext));
        }
    }


    /**
     * Builds the payment order and maps paymentMode to a gateway name. PAYTM and WALLET_LOYALTY
     * pass through unchanged, BUSINESS_WALLET becomes WALLET, and any other value, such as "UPI",
     * becomes RAZORPAY. paymentMode must be non-null, because equals is called on it.
     */
    public void startPayment(String vendingMachineId, String amount,
                             String paymentMode, VMVarients vmVarients, boolean coupenClicked) {
        mView.showProgress();
        SaveDataManager saveDataManager = SaveDataManager.getInstance(BaseApplication.mContext);
        DeliveryPaymentOrderRequestModel paymentOrderRequestModel = new DeliveryPaymentOrderRequestModel();
        DeliveryPaymentOrderRequestModel.RequestModel requestModel = new DeliveryPaymentOrderRequestModel.RequestModel();
        requestModel.setAmount(amount);
        requestModel.setSource("consumer_app_delivery");
        if (paymentMode.equals("PAYTM")) {
            requestModel.setPaymentGateway("PAYTM");
        } else if (paymentMode.equals("WALLET_LOYALTY")) {
            requestModel.setPaymentGateway("WALLET_LOYALTY");
        } else if (paymentMode.equals("BUSINESS_WALLET")) {
            requestModel.setPaymentGateway("WALLET");
        } else {
            requestModel.setPaymentGateway("RAZORPAY");
        }

        // Stored address ids are strings and are parsed here. A non-numeric id makes parseInt
        // throw NumberFormatException before any request is sent.
        if (saveDataManager.getShippingAddressId() != null) {
            requestModel.setShipping_address_id(Integer.valueOf(Integer.parseInt(saveDataManager.getShippingAddressId())));
            Log.e("TAG", "startPayment: " + requestModel.getShipping_address_id());
        }

        // The billing address is attached only when coupenClicked is true. The shipping address
        // above does not depend on that flag.
        if (saveDataManager.getBillingAddressId() != null && coupenClicked) {
            requestModel.setBilling_address_id(Integer.valueOf(Integer.parseInt(saveDataManager.getBillingAddressId())));
            Log.e("TAG", "startPayment: " + requestModel.getBilling_address_id());
        }

        // The stored phone number must be non-null, because trim is called on it.
        requestModel.setMobileNo(saveDataManager.getPhoneNumber().trim());
        paymentOrderRequestModel.setRequest(requestModel);
        // The list holds exactly one machine. Its variants are assembled the same way as in
        // checkInventary: first the cart entries, then the passed variant.
        LinkedList<DeliveryPaymentOrderRequestModel.PaymentOrderVendingMachineList> paymentOrderVendingMachineLists = new LinkedList<>();
        DeliveryPaymentOrderRequestModel.PaymentOrderVendingMachineList orderVendingMachine = new DeliveryPaymentOrderRequestModel.PaymentOrderVendingMachineList();
        paymentOrderVendingMachineLists.add(orderVendingMachine);
        orderVendingMachine.setVariants(new ArrayList<>());
        orderVendingMachine.setVendingMachineId(vendingMachineId);
        HashMap<String, VMVarients> vmVarientsHashMap = LanvaLorApp.getInstance().factory().getItemCountManager().getItemDetail();
        for (String slotId : vmVarientsHashMap.keySet()) {
            DeliveryPaymentOrderRequestModel.PaymentOrderVariant variant = new DeliveryPaymentOrderRequestModel.PaymentOrderVariant();
            VMVarients vmVarients1 = vmVarientsHashMap.get(slotId);
            variant.setManufracturerVariantId("" + vmVarients1.getVendingMachineVariant().getId());
            variant.setProductId("" + vmVarients1.getVendingMachineVariant().getProductId());
            variant.setSkuGroupId("" + vmVarients1.getVendingMachineVariant().getSkuGroupId());
            variant.setQuantity("" + vmVarients1.getActiveQuantity());
            Log.d("getSlotIdentifer#####################", "=" + vmVarients1.getSlotIdentifier());
            variant.setSlotIdentifier("" + vmVarients1.getSlotIdentifier());
            orderVendingMachine.getVariants().add(variant);
        }
        DeliveryPaymentOrderRequestModel.PaymentOrderVariant variant = new DeliveryPaymentOrderRequestModel.PaymentOrderVariant();
        variant.setManufracturerVariantId("" + vmVarients.getVendingMachineVariant().getId());
        variant.setProductId("" + vmVarients.getVendingMachineVariant().getProductId());
        variant.setSkuGroupId("" + vmVarients.getVendingMachineVariant().getSkuGroupId());
        variant.setQuantity("" + vmVarients.getActiveQuantity());
        Log.d("getSlotIdentifer#####################", "=" + vmVarients.getSlotIdentifier());
        variant.setSlotIdentifier("" + vmVarients.getSlotIdentifier());
        orderVendingMachine.getVariants().add(variant);
        Log.d("getSlotIdentifer#####################", "=" + orderVendingMachine.getVariants().size());
        Log.e("TAG", "checkInventary: " + orderVendingMachine.getVariants().toString());

        requestModel.setVendingMachineList(paymentOrderVendingMachineLists);
        HashMap<String, String> header = Util.getCustomHeader(BaseApplication.mContext);
        Log.e("TAG", "startPayment: " + paymentOrderRequestModel.toString());
        // paymentMode goes to the loader along with the request, separately from the gateway name
        // already stored in requestModel.
        deliveryCreateOrderDataLoader.startPayment(paymentOrderRequestModel, header, paymentMode);
    }

    /**
     * Dispatches on the model's runtime type: inventory check, wallet balance, payment order, or
     * anything else, which only hides progress. deliveryItemOrderId is used only by the
     * payment-order branch.
     */
    @Override
    public void onNetworkResponse(BaseModel model, String deliveryItemOrderId) {

        if (model instanceof CheckInventoryResponse) {
            mView.hideProgress();
            CheckInventoryResponse object = (CheckInventoryResponse) model;
            // This reads the first variant of the first machine, and only when the status is
            // SUCCESS.
            if ("SUCCESS".equalsIgnoreCase(object.getStatus()))
            Log.d("I am in Check InventoryResponse@@@@@@@@@@@@@@@@@@@@@",
                    "=" + object.getResponse().getVendingMachineList().get(0).getVariants().get(0).getIsItemAvailable());

            SaveDataManager saveDataManager = SaveDataManager.getInstance(BaseApplication.mContext);
            Log.e("TAG", "onNetworkResponse: " + saveDataManager.getIsDefaultPayment());

            // The pay buttons depend only on the stored default payment, and this runs before the
            // status check, so it also happens when the check fails. With BUSINESS_WALLET both
            // buttons are disabled and greyed; with any other value, null included, they are
            // enabled and coloured bluish_green.
            if ("BUSINESS_WALLET".equals(saveDataManager.getIsDefaultPayment())) {
                Log.e("TAG", "onSuccess:  BP");
                DeliveryOrderCheckOutBottomSheetFragment.proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.greyB));
                DeliveryOrderCheckOutBottomSheetFragment.proceedToPay.setEnabled(false);
                DeliveryOrderCheckOutBottomSheetFragment.bottombarProceedtopayTV.setEnabled(false);
            } else {
                Log.e("TAG", "onSuccess:  ELSE");
                DeliveryOrderCheckOutBottomSheetFragment.proceedToPay.setBackgroundColor(context.getResources().getColor(R.color.bluish_green));
                DeliveryOrderCheckOutBottomSheetFragment.proceedToPay.setEnabled(true);
                DeliveryOrderCheckOutBottomSheetFragment.bottombarProceedtopayTV.setEnabled(true);
            }

            // Only the first machine's variants are examined, which matches the single machine
            // entry that checkInventary sends.
            if ("SUCCESS".equalsIgnoreCase(object.getStatus())) {
                HashMap<String, String> outOfStackMap = new HashMap<>();
                for (int i = 0; i < object.getResponse().getVendingMachineList().get(0).getVariants().size(); i++) {

                    // Availability is compared as the string "false", so any other value counts as
                    // available. The map is keyed by skuGroupId, so two unavailable variants in
                    // the same group leave only the later quantity.
                    if (object.getResponse().getVendingMachineList().get(0).getVariants().get(i).getIsItemAvailable().equals("false")) {
                        outOfStackMap.put(object.getResponse().getVendingMachineList().get(0).getVariants().get(i).getSkuGroupId(), String.valueOf(object.getResponse().getVendingMachineList().get(0).getVariants().get(i).getAvailableQuantity()));
                    }
                }
                Log.d("Items Name@@@@@@@@@@@@", "=" + outOfStackMap.toString());
                // For each widget entry whose SKU group is out of stock, both the variant quantity
                // and the active quantity are set to the available quantity from the server. For
                // example, an available quantity of 2 sets both to 2. A quantity that does not
                // parse as an integer throws here.
                if (outOfStackMap.size() > 0) {
                    for (String vdid : DeliveryOrderCheckOutBottomSheetFragment.addItemSubWidget.keySet()) {
                        VMVarients vmVarients = DeliveryOrderCheckOutBottomSheetFragment.addItemSubWidget.get(vdid);
                        Log.d("Items Name@@@@@@@@@@@@", "=" + vmVarients.getVendingMachineVariant().getSkuGroupId() + "");
                        Log.d("Items nameQuantity@@@@@@@@@@@@", "=" + outOfStackMap.get(vmVarients.getVendingMachineVariant().getSkuGroupId() + ""));
                        if (outOfStackMap.containsKey(vmVarients.getVendingMachineVariant().getSkuGroupId() + "")) {
                            vmVarients.getVendingMachineVariant().setQuantity(Integer.valueOf(outOfStackMap.get(vmVarients.getVendingMachineVariant().getSkuGroupId() + "")).intValue());
                            vmVarients.setActiveQuantity(Integer.valueOf(outOfStackMap.get(vmVarients.getVendingMachineVariant().getSkuGroupId() + "")).intValue());
                        }
                        DeliveryOrderCheckOutBottomSheetFragment.addItemSubWidget.put(vmVarients.getSlotIdentifier(), vmVarients);
                    }
                    mView.showErrorMessage(object.getStatus(), "Some Item(s) is out of stock");
                } else {
                    // The wallet balance is fetched only when every item is in stock and the
                    // stored default payment is non-null and not BUSINESS_WALLET. When the default
                    // payment is null, nothing more is requested, and progress is already hidden.
                    if (saveDataManager.getIsDefaultPayment() != null && !saveDataManager.getIsDefaultPayment().equals("BUSINESS_WALLET")) {
                        String paytmUserNumeber = SaveDataManager.getInstance(LanvaLorApp.getInstance()).getPhoneNumber().trim();
                        FetchWalletBalanceRequest request = new FetchWalletBalanceRequest();
                        request.request = new FetchWalletBalanceRequest.Request();
                        request.request.mobileNo = paytmUserNumeber;
                        request.request.paymentGateway = "PAYTM";
                        HashMap<String, String> header = Util.getCustomHeader(LanvaLorApp.getInstance());
                        deliveryCreateOrderDataLoader.fetchUserpaymentDetails(request, header);
                    }
                }
            }

        } else if (model instanceof FetchWalletBalanceResponse) {
            // This branch does not touch progress. For this flow it was already hidden in the
            // inventory branch before the fetch was sent.
            FetchWalletBalanceResponse response = (FetchWalletBalanceResponse) model;
            if ("SUCCESS".equalsIgnoreCase(response.status)) {
                Log.d("SUCCESS*****", "i am in");
                mView.handleUserBalaceSufficient(response);
            } else {
                mView.showErrorMessage("Error", response.statusMessage);
            }

        } else if (model instanceof PaymentOrderResponseModel) {
            // On success, the view receives the typed payment response together with
            // deliveryItemOrderId. Otherwise it receives only the status message.
            mView.hideProgress();
            if ("SUCCESS".equalsIgnoreCase(model.status)) {
                PaymentOrderResponseModel paymentResponse = (PaymentOrderResponseModel) model;
                mView.handlePaymentSuccess(paymentResponse, deliveryItemOrderId);
            } else {
                mView.handlePaymentFailure(model.statusMessage);
            }
        } else {
            mView.hideProgress();
        }

    }

    @Override
    public void onNetworkError(String message) {
        mView.hideProgress();
        mView.showErrorMessage("Error", message);
    }


    /**
     * The lifecycle hooks and the ResponseDataCallBack methods below have empty bodies, so calls
     * to them change nothing.
     */
    public void onCreate() {

    }

    public void onDestroy() {

    }

    @Override
    public void successResponse(Response response) {

    }

    @Override
    public void successResponseObject(Object objects) throws JSONException {

    }

    @Override
    public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

    }

    @Override
    public void error(String error) {

    }

    @Override
    public void startLoader() {

    }

    @Override
    public void hideLoader() {

    }


    /**
     * The Razorpay response goes to the view without a status check and without hiding progress.
     */
    @Override
    public void onNetworkRazorPayResponse(PaymentOrderResponseModel response) {
        mView.handleRazorPaymentSuccess(response);


    }

    /**
     * The capture URL is BuildConfig.BASE_URL plus a fixed path, and this presenter is passed
     * again as the callback for the capture result.
     */
    public void onPostSuccess(String orderId, String paymentId) {
        deliveryCreateOrderDataLoader.postPayment(BuildConfig.BASE_URL + "/payment/capture/payment", orderId, paymentId, this);
    }
}
