/*
 * Binds the congratulations_popup layout to typed fields for an OK button, a bottom layout, a
 * product image and name, a reward image and a tag text. The inflate methods build the tree and
 * pass it to bind. bind looks up six children by ID and reuses the root itself for liProduct, so
 * getRoot and liProduct return the same RelativeLayout. An absent child ends binding with a
 * NullPointerException naming its ID.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanvalor.com.R;

import com.google.android.material.button.MaterialButton;

public final class CongratulationsPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Same object as rootView; bind sets it from the root instead of by a lookup.
   */
  @NonNull
  public final RelativeLayout liProduct;

  @NonNull
  public final ImageView liProductImage;

  @NonNull
  public final TextView liProductName;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView tag;

  /**
   * Private; bind is the sole caller, after all lookups succeed.
   */
  private CongratulationsPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout liProduct, @NonNull ImageView liProductImage,
      @NonNull TextView liProductName, @NonNull ImageView rewardImage, @NonNull TextView tag) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.layoutBottom = layoutBottom;
    this.liProduct = liProduct;
    this.liProductImage = liProductImage;
    this.liProductName = liProductName;
    this.rewardImage = rewardImage;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratulationsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the popup root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratulationsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.congratulations_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratulationsPopupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before li_product_image and the later views are searched, and the ID
      // message is never built.
      RelativeLayout liProduct = (RelativeLayout) rootView;

      id = R.id.li_product_image;
      ImageView liProductImage = ViewBindings.findChildViewById(rootView, id);
      if (liProductImage == null) {
        break missingId;
      }

      id = R.id.li_product_name;
      TextView liProductName = ViewBindings.findChildViewById(rootView, id);
      if (liProductName == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Casts the root a second time for rootView; both casts yield the same instance.
      return new CongratulationsPopupBinding((RelativeLayout) rootView, buttonOk, layoutBottom,
          liProduct, liProductImage, liProductName, rewardImage, tag);
    }
    // Reached only through a break; id is the ID of the failed lookup, for example
    // R.id.reward_image if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
