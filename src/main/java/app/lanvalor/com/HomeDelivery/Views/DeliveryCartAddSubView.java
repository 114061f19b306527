package app.lanvalor.com.HomeDelivery.Views;

import android.content.Context;
import android.util.AttributeSet;

import app.lanvalor.com.views.CartAddSubView;

/**
 * The delivery screens' plus/minus counter: the same widget as CartAddSubView, under the name
 * their layouts and adapters use.
 */
public class DeliveryCartAddSubView extends CartAddSubView {

    public DeliveryCartAddSubView(Context context) {
        super(context);
    }

    public DeliveryCartAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeliveryCartAddSubView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
