/*
 * Collects a billing address in a full-screen dialog and saves it through a presenter. A 6-digit
 * pin code is verified against the warehouse passed in the arguments, and only a successful check
 * enables the save button and supplies the region id for the request. On each resume the user's
 * saved addresses are fetched, and the default non-billing address for the same warehouse is kept
 * so that the "same as shipping" checkbox can copy it into the form. A location service runs while
 * the dialog is started, and a receiver registered between onResume and onPause stores the
 * latitude and longitude that go into the save request.
 */
package app.lanvalor.com.HomeDelivery.Fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.HomeDelivery.Contract.FetchUserAddressContract;
import app.lanvalor.com.HomeDelivery.Contract.PinVerifyContract;
import app.lanvalor.com.HomeDelivery.Contract.SaveUserAddressContract;
import app.lanvalor.com.HomeDelivery.DataLoader.FetchUserAddressDataLoader;
import app.lanvalor.com.HomeDelivery.DataLoader.PinVerifyDataLoader;
import app.lanvalor.com.HomeDelivery.DataLoader.SaveUserAddressDataLoader;
import app.lanvalor.com.HomeDelivery.GetMyLocationService;
import app.lanvalor.com.HomeDelivery.Presenter.FetchUserAddressPresenter;
import app.lanvalor.com.HomeDelivery.Presenter.PinVerifyPresenter;
import app.lanvalor.com.HomeDelivery.Presenter.SaveUserAddressPresenter;
import app.lanvalor.com.HomeDelivery.Response.FindWareHouseResponse;
import app.lanvalor.com.HomeDelivery.Response.RegionAvailability;
import app.lanvalor.com.HomeDelivery.Response.SaveAddressResponse;
import app.lanvalor.com.HomeDelivery.Response.ServiceableRegion;
import app.lanvalor.com.HomeDelivery.Response.UserAddress;
import app.lanvalor.com.HomeDelivery.Response.UserAddressResponse;
import app.lanvalor.com.R;
import app.lanvalor.com.utils.Util;

import org.json.JSONObject;

/**
 * Acts as the view for three presenters: pin verification, address saving and address fetching.
 * Each one calls back into the matching onSuccess or onAddressSavedSuccess method.
 */
public class SetBillingAddressFragment extends DialogFragment implements PinVerifyContract.View, SaveUserAddressContract.View, FetchUserAddressContract.View {

    private final static String TAG = "TAG";
    private TextView toolbarName;
    private Toolbar toolbar;
    private ImageView closeIv;
    private Activity activity;
    /**
     * Boxed and null until the first location broadcast arrives; they are only read when the
     * request is built.
     */
    private Double latitude, longitude;
    EditText billingSaveHouseNoET, billingstreetAddressET, billingCityET, billingStateET, billingPinCodeET, billingGSTET, billingSaveAsET;
    /**
     * Set only by a pin check that the server allows, so it holds the region of the most recently
     * accepted pin.
     */
    private Integer regionId;
    LinearLayout saveAddress;
    CheckBox defaultbillingAddressCheckBox, sameShippingAddressCheckbox;
    TextView checkPincode;
    /**
     * Read from the "wareHouse" argument in onCreateView. Both the pin check and the choice of
     * shipping address depend on its id, so the dialog has to be created with that argument.
     */
    public FindWareHouseResponse wareHouse;
    private ProgressBar progressBar;
    private PinVerifyDataLoader pinVerifyDataLoader;
    private PinVerifyPresenter pinVerifyPresenter;
    private SaveUserAddressDataLoader saveUserAddressDataLoader;
    /**
     * Static, so the value is shared by every instance. initializeAllVariables resets it to an
     * empty response, and onSuccess(UserAddress) replaces it with the matching shipping address.
     */
    public static UserAddressResponse userShippingAddress;
    private SaveUserAddressPresenter saveUserAddressPresenter;
    private FetchUserAddressPresenter fetchUserAddressPresenter;
    private FetchUserAddressDataLoader fetchUserAddressDataLoader;

    public SetBillingAddressFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from a full-screen theme; onCreateView later clears FLAG_FULLSCREEN so the status
        // bar shows and can take the marker colour.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Location service runs from onStart until onStop. Its broadcasts fill latitude and
        // longitude.
        getActivity().startService(new Intent(getActivity(), GetMyLocationService.class));
    }

    /**
     * Applies the checkbox's current state. When checked, the address fields are locked and filled
     * from userShippingAddress; when unchecked they are unlocked but keep the copied text. The GST
     * field and the default checkbox stay editable in both cases.
     */
    private void checkUnCheckShippingAddress() {
        if (sameShippingAddressCheckbox.isChecked()) {
            sameShippingAddressCheckbox.setChecked(true);
            billingSaveHouseNoET.setEnabled(false);
            billingstreetAddressET.setEnabled(false);
            billingCityET.setEnabled(false);
            billingStateET.setEnabled(false);
            billingPinCodeET.setEnabled(false);
            billingSaveAsET.setEnabled(false);
            setShippingAddressByDefault();
        } else {
            sameShippingAddressCheckbox.setChecked(false);
            billingSaveHouseNoET.setEnabled(true);
            billingstreetAddressET.setEnabled(true);
            billingCityET.setEnabled(true);
            billingStateET.setEnabled(true);
            billingPinCodeET.setEnabled(true);
            billingSaveAsET.setEnabled(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_set_billing_address, container, false);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be read before the watchers are attached, because the pin watcher dereferences
        // wareHouse as soon as the pin field changes.
        wareHouse = getArguments().getParcelable("wareHouse");
        activity = (getActivity().getParent());
        // Finds the views and builds the presenters; every listener below depends on these fields
        // already being set.
        initializeAllVariables(view);
        StatusBarColor(activity, getContext().getResources().getColor(R.color.markerColor));
        // Each text field except the pin gets the same kind of watcher. When Util.validWork
        // returns true for the current text, the field shows the "special symbols" error;
        // otherwise the error is cleared. Focus is then requested back on the field either way.
        billingSaveHouseNoET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "afterTextChanged: " + Util.validWork(billingSaveHouseNoET.getText().toString()));
                if (Util.validWork(billingSaveHouseNoET.getText().toString())) {
                    Log.e(TAG, "afterTextChanged: true ");
                    billingSaveHouseNoET.setError("Special symbols are not allowed");
                    billingSaveHouseNoET.clearFocus();
                } else {
                    Log.e(TAG, "afterTextChanged: false ");
                    billingSaveHouseNoET.clearFocus();
                    billingSaveHouseNoET.setError(null);
                }
                billingSaveHouseNoET.requestFocus();
            }
        });
        billingCityET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "afterTextChanged: " + Util.validWork(billingCityET.getText().toString()));

                if (Util.validWork(billingCityET.getText().toString())) {
                    Log.e(TAG, "afterTextChanged: true ");
                    billingCityET.setError("Special symbols are not allowed");
                    billingCityET.clearFocus();
                } else {
                    Log.e(TAG, "afterTextChanged: false ");
                    billingCityET.clearFocus();
                    billingCityET.setError(null);
                }
                billingCityET.requestFocus();
            }
        });
        billingStateET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "afterTextChanged: " + Util.validWork(billingStateET.getText().toString()));

                if (Util.validWork(billingStateET.getText().toString())) {
                    Log.e(TAG, "afterTextChanged: true ");
                    billingStateET.setError("Special symbols are not allowed");
                    billingStateET.clearFocus();
                } else {
                    Log.e(TAG, "afterTextChanged: false ");
                    billingStateET.clearFocus();
                    billingStateET.setError(null);
                }
                billingStateET.requestFocus();
            }
        });

        billingGSTET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "afterTextChanged: " + Util.validWork(billingGSTET.getText().toString()));

                if (Util.validWork(billingGSTET.getText().toString())) {
                    Log.e(TAG, "afterTextChanged: true ");
                    billingGSTET.setError("Special symbols are not allowed");
                    billingGSTET.clearFocus();
                } else {
                    Log.e(TAG, "afterTextChanged: false ");
                    billingGSTET.clearFocus();
                    billingGSTET.setError(null);
                }
                billingGSTET.requestFocus();
            }
        });

        billingstreetAddressET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "afterTextChanged: " + Util.validWork(billingstreetAddressET.getText().toString()));

                if (Util.validWork(billingstreetAddressET.getText().toString())) {
                    Log.e(TAG, "afterTextChanged: true ");
                    billingstreetAddressET.setError("Special symbols are not allowed");
                    billingstreetAddressET.clearFocus();
                } else {
                    Log.e(TAG, "afterTextChanged: false ");
                    billingstreetAddressET.clearFocus();
                    billingstreetAddressET.setError(null);
                }
                billingstreetAddressET.requestFocus();
            }
        });
        billingSaveAsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "afterTextChanged: " + Util.validWork(billingSaveAsET.getText().toString()));

                if (Util.validWork(billingSaveAsET.getText().toString())) {
                    Log.e(TAG, "afterTextChanged: true ");
                    billingSaveAsET.setError("Special symbols are not allowed");
                    billingSaveAsET.clearFocus();
                } else {
                    Log.e(TAG, "afterTextChanged: false ");
                    billingSaveAsET.clearFocus();
                    billingSaveAsET.setError(null);
                }
                billingSaveAsET.requestFocus();
            }
        });
        // Pin edits drive the save button. Every change greys it out and hides the availability
        // message, so a pin that was accepted earlier no longer counts once it is edited.
        billingPinCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the pin withdraws the earlier result until the new pin is checked.
                saveAddress.setEnabled(false);
                saveAddress.setBackgroundColor(getResources().getColor(R.color.greyB));
                checkPincode.setVisibility(View.GONE);
                // A complete 6 digit pin code is checked against the warehouse
                if (s.toString().length() == 6) {
                    Log.e(TAG, "afterTextChanged: " + wareHouse.getId());
                    String pinCode = billingPinCodeET.getText().toString();
                    // For example, the text "123456" becomes the integer 123456 and is sent with
                    // the warehouse id. The outcome comes back through
                    // onSuccess(RegionAvailability).
                    pinVerifyPresenter.onContinue(Integer.valueOf(pinCode), wareHouse.getId());
                    billingPinCodeET.clearFocus();
                } else
                    billingPinCodeET.setError(" Enter 6 digit pin code");
                billingPinCodeET.requestFocus();
            }
        });
        // The button is enabled only by an allowed pin check, so validation and saving happen only
        // after the pin has been accepted.
        saveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveAddress.isEnabled()) {
                    checkValidation();
                }
            }
        });
        // Reads the state after the click has toggled it, so one handler covers both checking and
        // unchecking.
        sameShippingAddressCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUnCheckShippingAddress();
            }
        });
        // Closing asks the host activity to reload its address list, which assumes the host is a
        // DeliveryCreateOrderActivity.
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((DeliveryCreateOrderActivity)getActivity()).getUserAddressList();
            }
        });
        return view;
    }

    /**
     * Besides finding the views, wires each presenter to this fragment as its view and resets the
     * shared userShippingAddress to an empty object. That way setShippingAddressByDefault has
     * something to read even before the fetch returns.
     */
    private void initializeAllVariables(View view) {
        toolbarName = view.findViewById(R.id.toolbar_heading);
        progressBar = view.findViewById(R.id.progress);
        closeIv = view.findViewById(R.id.toolbar_close);
        billingSaveHouseNoET = view.findViewById(R.id.billing_house_no_value);
        billingstreetAddressET = view.findViewById(R.id.billing_street_value);
        billingCityET = view.findViewById(R.id.billing_city_value);
        billingStateET = view.findViewById(R.id.billing_state_value);
        billingSaveAsET = view.findViewById(R.id.billing_save_as_value);
        billingPinCodeET = view.findViewById(R.id.billing_pin_value);
        billingGSTET = view.findViewById(R.id.billing_gst_value);
        sameShippingAddressCheckbox = view.findViewById(R.id.same_shipping_address_checkbox);
        defaultbillingAddressCheckBox = view.findViewById(R.id.default_billing_address_checkbox);
        checkPincode = view.findViewById(R.id.check_pincode_msg);
        saveAddress = view.findViewById(R.id.save_address_btn);
        pinVerifyDataLoader = new PinVerifyDataLoader(getActivity());
        pinVerifyPresenter = new PinVerifyPresenter(this, pinVerifyDataLoader);
        saveUserAddressDataLoader = new SaveUserAddressDataLoader(getActivity());
        userShippingAddress = new UserAddressResponse();
        fetchUserAddressDataLoader = new FetchUserAddressDataLoader(getActivity());
        fetchUserAddressPresenter = new FetchUserAddressPresenter(this, fetchUserAddressDataLoader);
        saveUserAddressPresenter = new SaveUserAddressPresenter(this, saveUserAddressDataLoader);
    }

    /**
     * Colours the dialog window's status bar, not the activity's. The colour is applied only on
     * API 21 and above, where setStatusBarColor exists.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void StatusBarColor(Activity activity, int color) {
        Log.e(TAG, "StatusBarColor: ");
        Window window = getDialog().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(color);
            Log.e(TAG, "StatusBarColor: " + 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fetch runs on every resume, so the chosen shipping address and the checkbox state
        // are refreshed each time the dialog returns to the foreground.
        fetchUserAddressPresenter.onContinue();
        IntentFilter filter;
        filter = new IntentFilter(GetMyLocationService.str_receiver);
        // Registered here and unregistered in onPause, so location updates are only received while
        // the dialog is in the foreground.
        getActivity().registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the service started in onStart.
        getActivity().stopService(new Intent(getActivity(), GetMyLocationService.class));
    }

    // Receives location updates sent by GetMyLocationService
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the service's action is handled. A broadcast without the extras yields 0.0 for
            // both coordinates instead of leaving them null.
            if (intent.getAction().equals(GetMyLocationService.str_receiver)) {
                latitude = intent.getDoubleExtra("latitude", 0f);
                longitude = intent.getDoubleExtra("longitude", 0f);
                Log.d("BroadcastReceive_", "=BroadcastReceiverlatitude & longitude____" + String.valueOf(latitude) + "," + String.valueOf(longitude));
            }
        }
    };

    /**
     * Shows the progress bar while a request runs; the success callbacks hide it again.
     */
    @Override
    public void startLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Only shows the message; the save button and form are left as they are.
     */
    @Override
    public void errorMsg(String msg) {
        Log.e(TAG, "onSuccess:not  Saved");
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks for the user's shipping address for this dialog's warehouse. An address qualifies when
     * its region maps to wareHouse, it is not a billing address, and it is marked default. If
     * several qualify, the last one in the list wins. If none do, the previous value stays.
     */
    @Override
    public void onSuccess(UserAddress userAddress) {
        progressBar.setVisibility(View.GONE);
        if (userAddress.getUserAddressResponse() != null && userAddress.getUserAddressResponse().size() != 0) {
            for (int i = 0; i < userAddress.getUserAddressResponse().size(); i++
                    ) {
                Log.e(TAG, "onSuccess: " + userAddress.getUserAddressResponse().get(i).toString());
                ServiceableRegion myRegion = userAddress.getUserAddressResponse().get(i).getServiceableRegion();
                if ((wareHouse.getId() == (myRegion.getWarehouseVmMappingId())) && (!(userAddress.getUserAddressResponse().get(i).isBilling())) && (userAddress.getUserAddressResponse().get(i).isDefault())) {
                    userShippingAddress = userAddress.getUserAddressResponse().get(i);
                    Log.e(TAG, "onSuccess: " + userShippingAddress.toString());
                    Log.e(TAG, "setShippingAddressByDefault: " + userShippingAddress.getServiceableRegion().toString());
                }
            }
        }

        // Runs even when the list is null or empty, so a checked box copies whatever
        // userShippingAddress currently holds.
        checkUnCheckShippingAddress();
    }

    /**
     * A successful save closes the dialog and makes the host reload its address list. The toast
     * shows the response status text.
     */
    @Override
    public void onAddressSavedSuccess(SaveAddressResponse addressResponse) {
        progressBar.setVisibility(View.GONE);
        Log.e(TAG, "onSuccess: Saved");
        Toast.makeText(getActivity(), addressResponse.getStatus(), Toast.LENGTH_SHORT).show();
        dismiss();
        ((DeliveryCreateOrderActivity)getActivity()).getUserAddressList();
    }

    /**
     * An allowed pin enables and colours the save button and stores its region id for the request.
     * A refused pin keeps the button disabled and shows the server's status message as the field
     * error.
     */
    @Override
    public void onSuccess(RegionAvailability regionAvailability) {
        progressBar.setVisibility(View.GONE);
        if (regionAvailability.getRegionAvailabilityResponse().isAllowed()) {
            saveAddress.setEnabled(true);
            checkPincode.setVisibility(View.VISIBLE);
            checkPincode.setText("PIN AVAILABLE ");
            billingPinCodeET.clearFocus();
            regionId = regionAvailability.getRegionAvailabilityResponse().getRegionId();
            saveAddress.setBackgroundColor(getResources().getColor(R.color.bluish_green));
        } else {
            saveAddress.setEnabled(false);
            checkPincode.setVisibility(View.GONE);
            billingPinCodeET.clearFocus();
            billingPinCodeET.setError(regionAvailability.getStatusMessage());
            saveAddress.setBackgroundColor(getResources().getColor(R.color.greyB));
        }
    }

    @Override
    public void onCancelClick() {

    }

    public void onButtonPressed(Uri uri) {

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only that field gets
     * an error. House number, street, save-as and GST must be non-empty and pass Util.validWork.
     * The pin only has to be non-empty, because the enabled button already implies a verified pin.
     * City and state are not checked, since the request carries the region id instead.
     */
    private void checkValidation() {
        if (!billingSaveHouseNoET.getText().toString().isEmpty() && !Util.validWork(billingSaveHouseNoET.getText().toString())) {
            if (!billingstreetAddressET.getText().toString().isEmpty() && !Util.validWork(billingstreetAddressET.getText().toString())) {
                if (!billingSaveAsET.getText().toString().isEmpty() && !Util.validWork(billingSaveAsET.getText().toString())) {
                    if (!billingPinCodeET.getText().toString().isEmpty()) {
                        if (!billingGSTET.getText().toString().isEmpty() && !Util.validWork(billingGSTET.getText().toString())) {
                            createBillingAddress();
                        } else
                            billingGSTET.setError("Empty GST id");
                    } else
                        billingPinCodeET.setError("Invalid Pin");
                } else
                    billingSaveAsET.setError("Field cannot be Empty");
            } else
                billingstreetAddressET.setError("Street Address cannot be null");
        } else
            billingSaveHouseNoET.setError("Field is Empty ");
    }

    /**
     * Copies the shipping address into the form. Setting the text fires the field watchers, so the
     * copied values are also checked for symbols.
     */
    private void setShippingAddressByDefault() {
        Log.e(TAG, "onSuccess:Shipping " + userShippingAddress.toString());
        if (userShippingAddress.getUnitNumber() != null)
            billingSaveHouseNoET.setText(userShippingAddress.getUnitNumber());
        else
            billingSaveHouseNoET.setText("");
        if (userShippingAddress.getLineOne() != null) {
            billingstreetAddressET.setText(userShippingAddress.getLineOne());
        } else
            billingstreetAddressET.setText("");
        try {
            // A null city leaves the field unchanged. Only an exception, such as a null
            // serviceable region, clears it.
            if (userShippingAddress.getServiceableRegion().getCity() != null) {
                billingCityET.setText(userShippingAddress.getServiceableRegion().getCity());
            }
        } catch (Exception e) {
            billingCityET.setText("");
        }
        try {
            if (userShippingAddress.getServiceableRegion().getState() != null) {
                billingStateET.setText(userShippingAddress.getServiceableRegion().getState());
            }
        } catch (Exception e) {
            billingStateET.setText("");
        }
        try {
            String pinCode = userShippingAddress.getServiceableRegion().getPincode();
            // Setting the pin text fires the pin watcher. A 6-digit pin therefore starts a new
            // verification at once, and the save button stays grey until that check succeeds.
            billingPinCodeET.setText(pinCode);

        } catch (Exception e) {
            billingPinCodeET.setText("");
        }
        try {
            if (userShippingAddress.getDisplayName() != null) {
                billingSaveAsET.setText(userShippingAddress.getDisplayName());
            }
        } catch (Exception e) {
            billingSaveAsET.setText("");
        }
    }

    /**
     * Builds the save request from the form and hands it to the save presenter. The result comes
     * back through onAddressSavedSuccess.
     */
    private void createBillingAddress() {
        String houseNo = billingSaveHouseNoET.getText().toString();
        Log.e(TAG, "createShippingAddress: " + houseNo.toString());
        String street = billingstreetAddressET.getText().toString();
        Log.e(TAG, "createShippingAddress: " + street.toString());
        String saveAs = billingSaveAsET.getText().toString();
        Log.e(TAG, "createShippingAddress: " + saveAs.toString());
        String gst = billingGSTET.getText().toString();
        Log.e(TAG, "createShippingAddress: " + gst.toString());
        boolean isDefaultChecked = defaultbillingAddressCheckBox.isChecked();
        Log.e(TAG, "createShippingAddress: " + isDefaultChecked);
        JSONObject createLmsUserAddressRequestJSON = new JSONObject();
        try {
            // Android's JSONObject drops a key whose value is null, so regionId, latitude or
            // longitude are left out of the request if they were never set.
            createLmsUserAddressRequestJSON.put("regionId", regionId);
            createLmsUserAddressRequestJSON.put("houseNumber", houseNo);
            // The label is sent in upper case, for example "home" becomes "HOME".
            createLmsUserAddressRequestJSON.put("displayName", saveAs.toUpperCase());
            createLmsUserAddressRequestJSON.put("streetAddress", street);
            createLmsUserAddressRequestJSON.put("landmark", "");
            createLmsUserAddressRequestJSON.put("isDefault", isDefaultChecked);
            // Always marked as a billing address; this flag is what onSuccess(UserAddress) uses to
            // skip billing entries when picking a shipping address.
            createLmsUserAddressRequestJSON.put("isBilling", true);
            createLmsUserAddressRequestJSON.put("gstin", gst);
            createLmsUserAddressRequestJSON.put("latitude", latitude);
            createLmsUserAddressRequestJSON.put("longitude", longitude);
        } catch (Exception e) {

        }
        Log.e(TAG, "createShippingAddress: " + createLmsUserAddressRequestJSON.toString());
        saveUserAddressPresenter.onContinue(createLmsUserAddressRequestJSON);
    }
}
