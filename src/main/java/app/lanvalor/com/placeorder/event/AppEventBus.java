/*
 * Lazily created singleton wrapping the default greenrobot EventBus. Its postEvent accepts only
 * Event subclasses, and Event.post sends every event through it.
 */
package app.lanvalor.com.placeorder.event;

import org.greenrobot.eventbus.EventBus;

public final class AppEventBus{
    private static AppEventBus mInstance;

    private EventBus mEventBus;
    private AppEventBus() {
        mEventBus = EventBus.getDefault();
    }

    public static AppEventBus getInstance() {
        if (mInstance == null) {
            mInstance = new AppEventBus();
        }
        return mInstance;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public <T extends Event> void postEvent(T event) {
        getEventBus().post(event);
    }
}
