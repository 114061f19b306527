/*
 * Binds the checkout layout's views to typed fields, so callers can reach the confirm button, the
 * payment field and two layout sections without doing their own lookups. Either inflate the layout
 * with one of the two inflate methods, both of which end in bind, or call bind directly on a view
 * already inflated from the same layout. bind checks each required view in a fixed order and stops
 * at the first one that is absent.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to LinearLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirmOrder;

  @NonNull
  public final EditText editTextPayment;

  @NonNull
  public final LinearLayout linearLayoutButtonPlaceOrder;

  @NonNull
  public final LinearLayout linearLayoutCheckout;

  private ActivityCheckOutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirmOrder, @NonNull EditText editTextPayment,
      @NonNull LinearLayout linearLayoutButtonPlaceOrder,
      @NonNull LinearLayout linearLayoutCheckout) {
    this.rootView = rootView;
    this.buttonConfirmOrder = buttonConfirmOrder;
    this.editTextPayment = editTextPayment;
    this.linearLayoutButtonPlaceOrder = linearLayoutButtonPlaceOrder;
    this.linearLayoutCheckout = linearLayoutCheckout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be resolved against it. False keeps the
    // inflater from attaching the root; that is done by hand below when asked for.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just tried, so the
    // error below names the first missing view in this order.
    missingId: {
      id = R.id.buttonConfirmOrder;
      Button buttonConfirmOrder = rootView.findViewById(id);
      if (buttonConfirmOrder == null) {
        break missingId;
      }

      id = R.id.editTextPayment;
      EditText editTextPayment = rootView.findViewById(id);
      if (editTextPayment == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtonPlaceOrder;
      LinearLayout linearLayoutButtonPlaceOrder = rootView.findViewById(id);
      if (linearLayoutButtonPlaceOrder == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckout;
      LinearLayout linearLayoutCheckout = rootView.findViewById(id);
      if (linearLayoutCheckout == null) {
        break missingId;
      }

      return new ActivityCheckOutBinding((LinearLayout) rootView, buttonConfirmOrder, editTextPayment,
          linearLayoutButtonPlaceOrder, linearLayoutCheckout);
    }
    // For example, if editTextPayment is absent, id is R.id.editTextPayment and the message ends
    // with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
