/*
 * Gives typed access to the ten id-bound views of fragment_addmoney, from the payment name and
 * icon to the amount field and pay button, under a LinearLayout root. Both inflate overloads
 * funnel into bind, which walks the ids in the same order as the fields, alphabetical by id name.
 * It stops at the first id that has no view and throws with that id's name; only a complete set of
 * views reaches the constructor.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

/**
 * Holds the views of R.layout.fragment_addmoney that the code reaches by id. Each one is non-null
 * because bind throws before construction if any is missing.
 */
public final class FragmentAddmoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeMethod;

  @NonNull
  public final TextView fifty;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView hundred;

  /**
   * pay is declared as Button, so bind fails with ClassCastException if the pay id sits on a view
   * that is not a Button.
   */
  @NonNull
  public final Button pay;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * totalAmount is the only EditText here; the binding neither reads nor checks its text.
   */
  @NonNull
  public final EditText totalAmount;

  @NonNull
  public final TextView twoHundred;

  /**
   * bind passes values positionally in this order, so reordering either side swaps same-typed
   * views such as fifty and five with no compile error.
   */
  private FragmentAddmoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView changeMethod,
      @NonNull TextView fifty, @NonNull TextView five, @NonNull TextView hundred,
      @NonNull Button pay, @NonNull ImageView paymentIcon, @NonNull TextView paymentName,
      @NonNull ProgressBar progressBar, @NonNull EditText totalAmount, @NonNull TextView twoHundred) {
    this.rootView = rootView;
    this.changeMethod = changeMethod;
    this.fifty = fifty;
    this.five = five;
    this.hundred = hundred;
    this.pay = pay;
    this.paymentIcon = paymentIcon;
    this.paymentName = paymentName;
    this.progressBar = progressBar;
    this.totalAmount = totalAmount;
    this.twoHundred = twoHundred;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance every time; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static FragmentAddmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params of the parent's
    // type for the root.
    View root = inflater.inflate(R.layout.fragment_addmoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order and reports only the first missing one.
   */
  @NonNull
  public static FragmentAddmoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.change_method;
      TextView changeMethod = ViewBindings.findChildViewById(rootView, id);
      if (changeMethod == null) {
        break missingId;
      }

      id = R.id.fifty;
      TextView fifty = ViewBindings.findChildViewById(rootView, id);
      if (fifty == null) {
        break missingId;
      }

      // Example: if five is missing, fifty was already found but is dropped, the message names
      // five, and hundred onward are never looked up.
      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.hundred;
      TextView hundred = ViewBindings.findChildViewById(rootView, id);
      if (hundred == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_name;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      // R.id.progress_bar is one app-wide constant, so this lookup matches whatever view under
      // this root carries that id.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.total_amount;
      EditText totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.two_hundred;
      TextView twoHundred = ViewBindings.findChildViewById(rootView, id);
      if (twoHundred == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast is the last check
      // before construction.
      return new FragmentAddmoneyBinding((LinearLayout) rootView, changeMethod, fifty, five,
          hundred, pay, paymentIcon, paymentName, progressBar, totalAmount, twoHundred);
    }
    // The message joins a fixed prefix with the full resource name, such as one ending in
    // :id/five.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
