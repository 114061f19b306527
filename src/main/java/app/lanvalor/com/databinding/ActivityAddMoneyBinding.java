/*
 * Binds the views of the activity_add_money layout to typed fields, or throws if a required view
 * is absent. inflate creates the tree and delegates to bind, which checks ids in order starting
 * with add_balance, binds the app bar through LayoutAppbarEmptyBinding, and then builds the
 * instance.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class ActivityAddMoneyBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBalance;

  /**
   * Typed binding for the app bar found under app_layout.
   */
  @NonNull
  public final LayoutAppbarEmptyBinding appLayout;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView rvOfferList;

  @NonNull
  public final TextView tvRemoveCoupon;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityAddMoneyBinding(@NonNull RelativeLayout rootView, @NonNull Button addBalance,
      @NonNull LayoutAppbarEmptyBinding appLayout, @NonNull EditText edtAmount,
      @NonNull TextView heading, @NonNull RecyclerView rvOfferList,
      @NonNull TextView tvRemoveCoupon) {
    this.rootView = rootView;
    this.addBalance = addBalance;
    this.appLayout = appLayout;
    this.edtAmount = edtAmount;
    this.heading = heading;
    this.rvOfferList = rvOfferList;
    this.tvRemoveCoupon = tvRemoveCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but attaches only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declared order and stop at the first absent view; if both add_balance and
   * heading are missing, the error names add_balance.
   */
  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view was not found; id holds the missing one.
    int id;
    missingId: {
      id = R.id.add_balance;
      Button addBalance = rootView.findViewById(R.id.add_balance);
      if (addBalance == null) {
        break missingId;
      }

      id = R.id.app_layout;
      View app_layout = rootView.findViewById(R.id.app_layout);
      if (app_layout == null) {
        break missingId;
      }
      LayoutAppbarEmptyBinding binding_appLayout = LayoutAppbarEmptyBinding.bind(app_layout);

      id = R.id.edt_amount;
      EditText edtAmount = rootView.findViewById(R.id.edt_amount);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(R.id.heading);
      if (heading == null) {
        break missingId;
      }

      id = R.id.rv_offer_list;
      RecyclerView rvOfferList = rootView.findViewById(R.id.rv_offer_list);
      if (rvOfferList == null) {
        break missingId;
      }

      id = R.id.tv_remove_coupon;
      TextView tvRemoveCoupon = rootView.findViewById(R.id.tv_remove_coupon);
      if (tvRemoveCoupon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityAddMoneyBinding((RelativeLayout) rootView, addBalance, binding_appLayout,
          edtAmount, heading, rvOfferList, tvRemoveCoupon);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
