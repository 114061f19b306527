/*
 * Shows a full-screen dialog for entering a new shipping address for the warehouse passed in its
 * arguments, and saves it. Each edit of the pin field resets the save button and region, and a
 * six-character pin is sent to PinVerifyPresenter; only an allowed answer enables saving and
 * stores regionId. A location service runs from onStart to onStop, and a receiver registered from
 * onResume to onPause copies its latitude and longitude into fields that createShippingAddress
 * later reads. Tapping save runs checkValidation, then builds a JSON body for
 * SaveUserAddressPresenter; success dismisses the dialog and makes the hosting
 * DeliveryCreateOrderActivity reload its address list.
 */
package app.lanvalor.com.HomeDelivery.Fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.HomeDelivery.Contract.PinVerifyContract;
import app.lanvalor.com.HomeDelivery.Contract.SaveUserAddressContract;
import app.lanvalor.com.HomeDelivery.DataLoader.PinVerifyDataLoader;
import app.lanvalor.com.HomeDelivery.DataLoader.SaveUserAddressDataLoader;
import app.lanvalor.com.HomeDelivery.GetMyLocationService;
import app.lanvalor.com.HomeDelivery.Presenter.PinVerifyPresenter;
import app.lanvalor.com.HomeDelivery.Presenter.SaveUserAddressPresenter;
import app.lanvalor.com.HomeDelivery.Response.FindWareHouseResponse;
import app.lanvalor.com.HomeDelivery.Response.RegionAvailability;
import app.lanvalor.com.HomeDelivery.Response.SaveAddressResponse;
import app.lanvalor.com.R;
import app.lanvalor.com.utils.Util;

import org.json.JSONObject;

/**
 * Both presenters are built with this fragment as their view, so their results come back through
 * the contract methods near the end of the class.
 */
public class SetShippingAddressFragment extends DialogFragment implements PinVerifyContract.View
, SaveUserAddressContract.View
{

    private Activity activity;
    private TextView toolbarName;
    private ImageView closeIv;
    private ProgressBar progressBar;
    /**
     * Boxed so they stay null until the first location broadcast arrives; createShippingAddress
     * sends whatever values they hold at save time.
     */
    private Double latitude,longitude;
    Toolbar toolbar;
    EditText shippingSaveHouseNoET, shippingstreetAddressET,
            shippingLandMarkET, shippingSaveAsET, shippingPinCodeET;
    TextView checkPincode;
    CheckBox defaultshippingAddressCheckBox;
    LinearLayout saveAddress;
    private PinVerifyDataLoader pinVerifyDataLoader;
    private PinVerifyPresenter pinVerifyPresenter;
    /**
     * Read from the "wareHouse" argument in onCreateView; its id is sent with every pin check, so
     * the arguments bundle must carry it before the view is created.
     */
    public FindWareHouseResponse wareHouse;
    /**
     * Null until a pin check answers allowed, and reset to null on every pin edit, so the saved
     * address always carries the region of the pin currently shown.
     */
    private Integer regionId;
    private SaveUserAddressDataLoader saveUserAddressDataLoader;
    private SaveUserAddressPresenter saveUserAddressPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a light, full-screen theme with no action bar to the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started on each onStart and stopped in onStop, so location updates are produced only
        // while the dialog is visible.
        getActivity().startService(new Intent(getActivity(), GetMyLocationService.class));
    }

    /**
     * Colours the status bar of the dialog's own window, not the activity's. Clearing the
     * translucent flag and adding the system-bar-backgrounds flag are needed for setStatusBarColor
     * to take effect, and that call is made only on API 21 and above.
     */
    public void StatusBarColor(Activity activity, int colorcode) {
        Log.e("TAG", "StatusBarColor: ");
        Window window = getDialog().getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(colorcode);
            Log.e("TAG", "StatusBarColor: 1");

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_set_address, container, false);
        // Clears the fullscreen flag so the status bar is shown and the colour set below is
        // visible.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        wareHouse = getArguments().getParcelable("wareHouse");
        // This value is only passed on to StatusBarColor.
        activity = getActivity().getParent();
        // Must run before the watchers and listeners below, because they read the views and
        // presenters this call assigns.
        initializeAllVariables(view);
        StatusBarColor(activity,
                getContext().getResources().getColor(R.color.markerColor));

        // A true result from Util.validWork is treated as invalid and shows the symbol error; a
        // false result clears it. Focus is cleared and then requested again, so the field keeps
        // focus after each check.
        shippingSaveHouseNoET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Util.validWork(shippingSaveHouseNoET.getText().toString())) {
                    Log.e("TAG", "afterTextChanged: true ");
                    shippingSaveHouseNoET.setError("Special symbols are not allowed");
                    shippingSaveHouseNoET.clearFocus();
                } else {
                    Log.e("TAG", "afterTextChanged: false ");
                    shippingSaveHouseNoET.clearFocus();
                    shippingSaveHouseNoET.setError(null);
                }
                shippingSaveHouseNoET.requestFocus();
            }
        });

        // The landmark is checked while typing, but checkValidation never requires or rechecks it,
        // so an empty or flagged landmark does not block saving.
        shippingLandMarkET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (Util.validWork(shippingLandMarkET.getText().toString())) {
                    Log.e("TAG", "afterTextChanged: true ");
                    shippingLandMarkET.setError("Special symbols are not allowed");
                    shippingLandMarkET.clearFocus();
                } else {
                    Log.e("TAG", "afterTextChanged: false ");
                    shippingLandMarkET.clearFocus();
                    shippingLandMarkET.setError(null);
                }
                shippingLandMarkET.requestFocus();

            }
        });

        // Same check as the house field; checkValidation repeats it before saving.
        shippingstreetAddressET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (Util.validWork(shippingstreetAddressET.getText().toString())) {
                    Log.e("TAG", "afterTextChanged: true ");
                    shippingstreetAddressET.setError("Special symbols are not allowed");
                    shippingstreetAddressET.clearFocus();
                } else {
                    Log.e("TAG", "afterTextChanged: false ");
                    shippingstreetAddressET.clearFocus();
                    shippingstreetAddressET.setError(null);
                }
                shippingstreetAddressET.requestFocus();
            }
        });

        // Same check again; the save-as text is later sent upper-cased as displayName.
        shippingSaveAsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (Util.validWork(shippingSaveAsET.getText().toString())) {
                    Log.e("TAG", "afterTextChanged: true ");
                    shippingSaveAsET.setError("Special symbols are not allowed");
                    shippingSaveAsET.clearFocus();
                } else {
                    Log.e("TAG", "afterTextChanged: false ");
                    shippingSaveAsET.clearFocus();
                    shippingSaveAsET.setError(null);
                }
                shippingSaveAsET.requestFocus();
            }
        });


        shippingPinCodeET.addTextChangedListener(new TextWatcher() {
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
                regionId = null;
                checkPincode.setVisibility(View.GONE);
                // The grey background marks the disabled state; onSuccess switches it to
                // bluish_green when the pin is allowed.
                saveAddress.setBackgroundColor(getResources().getColor(R.color.greyB));
                // Verification runs only when the text is exactly six characters long. Any other
                // length, including five or seven, shows the error. Integer.valueOf expects
                // the text to be digits.
                if (s.toString().length() == 6){
                    Log.e("TAG", "afterTextChanged: " + wareHouse.getId());
                    String pincode = shippingPinCodeET.getText().toString();
                    // For the text "012345", Integer.valueOf gives 12345, so any leading zero is
                    // not sent; the check goes out together with the warehouse id.
                    pinVerifyPresenter.onContinue(Integer.valueOf(pincode),wareHouse.getId());
                    shippingPinCodeET.clearFocus();
                } else {
                    // Also shown while the field is being cleared, for example at length 0 or 5 on
                    // the way to a new pin.
                    shippingPinCodeET.setError(" Enter 6 digit pin code");
                }

                shippingPinCodeET.requestFocus();

            }
        });

        saveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is attempted only while the button is enabled, which onSuccess allows
                // only after an allowed pin; otherwise taps do nothing.
                if(saveAddress.isEnabled()){

                    checkValidation();
                }

            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Dismisses the dialog first, then asks the host to reload its addresses; the cast
                // requires the host to be a DeliveryCreateOrderActivity.
                dismiss();
                ((DeliveryCreateOrderActivity)getActivity()).getUserAddressList();

            }
        });

        return view;
    }

    private void initializeAllVariables(View view) {

        progressBar = view.findViewById(R.id.progress);

        toolbarName = (TextView) view.findViewById(R.id.toolbar_heading);
        closeIv = view.findViewById(R.id.toolbar_close);
        shippingSaveHouseNoET = view.findViewById(R.id.shipping_house_no_value);
        shippingstreetAddressET = view.findViewById(R.id.shipping_street_value);
        shippingLandMarkET = view.findViewById(R.id.shipping_landmark_value);
        shippingSaveAsET = view.findViewById(R.id.shipping_saveas_value);
        shippingPinCodeET = view.findViewById(R.id.shipping_pin_value);
        defaultshippingAddressCheckBox = view.findViewById(R.id.default_shipping_address_checkbox);
        checkPincode = view.findViewById(R.id.check_pincode_msg);
        saveAddress = view.findViewById(R.id.save_address_btn);
        // Both loaders get the hosting activity as context, and each presenter is given this
        // fragment as its view.
        pinVerifyDataLoader = new PinVerifyDataLoader(getActivity());
        pinVerifyPresenter = new PinVerifyPresenter(this, pinVerifyDataLoader);
        saveUserAddressDataLoader = new SaveUserAddressDataLoader(getActivity());
        saveUserAddressPresenter = new SaveUserAddressPresenter(this,
                saveUserAddressDataLoader);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the two calls always pair up;
        // registering anywhere else would make the unregister call in onPause unbalanced.
        IntentFilter intentFilterr = new IntentFilter(GetMyLocationService.str_receiver);
        getActivity().registerReceiver(broadcastReceiver, intentFilterr);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the startService call in onStart.
        getActivity().stopService(new Intent(getActivity(), GetMyLocationService.class));
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only broadcasts whose action matches the service's string are used.
            if (intent.getAction().equals(GetMyLocationService.str_receiver)) {

                // Missing extras default to 0.0, so after any matching broadcast both fields hold
                // a number rather than null.
                latitude = intent.getDoubleExtra("latitude", 0.0);
                longitude = intent.getDoubleExtra("longitude", 0.0);
                Log.d("BroadcastReceive_","=BroadcastReceiverlatitude & longitude____" + latitude + "," + longitude);
            }
        }
    };

    @Override
    public void onCancelClick() {

    }

    @Override
    public void startLoader() {
        // Shown while a presenter request runs; hidden again by hideLoader, errorMsg or either
        // success callback.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void errorMsg(String message) {
        // Hides the loader directly so a failed request does not leave the spinner running, then
        // shows the message as a toast.
        progressBar.setVisibility(View.GONE);
        Log.e("TAG", "onSuccess:not  saved" );
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddressSavedSuccess(SaveAddressResponse response) {

        progressBar.setVisibility(View.GONE);
        Log.e("TAG", "onSuccess: saved" );
        // The toast shows the response status as text before the dialog closes.
        Toast.makeText(getActivity(),response.getStatus().toString(),Toast.LENGTH_SHORT).show();

        // Same ending as the close button: dismiss, then reload the host's address list.
        dismiss();
        ((DeliveryCreateOrderActivity)getActivity()).getUserAddressList();

    }

    @Override
    public void onSuccess(RegionAvailability regionAvailability) {

        progressBar.setVisibility(View.GONE);

        // An allowed region enables saving and stores its id. Otherwise the button stays disabled
        // and grey, and the server's status message becomes the pin field's error.
        if (regionAvailability.getRegionAvailabilityResponse().isAllowed()){
            saveAddress.setEnabled(true);
            checkPincode.setVisibility(View.VISIBLE);
            checkPincode.setText("PIN AVAILABLE ");
            shippingPinCodeET.clearFocus();
            shippingPinCodeET.setError(null);
            regionId = regionAvailability.getRegionAvailabilityResponse().getRegionId();
            saveAddress.setBackgroundColor(getResources().getColor(R.color.bluish_green));

        } else {
            saveAddress.setEnabled(false);
            checkPincode.setVisibility(View.GONE);
            shippingPinCodeET.clearFocus();
            shippingPinCodeET.setError(regionAvailability.getStatusMessage());
            saveAddress.setBackgroundColor(getResources().getColor(R.color.greyB));
        }

    }


    /**
     * The checks run in a fixed order: house number, street, save-as, then pin. Only the first
     * field that fails gets an error; for example, with both street and save-as empty, only the
     * street error is shown. Text fields must be non-empty and pass Util.validWork. The pin is
     * only tested for being non-empty, because its length and region were already checked before
     * the button was enabled.
     */
    private void checkValidation() {

        if (!shippingSaveHouseNoET.getText().toString().isEmpty() &&
                !Util.validWork(shippingSaveHouseNoET.getText().toString())) {

            if (!shippingstreetAddressET.getText().toString().isEmpty() &&
                    !Util.validWork(shippingstreetAddressET.getText().toString())) {

                if (!shippingSaveAsET.getText().toString().isEmpty() &&
                        !Util.validWork(shippingSaveAsET.getText().toString())) {

                        if (!shippingPinCodeET.getText().toString().isEmpty()) {

                            createShippingAddress();

                        } else {
                            shippingPinCodeET.setError("Invalid Pin");
                        }
                } else {
                    shippingSaveAsET.setError("Field cannot be Empty/Not Allowed ");
                }
            } else {
                shippingstreetAddressET.setError("Street Address cannot be null/ Not Allowed ");
            }
        } else {
            shippingSaveHouseNoET.setError("Field is Empty/Not Allowed ");
        }
    }



    /**
     * Fields are read as typed, except that displayName is upper-cased, so "home" is sent as
     * "HOME". isBilling is always false and gstin always null. With org.json, putting a null value
     * removes the key, so a null gstin, regionId, latitude or longitude is left out of the body
     * rather than sent as null.
     */
    private void createShippingAddress(){
        String houseNumber = shippingSaveHouseNoET.getText().toString();
        Log.e("TAG", "createShippingAddress: " + houseNumber.toString());
        String streetAddress = shippingstreetAddressET.getText().toString();
        Log.e("TAG", "createShippingAddress: " + streetAddress.toString());
        String landmark = shippingLandMarkET.getText().toString();
        Log.e("TAG", "createShippingAddress: " + landmark.toString());
        String displayName = shippingSaveAsET.getText().toString();
        Log.e("TAG", "createShippingAddress: " + displayName.toString());
        boolean isDefault = defaultshippingAddressCheckBox.isChecked();
        Log.e("TAG", "createShippingAddress: " + isDefault);
        String gstin = null;
        boolean isBilling = false;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("regionId",regionId);
            jsonObject.put("houseNumber",houseNumber);
            jsonObject.put("displayName",displayName.toUpperCase());
            jsonObject.put("streetAddress",streetAddress);
            jsonObject.put("landmark",landmark);
            jsonObject.put("isDefault",isDefault);
            jsonObject.put("isBilling",isBilling);
            jsonObject.put("gstin",gstin);
            jsonObject.put("latitude",latitude);
            jsonObject.put("longitude",longitude);
        }
            catch (Exception e){

        }
        Log.e("TAG", "createShippingAddress: "+ jsonObject.toString() );
        // The outcome returns through onAddressSavedSuccess, which closes the dialog and reloads
        // the host's list, or through errorMsg, which shows a toast and leaves the dialog open.
        saveUserAddressPresenter.onContinue(jsonObject);

    }

}
