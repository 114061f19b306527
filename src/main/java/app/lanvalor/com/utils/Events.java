package app.lanvalor.com.utils;

import app.lanvalor.com.beans.VMVarients;

/**
 * EventBus events of the menu screens.
 */
public class Events {

    /**
     * A product was tapped: its detail sheet opens.
     */
    public static class OfferItemActionEvent {
        public VMVarients todaysSpecialItem;
    }

    /**
     * The number of items in the cart changed.
     */
    public static class FoodItemActionEvent {
        public int mTotalOrderCount;
    }
}
