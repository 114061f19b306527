/*
 * Gives typed access to the twenty-two child views of the fragment_set_billing_address layout.
 * These include seven editable billing fields, two CheckBoxes, a ProgressBar, an app bar and an
 * AppCompat Toolbar. The inflate overloads build the layout and delegate to bind, which is the
 * only path to the private constructor. bind resolves ids one after another and aborts at the
 * first one that is not found. It reports that id by resource name in a NullPointerException. A
 * returned instance therefore has every field set, and none can be reassigned.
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

public final class FragmentSetBillingAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final TextView billingAddressTv;

  /**
   * An EditText, so the city is editable here. The shipping-address binding's city is a plain
   * TextView.
   */
  @NonNull
  public final EditText billingCityValue;

  @NonNull
  public final EditText billingGstValue;

  @NonNull
  public final EditText billingHouseNoValue;

  @NonNull
  public final EditText billingPinValue;

  @NonNull
  public final EditText billingSaveAsValue;

  /**
   * Also an EditText, unlike the TextView state field in the shipping-address binding. Code shared
   * between the two forms must handle both types.
   */
  @NonNull
  public final EditText billingStateValue;

  @NonNull
  public final EditText billingStreetValue;

  @NonNull
  public final TextView checkPincodeMsg;

  /**
   * One of two CheckBoxes in this layout. It is resolved by its own id, so the two are never
   * confused even though they share a type.
   */
  @NonNull
  public final CheckBox defaultBillingAddressCheckbox;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CheckBox sameShippingAddressCheckbox;

  @NonNull
  public final LinearLayout saveAddressBtn;

  @NonNull
  public final RelativeLayout setBillingAddressLayout;

  @NonNull
  public final LinearLayout shippingCheckboxLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarHeading;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty-two children
   * have passed their null checks. The argument order must match the call at the end of bind.
   */
  private FragmentSetBillingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTv, @NonNull AppBarLayout appLayout,
      @NonNull TextView billingAddressTv, @NonNull EditText billingCityValue,
      @NonNull EditText billingGstValue, @NonNull EditText billingHouseNoValue,
      @NonNull EditText billingPinValue, @NonNull EditText billingSaveAsValue,
      @NonNull EditText billingStateValue, @NonNull EditText billingStreetValue,
      @NonNull TextView checkPincodeMsg, @NonNull CheckBox defaultBillingAddressCheckbox,
      @NonNull LinearLayout defaultLayout, @NonNull LinearLayout linearLayout1,
      @NonNull ProgressBar progress, @NonNull CheckBox sameShippingAddressCheckbox,
      @NonNull LinearLayout saveAddressBtn, @NonNull RelativeLayout setBillingAddressLayout,
      @NonNull LinearLayout shippingCheckboxLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarClose, @NonNull TextView toolbarHeading) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.appLayout = appLayout;
    this.billingAddressTv = billingAddressTv;
    this.billingCityValue = billingCityValue;
    this.billingGstValue = billingGstValue;
    this.billingHouseNoValue = billingHouseNoValue;
    this.billingPinValue = billingPinValue;
    this.billingSaveAsValue = billingSaveAsValue;
    this.billingStateValue = billingStateValue;
    this.billingStreetValue = billingStreetValue;
    this.checkPincodeMsg = checkPincodeMsg;
    this.defaultBillingAddressCheckbox = defaultBillingAddressCheckbox;
    this.defaultLayout = defaultLayout;
    this.linearLayout1 = linearLayout1;
    this.progress = progress;
    this.sameShippingAddressCheckbox = sameShippingAddressCheckbox;
    this.saveAddressBtn = saveAddressBtn;
    this.setBillingAddressLayout = setBillingAddressLayout;
    this.shippingCheckboxLayout = shippingCheckboxLayout;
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
  public static FragmentSetBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive the root's layout parameters from it.
    // Attaching is then done separately by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBillingAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.address_tv;
      // Setting id before each lookup keeps the id of the view that just failed available after
      // the break.
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.app_layout;
      // findViewById checks rootView and all of its descendants, including rootView itself. Its
      // result is cast to AppBarLayout, so a view of the wrong class throws ClassCastException
      // before the null check runs.
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.billing_address_tv;
      TextView billingAddressTv = rootView.findViewById(id);
      if (billingAddressTv == null) {
        break missingId;
      }

      id = R.id.billing_city_value;
      EditText billingCityValue = rootView.findViewById(id);
      if (billingCityValue == null) {
        break missingId;
      }

      id = R.id.billing_gst_value;
      EditText billingGstValue = rootView.findViewById(id);
      if (billingGstValue == null) {
        break missingId;
      }

      id = R.id.billing_house_no_value;
      EditText billingHouseNoValue = rootView.findViewById(id);
      if (billingHouseNoValue == null) {
        break missingId;
      }

      id = R.id.billing_pin_value;
      EditText billingPinValue = rootView.findViewById(id);
      if (billingPinValue == null) {
        break missingId;
      }

      id = R.id.billing_save_as_value;
      EditText billingSaveAsValue = rootView.findViewById(id);
      if (billingSaveAsValue == null) {
        break missingId;
      }

      id = R.id.billing_state_value;
      EditText billingStateValue = rootView.findViewById(id);
      if (billingStateValue == null) {
        break missingId;
      }

      id = R.id.billing_street_value;
      EditText billingStreetValue = rootView.findViewById(id);
      if (billingStreetValue == null) {
        break missingId;
      }

      id = R.id.check_pincode_msg;
      TextView checkPincodeMsg = rootView.findViewById(id);
      if (checkPincodeMsg == null) {
        break missingId;
      }

      id = R.id.default_billing_address_checkbox;
      CheckBox defaultBillingAddressCheckbox = rootView.findViewById(id);
      if (defaultBillingAddressCheckbox == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.same_shipping_address_checkbox;
      CheckBox sameShippingAddressCheckbox = rootView.findViewById(id);
      if (sameShippingAddressCheckbox == null) {
        break missingId;
      }

      id = R.id.save_address_btn;
      LinearLayout saveAddressBtn = rootView.findViewById(id);
      if (saveAddressBtn == null) {
        break missingId;
      }

      id = R.id.set_billing_address_layout;
      RelativeLayout setBillingAddressLayout = rootView.findViewById(id);
      if (setBillingAddressLayout == null) {
        break missingId;
      }

      id = R.id.shipping_checkbox_layout;
      LinearLayout shippingCheckboxLayout = rootView.findViewById(id);
      if (shippingCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast to the AppCompat Toolbar. A toolbar of another class with this id fails here with
      // ClassCastException, not with the missing-view message.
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

      // Runs only if every lookup above returned non-null. Casting the root can still throw
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentSetBillingAddressBinding((RelativeLayout) rootView, addressTv, appLayout,
          billingAddressTv, billingCityValue, billingGstValue, billingHouseNoValue, billingPinValue,
          billingSaveAsValue, billingStateValue, billingStreetValue, checkPincodeMsg,
          defaultBillingAddressCheckbox, defaultLayout, linearLayout1, progress,
          sameShippingAddressCheckbox, saveAddressBtn, setBillingAddressLayout,
          shippingCheckboxLayout, toolbar, toolbarClose, toolbarHeading);
    }
    // Names only the first absent view. For example, if billing_gst_value is missing, the message
    // ends with package:id/billing_gst_value, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
