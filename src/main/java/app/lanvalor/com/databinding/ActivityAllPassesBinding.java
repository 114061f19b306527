/*
 * Binds the activity_all_passes layout to typed fields. Most fields are plain views, but
 * app_layout is wrapped in its own nested binding class. inflate builds the layout and passes its
 * root to bind. bind looks each id up in order, wraps the app_layout view first, and either builds
 * the object or throws a NullPointerException naming the first missing id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

/**
 * Built only through bind, since the constructor is private. Its root must be a RelativeLayout.
 */
public final class ActivityAllPassesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the included app bar, so callers reach that part's views through
   * this object rather than through a raw view.
   */
  @NonNull
  public final LayoutAppbarEmptyBinding appLayout;

  @NonNull
  public final TextView change;

  @NonNull
  public final TableRow hr1;

  @NonNull
  public final TableRow hr3;

  @NonNull
  public final TableRow hr4;

  @NonNull
  public final TableRow hr5;

  @NonNull
  public final ImageView imgPaytm;

  @NonNull
  public final TextView passCode;

  @NonNull
  public final RelativeLayout pay;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView paytmWallet;

  @NonNull
  public final TextView termscondition;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOffer;

  /**
   * Assigns each argument to its field unchanged. The appLayout argument is already a binding, not
   * a view.
   */
  private ActivityAllPassesBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAppbarEmptyBinding appLayout, @NonNull TextView change, @NonNull TableRow hr1,
      @NonNull TableRow hr3, @NonNull TableRow hr4, @NonNull TableRow hr5,
      @NonNull ImageView imgPaytm, @NonNull TextView passCode, @NonNull RelativeLayout pay,
      @NonNull TextView payButton, @NonNull TextView paytmWallet, @NonNull TextView termscondition,
      @NonNull TextView text, @NonNull TextView tvAmount, @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.change = change;
    this.hr1 = hr1;
    this.hr3 = hr3;
    this.hr4 = hr4;
    this.hr5 = hr5;
    this.imgPaytm = imgPaytm;
    this.passCode = passCode;
    this.pay = pay;
    this.payButton = payButton;
    this.paytmWallet = paytmWallet;
    this.termscondition = termscondition;
    this.text = text;
    this.tvAmount = tvAmount;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllPassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. Any attaching is
    // done by hand below, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_passes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only ids and view classes, in the order written. The first absent id ends the search.
   */
  @NonNull
  public static ActivityAllPassesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_layout;
      // Kept as a plain View because the field stores a binding made from it, so any view class
      // under app_layout passes this check.
      View appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the later lookups run. It is therefore done
      // even when a later view turns out to be missing, and the result, not the raw view, is
      // passed to the constructor.
      LayoutAppbarEmptyBinding binding_appLayout = LayoutAppbarEmptyBinding.bind(appLayout);

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.hr1;
      TableRow hr1 = rootView.findViewById(id);
      if (hr1 == null) {
        break missingId;
      }

      id = R.id.hr3;
      TableRow hr3 = rootView.findViewById(id);
      if (hr3 == null) {
        break missingId;
      }

      id = R.id.hr4;
      TableRow hr4 = rootView.findViewById(id);
      if (hr4 == null) {
        break missingId;
      }

      id = R.id.hr5;
      TableRow hr5 = rootView.findViewById(id);
      if (hr5 == null) {
        break missingId;
      }

      id = R.id.img_paytm;
      ImageView imgPaytm = rootView.findViewById(id);
      if (imgPaytm == null) {
        break missingId;
      }

      id = R.id.pass_code;
      TextView passCode = rootView.findViewById(id);
      if (passCode == null) {
        break missingId;
      }

      id = R.id.pay;
      RelativeLayout pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paytm_wallet;
      TextView paytmWallet = rootView.findViewById(id);
      if (paytmWallet == null) {
        break missingId;
      }

      id = R.id.termscondition;
      TextView termscondition = rootView.findViewById(id);
      if (termscondition == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup has succeeded. A root of another
      // class fails here with ClassCastException.
      return new ActivityAllPassesBinding((RelativeLayout) rootView, binding_appLayout, change, hr1,
          hr3, hr4, hr5, imgPaytm, passCode, pay, payButton, paytmWallet, termscondition, text,
          tvAmount, tvOffer);
    }
    // id names the last lookup tried, which is the one that returned null. getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
