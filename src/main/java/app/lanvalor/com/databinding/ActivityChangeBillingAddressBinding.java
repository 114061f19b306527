/*
 * Binds the activity_change_billing_address layout to typed fields: a toolbar, a heading, a cancel
 * image, an add-address text, an address list and a progress bar. inflate builds the layout and
 * passes its root to bind. bind finds each view by id in order and either builds the object or
 * throws a NullPointerException naming the first missing id.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

/**
 * Holds one final reference per required view plus the RelativeLayout root. Instances come only
 * from bind.
 */
public final class ActivityChangeBillingAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar progress;

  private ActivityChangeBillingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAddressTv, @NonNull RecyclerView addressRv, @NonNull TextView headingTv,
      @NonNull ImageView imgCancel, @NonNull Toolbar myToolbar, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.addressRv = addressRv;
    this.headingTv = headingTv;
    this.imgCancel = imgCancel;
    this.myToolbar = myToolbar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. When attachToParent is true,
    // parent must not be null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_change_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBillingAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block to the error code below. The block itself always
    // ends in a return.
    missingId: {
      id = R.id.add_address_tv;
      TextView addAddressTv = rootView.findViewById(id);
      if (addAddressTv == null) {
        break missingId;
      }

      id = R.id.address_rv;
      RecyclerView addressRv = rootView.findViewById(id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = rootView.findViewById(id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityChangeBillingAddressBinding((RelativeLayout) rootView, addAddressTv,
          addressRv, headingTv, imgCancel, myToolbar, progress);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
