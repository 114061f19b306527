package app.lanvalor.com.utils;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Map;

/**
 * The older screens' Mixpanel events (ProceedToPay, PaymentConfirmation, OrderDetails, AddOnQty,
 * ...): one shared Mixpanel instance, events with or without properties, and a flush.
 */
public class Analytics {

    private static final String MIXPANEL_TOKEN = "lanvalor";

    private static Analytics instance;

    private final MixpanelAPI mixpanel;

    private Analytics(Context context) {
        mixpanel = MixpanelAPI.getInstance(context.getApplicationContext(), MIXPANEL_TOKEN, false);
    }

    public static synchronized Analytics get(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }
        return instance;
    }

    public void track(String event) {
        mixpanel.track(event);
    }

    public void track(String event, Map<String, Object> properties) {
        mixpanel.trackMap(event, properties);
    }

    public void flush() {
        mixpanel.flush();
    }
}
