/*
 * Binds the proceed_to_pay_bottom_sheet layout, rooted at a RelativeLayout, to eight required
 * children: one Button, one ImageView and six TextViews. inflate builds the tree and hands it to
 * bind. bind finds each child by id in the order balance, btn_place_order, change_payment_option,
 * heading_title, payment_icon, payment_name, total_amount, total_amount_heading. It then either
 * returns a binding whose fields are all non-null or throws naming the first id it could not find.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

public final class ProceedToPayBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextView changePaymentOption;

  @NonNull
  public final TextView headingTitle;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountHeading;

  /**
   * Private, so every instance comes from bind with views that are already checked; the
   * constructor only stores them.
   */
  private ProceedToPayBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull Button btnPlaceOrder, @NonNull TextView changePaymentOption,
      @NonNull TextView headingTitle, @NonNull ImageView paymentIcon,
      @NonNull TextView paymentName, @NonNull TextView totalAmount,
      @NonNull TextView totalAmountHeading) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnPlaceOrder = btnPlaceOrder;
    this.changePaymentOption = changePaymentOption;
    this.headingTitle = headingTitle;
    this.paymentIcon = paymentIcon;
    this.paymentName = paymentName;
    this.totalAmount = totalAmount;
    this.totalAmountHeading = totalAmountHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProceedToPayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProceedToPayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching. This way bind is given this
    // layout's RelativeLayout root, not the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.proceed_to_pay_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProceedToPayBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception below.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      // Typed as Button, so a MaterialButton or any other Button subclass at this id also binds,
      // while a view of an unrelated type throws ClassCastException at this assignment.
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.change_payment_option;
      TextView changePaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentOption == null) {
        break missingId;
      }

      id = R.id.heading_title;
      TextView headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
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

      id = R.id.total_amount;
      // R.id.total_amount is the same constant the order summary binding uses. Lookups are limited
      // to this rootView's descendants, so each binding finds only the view in its own tree.
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_amount_heading;
      TextView totalAmountHeading = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountHeading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups have succeeded.
      return new ProceedToPayBottomSheetBinding((RelativeLayout) rootView, balance, btnPlaceOrder,
          changePaymentOption, headingTitle, paymentIcon, paymentName, totalAmount,
          totalAmountHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if payment_icon is missing, the message ends in :id/payment_icon and any later
    // missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
