/*
 * Wraps the tag_pay_recharge_bootmsheet layout in a holder with one final field per required
 * child: four buttons, an add-balance button, an amount EditText and a tag-id TextView. Both
 * inflate overloads end in bind, which can also wrap a tree inflated elsewhere. bind looks up each
 * child by id and throws with the resource name of the first one missing, so a returned holder
 * never has a null field.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class TagPayRechargeBootmsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn100;

  @NonNull
  public final Button btn200;

  @NonNull
  public final Button btn50;

  @NonNull
  public final Button btn500;

  @NonNull
  public final Button btnAddBalance;

  @NonNull
  public final EditText etRechargeAmt;

  @NonNull
  public final TextView tvTagId;

  private TagPayRechargeBootmsheetBinding(@NonNull LinearLayout rootView, @NonNull Button btn100,
      @NonNull Button btn200, @NonNull Button btn50, @NonNull Button btn500,
      @NonNull Button btnAddBalance, @NonNull EditText etRechargeAmt,
      @NonNull TextView tvTagId) {
    this.rootView = rootView;
    this.btn100 = btn100;
    this.btn200 = btn200;
    this.btn50 = btn50;
    this.btn500 = btn500;
    this.btnAddBalance = btnAddBalance;
    this.etRechargeAmt = etRechargeAmt;
    this.tvTagId = tvTagId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagPayRechargeBootmsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagPayRechargeBootmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater only takes layout params from
    // it. Attaching is done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_pay_recharge_bootmsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagPayRechargeBootmsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the exact view that was not found.
    // For example, if btn_200 is absent, btn_100 is found, id becomes R.id.btn_200 and the message
    // names it. The later buttons, the EditText and the TextView are never searched, so only the
    // first gap is reported.
    missingId: {
      id = R.id.btn_100;
      Button btn100 = rootView.findViewById(id);
      if (btn100 == null) {
        break missingId;
      }

      id = R.id.btn_200;
      Button btn200 = rootView.findViewById(id);
      if (btn200 == null) {
        break missingId;
      }

      id = R.id.btn_50;
      Button btn50 = rootView.findViewById(id);
      if (btn50 == null) {
        break missingId;
      }

      id = R.id.btn_500;
      Button btn500 = rootView.findViewById(id);
      if (btn500 == null) {
        break missingId;
      }

      id = R.id.btn_add_balance;
      Button btnAddBalance = rootView.findViewById(id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.et_recharge_amt;
      EditText etRechargeAmt = rootView.findViewById(id);
      if (etRechargeAmt == null) {
        break missingId;
      }

      id = R.id.tv_tag_id;
      TextView tvTagId = rootView.findViewById(id);
      if (tvTagId == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new TagPayRechargeBootmsheetBinding((LinearLayout) rootView, btn100, btn200, btn50,
          btn500, btnAddBalance, etRechargeAmt, tvTagId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
