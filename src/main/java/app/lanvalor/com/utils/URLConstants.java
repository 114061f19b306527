/*
 * Builds the app's server addresses by joining fixed paths onto one configured host, with two
 * derived bases for the "/auth" business-profile routes and the "/consumer/api/v1/" routes. Some
 * addresses end in "?", "=" or "/", so callers finish them by appending query text, an id or a
 * path segment. A few entries are absolute addresses that do not depend on the configured host.
 */
package app.lanvalor.com.utils;

import app.lanvalor.com.BuildConfig;

/**
 * Contains End Url's of API
 */
public class URLConstants {

   /**
    * Every endpoint below except the terms pages and the two S3 files is built from this host
    * (the BuildConfig.BASE_URL setting), so changing it moves them together.
    */
   public static final String BASE_URL = BuildConfig.BASE_URL;

    /**
     * The host with "/auth" already included. Paths appended to it start at "/user".
     */
    public static final String BUISNESS_PAYMET_BASE_URL = BASE_URL + "/auth";
    /**
     * Registration, login, authentication and referral-code checks all sit directly under "/auth"
     * on the configured host.
     */
    public static final String USER_REGISTRATION = BASE_URL + "/auth/user/register";
    public static final String USER_Login = BASE_URL + "/auth/user/login";
    public static final String VERIFY_REFERRAL_CODE_URL = BASE_URL + "/auth/verify/referral/code";
    /**
     * Both search bases are the bare host, so callers must supply the full path themselves.
     */
    public static final String VMSEARCH_BASE_URL = BASE_URL;
    public static final String SEARCH_BASE_URL = BASE_URL;
    /**
     * The trailing "?" means callers append the query string straight after it, for example
     * BASE_URL + "/consumer/api/v1/menu/meals/all?" + "key=value".
     */
    public static final String MEALS_MENU_GET_LIST = BASE_URL +
            "/consumer/api/v1/menu/meals/all?";
    public static final String URL_VM_ITEM_DETAILS = BASE_URL +
            "/order/inventory/item";
    public static final String USER_AUTHENTICATION = BASE_URL + "/auth/user/authenticate";
    /**
     * Like the region, warehouse and charge searches that follow, this ends in "?" and expects
     * query parameters appended by the caller.
     */
    public static final String PIN_VERIFY = BASE_URL +
            "/order/delivery/region/search?";
    public static final String NEAREST_WAREHOUSE = BASE_URL +
            "/order/delivery/warehouse/search?";
    public static final String FETCH_DELIVERY_CHARGE = BASE_URL +
            "/order/delivery/charge/search?";
    public static final String FIND_VM_URL = BASE_URL + "/order/inventory/vendingmachine";
    public static final String FIND_RECENT_VM_URL = BASE_URL + "/payment/user/nearby/vm";
    /**
     * Ends with "/", so entries built from it add a path with no leading slash, e.g.
     * INITIATE_PICKUP_REQUEST becomes BASE_URL + "/consumer/api/v1/orders/initiate-pickup".
     */
    public static final String NODE_APP_BASE_URL = BASE_URL + "/consumer/api/v1/";
    public static final String INITIATE_PICKUP_REQUEST = NODE_APP_BASE_URL + "orders/initiate-pickup";
    public static final String POST_PAYMENT = BASE_URL + "/payment/capture/payment";
    /**
     * SAVE_ADDRESS and FETCH_USER_ADDRESS are separate constants holding the same path, so editing
     * one does not move the other.
     */
    public static final String SAVE_ADDRESS = BASE_URL + "/auth/user/address";
    public static final String FETCH_USER_ADDRESS = BASE_URL + "/auth/user/address";
    /**
     * Absolute address; changing BuildConfig.BASE_URL does not affect it or the entry below.
     */
    public static final String TERMS_CONDTION_URL = "https://www.vendingapp.example/account-terms-and-condition.html";
    public static final String REFER_TERMS_CONDTION_URL = "https://www.vendingapp.example/refer-terms-and-condition";
    public static final String TRANSACTION_HISTORY = NODE_APP_BASE_URL +"/user/order/history?&limit=10";
    /**
     * Reads BuildConfig.BASE_URL directly, which is the same value held in BASE_URL.
     */
    public static final String GET_CONFIG = BuildConfig.BASE_URL + "/vendor-bucket/dcprod/config/consumer_app_config/Dumplog.txt";
    public static final String PAYTM_SEND_OTP = BASE_URL + "/payment/link/paytm/wallet";
    public static final String PAYTM_VALIDATION_OTP = BASE_URL + "/payment/validate/paytm/otp";
    public static final String PAYTM_USER_AUTHENTICATE = BASE_URL + "/payment/validate/paytm/token";
    public static final String PAYTM_FETCH_WALLET_BALANCE = BASE_URL + "/payment/user/paytm/balance";
    public static final String GET_PROFILE_URL = BASE_URL + "/auth/user/profile/details";
    public static final String UPDATE_PROFILE_URL = BASE_URL + "/auth/user/profile/update";
    /**
     * Ends in "vmId=", so the caller appends the machine id, giving BASE_URL +
     * "/auth/user/payment/options?vmId=" + id.
     */
    public static final String FETCH_PAYMENT_BUISNESS_PAYMENT = BUISNESS_PAYMET_BASE_URL + "/user/payment/options?vmId=";
    /**
     * This entry, the two below and RESEND_PASSCODE end in "/" and expect a trailing path segment
     * from the caller.
     */
    public static final String UNLINK_API = BUISNESS_PAYMET_BASE_URL + "/user/business-profile/deregister/";
    public static final String VERIFY_EMAIL = BUISNESS_PAYMET_BASE_URL + "/user/business-profile/register/";
    public static final String PASSCODE_VERIFY = BUISNESS_PAYMET_BASE_URL + "/user/business-profile/code/verify/";
    public static final String RESENDE_OTP = BASE_URL + "/auth/resend/otp";
    public static final String FETCH_LANVALOR_USER_PASS = BASE_URL + "/auth/fetch/user/pass";
    public static final String FETCH_DAALCHINIPASS = BASE_URL + "/auth/fetch/pass";
    public static final String PURCHASE_LANVALOR_PASS = BASE_URL + "/payment/user/buy/pass";
    public static final String CANCEL_LANVALOR_PASS = BASE_URL + "/payment/user/cancel/pass";
    public static final String CANCEL_ORDER = NODE_APP_BASE_URL+ "/orders/cancel";
    /**
     * Absolute address to a fixed storage object; it is independent of the configured host.
     */
    public static final String REFER_TEXT = "https://s3.ap-south-1.amazonaws.com/vendor-bucket/dcprod/config/consumer_app_config/refer.txt";
    public static final String FETCH_FILTER_ORDER_HISTORY = BASE_URL + "/order/filtered/order/history";
    public static final String FETCH_ORDER_HISTORY = BASE_URL + "/order/order/orderhistory";
    public static final String RESEND_PASSCODE = BUISNESS_PAYMET_BASE_URL + "/user/business-profile/code/resend/";
    public static final String GET_TAG_PAY_LIST = BASE_URL + "/auth/tag/linked";
    /**
     * The caller appends the scanned QR payload after "qrData=".
     */
    public static final String SEARCH_TAG_ID = BASE_URL + "/auth/tag/search?qrData=";
    /**
     * Activating, deleting and reading a tag share the same "/auth/tag/" prefix; callers append
     * the tag segment and distinguish the actions themselves.
     */
    public static final String POST_TAG_PAY_ACTIVATE = BASE_URL + "/auth/tag/";
    public static final String DELETE_TAG_PAY_ACTIVATE = BASE_URL + "/auth/tag/";
    public static final String GET_TAG_DETAIL = BASE_URL + "/auth/tag/";
    /**
     * Like TRANSACTION_HISTORY, the page size of 10 is fixed inside the address.
     */
    public static final String GET_TAG_PAY_HISTORY = NODE_APP_BASE_URL+ "user/order/history?&limit=10";
    public static final String OFFER_BANNER_URL = BASE_URL + "/order/fetch/banners";
    /**
     * Ends in "/" so the caller appends the option identifier.
     */
    public static final String CHECK_BALANCE = NODE_APP_BASE_URL+"payment/option/";
    public static final String GUEST_LOGIN_TAGPAY = BASE_URL + "/auth/user/guest/login/";
    /**
     * Same string as FIND_RECENT_VM_URL.
     */
    public static final String CHECK_INVENTRY = BASE_URL + "/payment/user/nearby/vm";
    /**
     * The three coupon addresses (redeem list, redeem, recharge offers) are all under
     * "/auth/coupon".
     */
    public static final String COUPON_LIST = BASE_URL + "/auth/coupon/redeemList";
    public static final String COUPON = BASE_URL + "/auth/coupon/redeem";
    public static final String AVAILABLE_OFFERS = BASE_URL +"/auth/coupon/recharge/list";
}
