/*
 * Persists the app's session, payment, address, cart and last-selection values as strings in one
 * private SharedPreferences file and reads them back. A shared instance comes from getInstance.
 * Each setter passes its key and value to savePrefData, which commits synchronously. Each getter
 * reads the file again on every call, so a value set through any instance is seen by the next get.
 * Absent keys come back as null, except the two balances that default to "0". Flags such as
 * first-time or linked states are stored as strings too, so callers compare text rather than
 * booleans.
 */
package app.lanvalor.com.datamanager;

import android.content.Context;
import android.content.SharedPreferences;

import app.lanvalor.com.R;

public class SaveDataManager {
    private Context context;
    private SharedPreferences sharedPref;
    /**
     * Created by the first getInstance call and then returned unchanged, ignoring the Context
     * passed on later calls.
     */
    private static SaveDataManager mInstance;
    /**
     * Key names under which each value is stored in the file. Renaming one strands any value
     * already saved under the old name, since the getter then finds nothing and returns its
     * default.
     */
    private static final String REQ_ID_KEY = "reqId";
    private static final String USER_KEY = "user_key";
    private static final String OAUTH_TOKEN_KEY ="oauthToken";
    private static final String REF_CODE_KEY ="referCode";
    private static final String REF_PHONE_NUMBER ="phoneNumber";
    private static final String TEMP_STATE ="tempState";
    private static final String PAYTM_WALLET_BALANCE ="paytm_wallet_balance";
    private static final String OTHER_WALLET_BALANCE ="otherwalletbalance";
    private static final String BP_WALLET_BALANCE ="business_wallet_balance";
    private static final String ORDER_ID ="temporderId";
    private static final String DEFAULT_PAYMENT ="default_payment";
    private static final String FCM_TOKEN_KEY ="fcmToken";
    private static final String FIRST_TIME ="firstTime";
    private static final String LAST_VM_ID ="lastVmId";
    private static final String LAST_ITEM_QUANTITY ="lastItemQuantity";
    private static final String IMAGE_USER ="image_user";
    private static final String DEFAULT_BILLING_ADDRESS ="default_billing_address";
    private static final String DEFAULT_SHIPPING_ADDRESS ="default_shipping_address";
    private static final String REGION_ID_SHIPPING ="region_id_shipping";
    private static final String SHIPPING_ADDRESS_ID ="shipping_address_id";
    private static final String BILLING_ADDRESS_ID ="billing_address_id";
    private static final String IS_BP_LINKED ="business_payment_linked";
    private static final String IS_WALLET_LINKED ="wallet_linked";
    private static final String IS_PAYTM_LINKED ="paytm_linked";
    private static final String CART_ID ="cartId";
    private static final String SESSION_ID ="sessionId";
    private static final String ADD_TO_CART_LOCATION ="add_to_cart_location";
    private static final String LAST_VM_NAME ="lastVmName";

    /**
     * Each getter copies what it last read into one of these fields before returning it. The
     * preferences file, not these fields, keeps the values between calls.
     */
    private String reqId,userKey,oauthToken,referCode,phoneNumber,tempState,paytmWalletBalance;
    private String otherWalletBalance,temporderId,isDefaultPayment,fcmToken,businessWalletBalance,isFirstTime;
    private String isWalletlinked, isPaytmlinked, isBPlinked,shippingAddressId,billingAddressId,regionIdShipping,isDefaultShippingAddress,isDefaultBillingAddress,imgUser,lastItemQuantity,lastVmId,cartId,sessionId,lastVMName;

    /**
     * The file name comes from the preference_file_key string resource, so every instance built
     * with this app's Context opens the same file. MODE_PRIVATE keeps that file readable only by
     * this app.
     */
    public SaveDataManager(Context context) {
        this.context = context;
        sharedPref = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    /**
     * Builds the instance with the given Context only when none exists yet. For example, if an
     * Activity makes the first call, that Activity's Context is the one the shared instance keeps
     * from then on.
     */
    public static SaveDataManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SaveDataManager(context);
            return mInstance;
        } else {
            return mInstance;
        }
    }

    /**
     * Returns null until setReqId has stored a value. The same null-when-absent rule holds for
     * every getter below except the two balance getters.
     */
    public String getReqId() {
        reqId = sharedPref.getString(REQ_ID_KEY, null);
        return reqId;
    }

    public void setReqId(String reqId) {
        savePrefData(REQ_ID_KEY, reqId);
    }

    public String getUserKey() {
        userKey = sharedPref.getString(USER_KEY, null);
        return userKey;
    }

    public void setUserKey(String reqId) {
        savePrefData(USER_KEY, reqId);
    }

    public String getOauthToken() {
        oauthToken = sharedPref.getString(OAUTH_TOKEN_KEY, null);
        return oauthToken;
    }

    public void setOauthToken(String reqId) {
        savePrefData(OAUTH_TOKEN_KEY, reqId);
    }

    public String getReferCode() {
        referCode = sharedPref.getString(REF_CODE_KEY, null);
        return referCode;
    }

    public void setReferCode(String reqId) {
        savePrefData(REF_CODE_KEY, reqId);
    }

    public String getPhoneNumber() {
        phoneNumber = sharedPref.getString(REF_PHONE_NUMBER, null);
        return phoneNumber;
    }

    public void setPhoneNumber(String reqId) {
        savePrefData(REF_PHONE_NUMBER, reqId);
    }



    /**
     * Read and written as an opaque string under the tempState key; nothing here interprets its
     * contents.
     */
    public String getTempState() {
        tempState = sharedPref.getString(TEMP_STATE, null);
        return tempState;
    }
    public void setTempState(String tempState) {
        savePrefData(TEMP_STATE, tempState);
    }

    public String getPaytmWalletBalance() {
        paytmWalletBalance = sharedPref.getString(PAYTM_WALLET_BALANCE, null);
        return paytmWalletBalance;
    }
    public void setPaytmWalletBalance(String tempState) {
        savePrefData(PAYTM_WALLET_BALANCE, tempState);
    }

    /**
     * Unlike most getters, this one falls back to "0" when nothing is stored, so callers get a
     * numeric string before the first set.
     */
    public String getOtherWalletBalamce() {
        otherWalletBalance = sharedPref.getString(OTHER_WALLET_BALANCE, "0");
        return otherWalletBalance;
    }
    public void setOtherWalletBalamce(String tempState) {
        savePrefData(OTHER_WALLET_BALANCE, tempState);
    }

    /**
     * Also defaults to "0" when the key is absent, matching the other-wallet balance getter above.
     */
    public String getBusinessWalletBalance() {
        businessWalletBalance = sharedPref.getString(BP_WALLET_BALANCE, "0");
        return businessWalletBalance;
    }
    public void setBusinessWalletBalance(String bpBanlance) {
        savePrefData(BP_WALLET_BALANCE, bpBanlance);
    }

    /**
     * Stores one string under a key: the first parameter is the key and the second the value,
     * whatever their names say. commit writes to disk before returning, so a get that follows sees
     * the new value. A null value removes the key, after which the matching getter returns its
     * default.
     */
    private void savePrefData(String tempState, String paytmWalletBalance) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(tempState, paytmWalletBalance);
        editor.commit();
    }

    /**
     * Holds one order id at a time; each setTemporderId overwrites the previous one.
     */
    public String getTemporderId() {
        temporderId = sharedPref.getString(ORDER_ID, null);
        return temporderId;
    }

    public void setTemporderId(String reqId) {
        savePrefData(ORDER_ID, reqId);
    }

    public String getIsDefaultPayment() {
        isDefaultPayment = sharedPref.getString(DEFAULT_PAYMENT, null);
        return isDefaultPayment;
    }

    public void setIsDefaultPayment(String reqId) {
        savePrefData(DEFAULT_PAYMENT, reqId);
    }

    public String getFCMToken() {
        fcmToken = sharedPref.getString(FCM_TOKEN_KEY, null);
        return fcmToken;
    }

    public void setFCMToken(String fcmToken) {
        savePrefData(FCM_TOKEN_KEY, fcmToken);
    }


    /**
     * Returns the stored string, not a boolean. Null means setFirstTime has never stored anything.
     */
    public String isFirstTime() {
        isFirstTime = sharedPref.getString(FIRST_TIME, null);
        return isFirstTime;
    }

    public void setFirstTime(String fcmToken) {
        savePrefData(FIRST_TIME, fcmToken);
    }

    public String getLastVmId() {
        lastVmId = sharedPref.getString(LAST_VM_ID, null);
        return lastVmId;
    }

    public void setLastVMId(String fcmToken) {
        savePrefData(LAST_VM_ID, fcmToken);
    }

    public String getLastItemQuanity() {
        lastItemQuantity = sharedPref.getString(LAST_ITEM_QUANTITY, null);
        return lastItemQuantity;
    }

    public void setLastItemQuanity(String fcmToken) {
        savePrefData(LAST_ITEM_QUANTITY, fcmToken);
    }


    public String getImageUser() {
        imgUser = sharedPref.getString(IMAGE_USER, null);
        return imgUser;
    }

    public void setImageUser(String fcmToken) {
        savePrefData(IMAGE_USER, fcmToken);
    }

    /**
     * The default shipping and billing entries are separate keys from the address ids further
     * down, so each pair must be set on its own.
     */
    public String getIsDefaultShippingAddress() {
        isDefaultShippingAddress = sharedPref.getString(DEFAULT_SHIPPING_ADDRESS, null);
        return isDefaultShippingAddress;
    }

    public void setIsDefaultShippingAddress(String isDefaultShippingAddress) {
        savePrefData(DEFAULT_SHIPPING_ADDRESS, isDefaultShippingAddress);
    }

    public String getIsDefaultBillingAddress() {
        isDefaultBillingAddress = sharedPref.getString(DEFAULT_BILLING_ADDRESS, null);
        return isDefaultBillingAddress;
    }

    public void setIsDefaultBillingAddress(String isDefaultBillingAddress) {
        savePrefData(DEFAULT_BILLING_ADDRESS, isDefaultBillingAddress);
    }

    public String getRegionIdShipping() {
        regionIdShipping = sharedPref.getString(REGION_ID_SHIPPING, null);
        return regionIdShipping;
    }

    public void setRegionIdShipping(String regionIdShipping) {
        savePrefData(REGION_ID_SHIPPING, regionIdShipping);
    }

    public String getShippingAddressId() {
        shippingAddressId = sharedPref.getString(SHIPPING_ADDRESS_ID, null);
        return shippingAddressId;
    }

    public void setShippingAddressId(String shippingAddressId) {
        savePrefData(SHIPPING_ADDRESS_ID, shippingAddressId);
    }

    public String getBillingAddressId() {
        billingAddressId = sharedPref.getString(BILLING_ADDRESS_ID, null);
        return billingAddressId;
    }

    public void setBillingAddressId(String billingAddressId) {
        savePrefData(BILLING_ADDRESS_ID, billingAddressId);
    }

    /**
     * The linked flags here and below are strings; null means nothing was saved for that link.
     */
    public String getIsBPLinked() {
        isBPlinked = sharedPref.getString(IS_BP_LINKED, null);
        return isBPlinked;
    }

    public void setIsBPlinked(String isBPlinked) {
        savePrefData(IS_BP_LINKED, isBPlinked);
    }



    public String getIsWalletLinked() {
        isWalletlinked = sharedPref.getString(IS_WALLET_LINKED, null);
        return isWalletlinked;
    }

    public void setIsWalletlinked(String isWalletlinked) {
        savePrefData(IS_WALLET_LINKED, isWalletlinked);
    }

    public String getIsPaytmLinked() {
        isPaytmlinked = sharedPref.getString(IS_PAYTM_LINKED, null);
        return isPaytmlinked;
    }

    public void setIsPaytmLinked(String isWalletlinked) {
        savePrefData(IS_PAYTM_LINKED, isWalletlinked);
    }

    /**
     * The cart and session ids live in the same file as everything else, so they survive app
     * restarts until they are overwritten or removed.
     */
    public String getCartId() {
        cartId = sharedPref.getString(CART_ID, null);
        return cartId;
    }

    public void setCartId(String cartId) {
        savePrefData(CART_ID, cartId);
    }


    public String getSessionId() {
        sessionId = sharedPref.getString(SESSION_ID, null);
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        savePrefData(SESSION_ID, sessionId);
    }

    public String getLastVmName() {
        lastVMName = sharedPref.getString(LAST_VM_NAME, null);
        return lastVMName;
    }

    public void setLastVmName(String sessionId) {
        savePrefData(LAST_VM_NAME, sessionId);
    }



    /**
     * Static, so the raw key under which setReqId stores its value can be read without an
     * instance; it is the only key exposed this way.
     */
    public static String getReqIdKey() {
        return REQ_ID_KEY;
    }
}
