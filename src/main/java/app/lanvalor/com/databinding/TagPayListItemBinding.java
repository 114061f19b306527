/*
 * Binds the tag_pay_list_item layout, whose RelativeLayout root holds a button, three linear
 * layouts, four text views and one image view. inflate creates the views and hands the root to
 * bind. bind searches for nine ids in a fixed order, recording each id before its lookup. It
 * builds the binding only when all nine views exist; otherwise it throws NullPointerException
 * naming the first id not found. A found view whose class does not match its field type raises
 * ClassCastException instead.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

public final class TagPayListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only Button in the binding; bind casts the view found under btn_active to Button.
   */
  @NonNull
  public final Button btnActive;

  @NonNull
  public final LinearLayout linearLayoutBalance;

  @NonNull
  public final LinearLayout linearLayoutDetail;

  @NonNull
  public final LinearLayout linearLayoutSpinner;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTagId;

  /**
   * Declared as ImageView despite sharing its prefix with the text fields. bind casts the view
   * under tv_tag_more to ImageView, so changing it to a text view in the layout would make bind
   * fail.
   */
  @NonNull
  public final ImageView tvTagMore;

  @NonNull
  public final TextView tvTagNoBalance;

  @NonNull
  public final TextView tvTagPay;

  /**
   * Stores the views bind found, without any checks. Five arguments are TextView or ImageView in
   * an order that must match the fields, and swapping two TextView arguments would still compile.
   */
  private TagPayListItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnActive,
      @NonNull LinearLayout linearLayoutBalance, @NonNull LinearLayout linearLayoutDetail,
      @NonNull LinearLayout linearLayoutSpinner, @NonNull TextView tvBalance,
      @NonNull TextView tvTagId, @NonNull ImageView tvTagMore, @NonNull TextView tvTagNoBalance,
      @NonNull TextView tvTagPay) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.linearLayoutBalance = linearLayoutBalance;
    this.linearLayoutDetail = linearLayoutDetail;
    this.linearLayoutSpinner = linearLayoutSpinner;
    this.tvBalance = tvBalance;
    this.tvTagId = tvTagId;
    this.tvTagMore = tvTagMore;
    this.tvTagNoBalance = tvTagNoBalance;
    this.tvTagPay = tvTagPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches through the inflater. addView below
    // attaches when asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.tag_pay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, for example one created earlier by inflate. Each lookup
   * covers the whole subtree under rootView, including rootView itself.
   */
  @NonNull
  public static TagPayListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. Example: if btn_active and linear_layout_balance
    // exist but linear_layout_detail does not, id equals R.id.linear_layout_detail at the break,
    // and the remaining six ids are not checked.
    missingId: {
      id = R.id.btn_active;
      Button btnActive = rootView.findViewById(id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.linear_layout_balance;
      LinearLayout linearLayoutBalance = rootView.findViewById(id);
      if (linearLayoutBalance == null) {
        break missingId;
      }

      id = R.id.linear_layout_detail;
      LinearLayout linearLayoutDetail = rootView.findViewById(id);
      if (linearLayoutDetail == null) {
        break missingId;
      }

      id = R.id.linear_layout_spinner;
      LinearLayout linearLayoutSpinner = rootView.findViewById(id);
      if (linearLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_tag_id;
      TextView tvTagId = rootView.findViewById(id);
      if (tvTagId == null) {
        break missingId;
      }

      // The assignment to ImageView casts the found view, so a non-image view with this id fails
      // here with ClassCastException.
      id = R.id.tv_tag_more;
      ImageView tvTagMore = rootView.findViewById(id);
      if (tvTagMore == null) {
        break missingId;
      }

      id = R.id.tv_tag_no_balance;
      TextView tvTagNoBalance = rootView.findViewById(id);
      if (tvTagNoBalance == null) {
        break missingId;
      }

      id = R.id.tv_tag_pay;
      TextView tvTagPay = rootView.findViewById(id);
      if (tvTagPay == null) {
        break missingId;
      }

      // Every field is non-null at this point. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new TagPayListItemBinding((RelativeLayout) rootView, btnActive, linearLayoutBalance,
          linearLayoutDetail, linearLayoutSpinner, tvBalance, tvTagId, tvTagMore, tvTagNoBalance,
          tvTagPay);
    }
    // Converts the recorded id to a name of the form package:id/tv_balance, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
