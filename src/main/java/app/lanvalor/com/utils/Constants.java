package app.lanvalor.com.utils;

/**
 * App-wide state the older screens share: payment keys and flags, the cart limits, and the menu's
 * sort, filter, tray and list/grid choices.
 */
public class Constants {

    /**
     * Razorpay key; set from the payment options answer ("razorPayKey") before a payment starts.
     */
    public static String RAZORPAY_KEY = "";

    /**
     * Set when a UPI app reported the payment (PAYTM_UPI_SUCCESS) or the app saw it finish
     * (PAYTM_UPI_SUCCESS_INTERNAL).
     */
    public static boolean PAYTM_UPI_SUCCESS = false;
    public static boolean PAYTM_UPI_SUCCESS_INTERNAL = false;

    /**
     * Items one machine order may hold; replaced by the machine's own limit once it is loaded.
     */
    public static int MAX_CART_QUANTITY = 5;
    public static int DELIVIRY_MAX_CART_QUANTITY = 50;

    /**
     * Slot of the "delivery charge" product, hidden from the delivery menu.
     */
    public static String deliviryProductSlotNumber = "1212";

    /**
     * 1 = top to bottom, 2 = bottom to top.
     */
    public static int SORT = 0;

    /**
     * 0 = no price sort, 1 = low to high, 2 = high to low.
     */
    public static int SORT_BY_PRICE = 0;

    /**
     * Comma-separated indexes of the chosen meal types; null when none is chosen.
     */
    public static String result = null;

    public static int trayNumber = 0;

    /**
     * 0 = list, 1 = grid.
     */
    public static int listOrGrid = 0;

    public static int viewPagerReset = 0;

    public static int notificationId = 0;

    public static boolean itemNotAvailable = false;

    /**
     * Set by the address screens so the delivery menu knows on return what happened there.
     */
    public static boolean backClicked = false;
    public static boolean addShippingAddress = false;
    public static boolean addBillingAddress = false;
}
