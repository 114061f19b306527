/*
 * Base class for app events: post sends this event through AppEventBus to the default EventBus and
 * then logs it. The consumed flag is only stored and returned.
 */
package app.lanvalor.com.placeorder.event;

import android.util.Log;

public abstract class Event {

    public static final int PRIORITY_FOREGROUND = 100;
    public static final int PRIORITY_BACKGROUND = 99;
    public static final int PRIORITY_BACKGROUND_LOW = 90;

    private static final String TAG = "Event";

    private boolean consumed;

    public void post() {
        AppEventBus.getInstance().postEvent(this);
        Log.d(TAG, "Fired Event : " + this);
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void setConsumed(boolean isConsumed) {
        this.consumed = isConsumed;
    }

}
