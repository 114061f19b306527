/*
 * Exposes activity_fail_payment's amount, method and order id text views and its two buttons under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the five ids
 * beneath the root and returns the binding only when all are found; otherwise it throws
 * NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.activity_fail_payment that the code reaches by id. Each one is non-
 * null because bind throws before construction if any is missing.
 */
public final class ActivityFailPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button canel;

  @NonNull
  public final Button contactUs;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView orderId;

  /**
   * Private, so instances come only from bind, once all five lookups have returned a view.
   */
  private ActivityFailPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull Button canel, @NonNull Button contactUs, @NonNull TextView method,
      @NonNull TextView orderId) {
    this.rootView = rootView;
    this.amount = amount;
    this.canel = canel;
    this.contactUs = contactUs;
    this.method = method;
    this.orderId = orderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the layout root, then adds it to parent when
    // asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_fail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static ActivityFailPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // If canel and contact_us are both absent, the exception names canel, because the block is
      // left at its check.
      id = R.id.canel;
      Button canel = ViewBindings.findChildViewById(rootView, id);
      if (canel == null) {
        break missingId;
      }

      id = R.id.contact_us;
      Button contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFailPaymentBinding((LinearLayout) rootView, amount, canel, contactUs,
          method, orderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing order id view gives a message ending in ":id/order_id".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
