/*
 * Binds the dialog_timer_layout tree, whose root must be a LinearLayout, to a Button under
 * cancel_order and a TextView under timer. Both inflate overloads funnel into bind, which throws a
 * NullPointerException naming the first absent id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class DialogTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelOrder;

  @NonNull
  public final TextView timer;

  private DialogTimerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelOrder,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.cancelOrder = cancelOrder;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel_order and then timer. Leaving the block early keeps in id the one not
    // found, e.g. the timer id when only the button exists.
    missingId: {
      id = R.id.cancel_order;
      Button cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      // The root is cast only after both views are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id error.
      return new DialogTimerLayoutBinding((LinearLayout) rootView, cancelOrder, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
