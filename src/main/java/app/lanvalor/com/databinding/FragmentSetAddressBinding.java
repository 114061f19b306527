/*
 * Gives typed access to the nineteen child views of the fragment_set_address layout, which include
 * an app bar, a Toolbar, five EditText fields, a CheckBox and a ProgressBar. An instance can be
 * built only through bind, either directly on an existing view tree or through inflate, which
 * builds the layout first. bind looks up each id in a fixed order and stops at the first one that
 * is absent. It then throws a NullPointerException that carries the full resource name of that id.
 * When every view is found, bind returns an immutable holder whose fields are guaranteed non-null.
 */
package app.lanvalor.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.lanvalor.com.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSetAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final TextView checkPincodeMsg;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final CheckBox defaultShippingAddressCheckbox;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout saveAddressBtn;

  @NonNull
  public final RelativeLayout setShippingAddressLayout;

  @NonNull
  public final TextView shippingAddressTv;

  @NonNull
  public final EditText shippingHouseNoValue;

  @NonNull
  public final EditText shippingLandmarkValue;

  @NonNull
  public final EditText shippingPinValue;

  @NonNull
  public final EditText shippingSaveasValue;

  @NonNull
  public final EditText shippingStreetValue;

  @NonNull
  public final TextView stateValue;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarHeading;

  /**
   * Private, so instances exist only after bind has verified every argument. Parameter order must
   * match the call at the end of bind.
   */
  private FragmentSetAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull TextView checkPincodeMsg,
      @NonNull TextView cityValue, @NonNull CheckBox defaultShippingAddressCheckbox,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progress,
      @NonNull LinearLayout saveAddressBtn, @NonNull RelativeLayout setShippingAddressLayout,
      @NonNull TextView shippingAddressTv, @NonNull EditText shippingHouseNoValue,
      @NonNull EditText shippingLandmarkValue, @NonNull EditText shippingPinValue,
      @NonNull EditText shippingSaveasValue, @NonNull EditText shippingStreetValue,
      @NonNull TextView stateValue, @NonNull TextView statusValue, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarClose, @NonNull TextView toolbarHeading) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.checkPincodeMsg = checkPincodeMsg;
    this.cityValue = cityValue;
    this.defaultShippingAddressCheckbox = defaultShippingAddressCheckbox;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.saveAddressBtn = saveAddressBtn;
    this.setShippingAddressLayout = setShippingAddressLayout;
    this.shippingAddressTv = shippingAddressTv;
    this.shippingHouseNoValue = shippingHouseNoValue;
    this.shippingLandmarkValue = shippingLandmarkValue;
    this.shippingPinValue = shippingPinValue;
    this.shippingSaveasValue = shippingSaveasValue;
    this.shippingStreetValue = shippingStreetValue;
    this.stateValue = stateValue;
    this.statusValue = statusValue;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarHeading = toolbarHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the inflater apply the parent's layout parameters
    // to the root without attaching it. The explicit addView then attaches it on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_layout;
      // Each lookup assigns the id first, so that a failure below leaves this id in place for the
      // error message.
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.check_pincode_msg;
      TextView checkPincodeMsg = rootView.findViewById(id);
      if (checkPincodeMsg == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = rootView.findViewById(id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.default_shipping_address_checkbox;
      CheckBox defaultShippingAddressCheckbox = rootView.findViewById(id);
      if (defaultShippingAddressCheckbox == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save_address_btn;
      LinearLayout saveAddressBtn = rootView.findViewById(id);
      if (saveAddressBtn == null) {
        break missingId;
      }

      id = R.id.set_shipping_address_layout;
      RelativeLayout setShippingAddressLayout = rootView.findViewById(id);
      if (setShippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.shipping_address_tv;
      TextView shippingAddressTv = rootView.findViewById(id);
      if (shippingAddressTv == null) {
        break missingId;
      }

      id = R.id.shipping_house_no_value;
      EditText shippingHouseNoValue = rootView.findViewById(id);
      if (shippingHouseNoValue == null) {
        break missingId;
      }

      id = R.id.shipping_landmark_value;
      EditText shippingLandmarkValue = rootView.findViewById(id);
      if (shippingLandmarkValue == null) {
        break missingId;
      }

      id = R.id.shipping_pin_value;
      EditText shippingPinValue = rootView.findViewById(id);
      if (shippingPinValue == null) {
        break missingId;
      }

      id = R.id.shipping_saveas_value;
      EditText shippingSaveasValue = rootView.findViewById(id);
      if (shippingSaveasValue == null) {
        break missingId;
      }

      id = R.id.shipping_street_value;
      EditText shippingStreetValue = rootView.findViewById(id);
      if (shippingStreetValue == null) {
        break missingId;
      }

      id = R.id.state_value;
      TextView stateValue = rootView.findViewById(id);
      if (stateValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic findViewById result is cast to the AppCompat Toolbar here. A different toolbar
      // class with this id throws ClassCastException, not the missing-view exception.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      ImageView toolbarClose = rootView.findViewById(id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbar_heading;
      TextView toolbarHeading = rootView.findViewById(id);
      if (toolbarHeading == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups are non-null. The root cast here is the only check
      // on the class of the root.
      return new FragmentSetAddressBinding((RelativeLayout) rootView, appLayout, checkPincodeMsg,
          cityValue, defaultShippingAddressCheckbox, linearLayout, progress, saveAddressBtn,
          setShippingAddressLayout, shippingAddressTv, shippingHouseNoValue, shippingLandmarkValue,
          shippingPinValue, shippingSaveasValue, shippingStreetValue, stateValue, statusValue,
          toolbar, toolbarClose, toolbarHeading);
    }
    // getResourceName turns the int id into its package:type/entry form, for example
    // package:id/state_value when state_value is the first absent view. Any views after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
