/*
 * Runs the screen where a user picks a vending machine: by a device location search, a list of
 * recent machines, a QR code scan, an incoming view link, or a grid of cities shown when nothing
 * is nearby. Location flows from a permission check in startLocationService through
 * updateLocations to onLocationChanged, which hands the coordinates to FindVMPresenter. The
 * presenter answers through gotoFindVMNearU, updateRecentVM and errorMsg. The shared flag
 * isFromLoad decides whether a search result is listed (true, set at startup) or the first machine
 * is opened at once (false, set by the current location button). Every selection path ends in
 * getVMItemsDetail, which resets item counts, loads the cart limit, stores the machine id and
 * opens CreateOrderActivity with the loaded machine.
 */
package app.lanvalor.com.findVendingMachine;

import app.lanvalor.com.BuildConfig;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.lanvalor.com.Api.GetRequest;
import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.R;
import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.beans.Response;
import app.lanvalor.com.beans.VMObject;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.dialogs.ReferralDialog;
import app.lanvalor.com.dialogs.VMAlertDialog;
import app.lanvalor.com.dialogs.referralDataLoader.RefferalDataLoader;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.locationServices.DCLocationServices;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.qrCodeScanner.ScanActivity;
import app.lanvalor.com.utils.Util;

import com.clevertap.android.sdk.CleverTapAPI;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view half of FindVMPresenter and as its own LocationListener, so the same instance
 * receives both location fixes and presenter callbacks.
 */
public class FindVendingMachine extends BaseAcitvity implements View.OnClickListener, LocationListener, FindVMContract.View {

    /**
     * Cities parsed from LocationList.txt, in the same order given to GridBaseAdapter, so a grid
     * position indexes straight into this list to get that city's coordinates.
     */
    private ArrayList<ResponseVmCities> responseVmCitiesArrayList;
    /**
     * Scratch holder for the city being parsed; it is reassigned for every entry, so only the list
     * keeps each city.
     */
    private ResponseVmCities responseVmCities;

    private LinearLayout linearLayoutRootLayoutNONearVm;
    /**
     * Chooses what gotoFindVMNearU does with a non-empty result: true adds the machines as rows to
     * ll_allvm, false opens the first machine directly. initData sets it to true and the current
     * location button sets it to false.
     */
    public boolean isFromLoad;
    /**
     * Holds the result of the most recent GPS provider check made by startLocationService or the
     * permission callback.
     */
    private boolean isGPSEnabled;
    private ImageView img_cancel;
    private RelativeLayout rlCancel;
    private LocationManager locationManager;
    private LinearLayout ll_allvm, ll_curr_location, ll_QRCode, recent_VM;
    private FindVMPresenter mFindVMPresenter;
    private CleverTapAPI clevertapDefaultInstance;
    /**
     * Built with this activity, the LocationManager, this listener and the presenter; here it is
     * only asked to handle the case where the GPS provider is turned off.
     */
    private DCLocationServices mDCLocationServices;
    private FindVMDataLoader dataLoader;
    private SaveDataManager saveDataManager;
    private LinearLayout recent_VMs;
    private RefferalDataLoader mRefferalDataLoader;
    private RelativeLayout errorMessageLayout;
    private TextView nearbyKioskHeading;
    /**
     * Empty unless the launching intent carries a comingFrom extra, whose value becomes the
     * click_location of the vm_scan event.
     */
    private String comingFrom = "";
    private GridBaseAdapter gridBaseAdapter;
    private GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up any views in it.
        setContentView(R.layout.find_vending_machine);
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
        // Created before initView so the grid click listener and callToGetCities always find a
        // list, even an empty one.
        responseVmCitiesArrayList = new ArrayList<>();
        // Order matters: initView finds the views, initData builds the loader and presenter that
        // location and link handling need, and setListner can only attach click listeners once the
        // views exist.
        initView();
        initData();
        setListner();
        saveDataManager = SaveDataManager.getInstance(FindVendingMachine.this);
        saveDataManager.setFirstTime("firstTime");
        // Created after initData and before onStart, the only route to callReferApply, which uses
        // it.
        mRefferalDataLoader = new RefferalDataLoader(getApplicationContext());
        // The token check only gates the log line; recent machines are requested whether or not a
        // token is stored.
        if (!TextUtils.isEmpty(saveDataManager.getOauthToken())) {
            Log.e("=== recent===", "====fetchRecentVM");
        }
        fetchRecentVM();

        // A comingFrom extra makes this launch count as a scan, tracked as vm_scan with the
        // session id, time and the extra's value.
        if(getIntent().getStringExtra("comingFrom") != null){
            comingFrom = getIntent().getStringExtra("comingFrom");

            Map<String, Object> map = new HashMap<String, Object>();

            // java.time needs API level 26, so newer devices send the time as text in the pattern
            // yyyy/MM/dd HH:mm:ss and older ones send a Date object; the same split repeats at
            // each tracked event below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                LocalDateTime myDateObj = LocalDateTime.now();
                map.put("time", myFormatObj.format(myDateObj));
            } else {
                map.put("time", new Date());
            }

            Analytics.with(this).track("vm_scan",
                    new Properties()
                            .putValue("session_id", saveDataManager.getSessionId())
                            .putValue("time", map.get("time"))
                            .putValue("click_location", comingFrom)
            );
        }
    }


    /**
     * Finds the views and wires the grid's item listener; other click listeners are attached in
     * setListner.
     */
    private void initView() {
        img_cancel = findViewById(R.id.img_cancel);
        rlCancel = findViewById(R.id.rl_cancel);
        ll_curr_location = findViewById(R.id.ll_curr_location);
        ll_QRCode = findViewById(R.id.ll_QRCode);
        nearbyKioskHeading = findViewById(R.id.no_nearby_heading);
        recent_VM = findViewById(R.id.recent_VM);
        // Looked up by the same id as recent_VM, so both fields point to one layout: one toggles
        // visibility and the other receives the rows.
        recent_VMs = findViewById(R.id.recent_VM);
        ll_allvm = findViewById(R.id.ll_allvm);
        linearLayoutRootLayoutNONearVm = findViewById(R.id.root_layout_no_near);
        // Hidden until updateRecentVM receives at least one machine.
        recent_VM.setVisibility(View.GONE);
        grid=(GridView)findViewById(R.id.simpleGridView);
        errorMessageLayout = (RelativeLayout)findViewById(R.id.error_message_layout);
        // Position i matches responseVmCitiesArrayList because the adapter is built from that
        // list. Tapping a city hides the no-nearby panel, shows the machine list again and runs a
        // search around the city's coordinates, whose result goes through gotoFindVMNearU under
        // the current isFromLoad.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                linearLayoutRootLayoutNONearVm.setVisibility(View.GONE);
                ll_allvm.setVisibility(View.VISIBLE);
                mFindVMPresenter.useCurrentLocation(responseVmCitiesArrayList.get(i).getLat(), responseVmCitiesArrayList.get(i).getLng());
            }
        });
    }

    /**
     * Steps depend on order: the loader exists before the presenter, the presenter and
     * LocationManager before DCLocationServices, and isFromLoad is true before the first search so
     * that its result is listed. handleIntent runs last because a link calls getVMItemsDetail,
     * which needs dataLoader.
     */
    private void initData() {
        showReferraCodePopup(getIntent().getExtras());
        dataLoader = new FindVMDataLoader(this);
        mFindVMPresenter = new FindVMPresenter(dataLoader, this);
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        mDCLocationServices = new DCLocationServices(this, locationManager, this, mFindVMPresenter);
        isFromLoad = true;
        startLocationService();
        handleIntent(getIntent());
    }

    /**
     * Cancel icon, cancel area, current location and QR code buttons all route to onClick; grid
     * item clicks are wired in initView.
     */
    private void setListner() {
        img_cancel.setOnClickListener(this);
        rlCancel.setOnClickListener(this);
        ll_curr_location.setOnClickListener(this);
        ll_QRCode.setOnClickListener(this);

    }

    /**
     * Asks the presenter for recent machines; the answer arrives in updateRecentVM.
     */
    private void fetchRecentVM() {
        Log.e("========== recent=========", "====mFindVMPresenter");
       final Bundle recentVM = new Bundle();
       recentVM.putString("recent_vm","find recent vending machine");

        mFindVMPresenter.findRecentVM();
    }

    @Override
    public void onClick(View view) {
        // Both cancel views behave like the back key, so on a task root they raise the exit
        // prompt.
        switch (view.getId()) {
            case R.id.img_cancel:
                onBackPressed();
                break;

            case R.id.rl_cancel:
                onBackPressed();
                break;

            case R.id.ll_curr_location:
                // Cleared before the search so that the next result opens the first machine
                // directly instead of adding rows to the list.
                isFromLoad = false;
                startLocationService();
                break;
            case R.id.ll_QRCode:
                qrCodeClickLogic();
                break;
        }
    }

    @Override
    public void qrCodeClickLogic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(FindVendingMachine.this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 123);
            } else {
                openQRCodeScanner();
            }
        } else {
            openQRCodeScanner();
        }
    }


    /**
     * Asks for location access only when neither fine nor coarse is granted, since either one is
     * enough. With access, an enabled GPS provider starts updateLocations and a disabled one is
     * handed to DCLocationServices. A request made here returns with code 101.
     */
    public void startLocationService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
            Log.d("Location___","Marshmallow");
        }
        else {
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            Log.d("Location___","else Marshmallow");
            if (isGPSEnabled) {
                updateLocations();
                Log.d("Location___","update Location");
            } else {
                mDCLocationServices.unableGPS();
                Log.d("Location___","unable GPS");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                // The first result is ACCESS_FINE_LOCATION and the second ACCESS_COARSE_LOCATION,
                // following the requested array; either one is enough. An empty array, which
                // Android returns when the request is interrupted, is treated as a denial.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                    // Repeats the granted branch of startLocationService now that access exists.
                    isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (isGPSEnabled) {
                        updateLocations();
                    } else {
                        mDCLocationServices.unableGPS();
                    }
                } else {
                    // Passes the same code on so that a Retry from the dialog returns to this
                    // case.
                    baseLocationPermissionResult(101);
                }
                break;

            case 123:
                // An empty result, returned when the request is interrupted, counts as a denial
                // like any other.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openQRCodeScanner();
                } else {
                    cameraPermissionResult("Camera permission", "Vendora requires permission to scan QR code. Please allow us the permission.", "Camera permission require", 101);
                }
                break;
        }
    }

    private void baseLocationPermissionResult(final int permission) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(FindVendingMachine.this, Manifest.permission.ACCESS_COARSE_LOCATION) && !ActivityCompat.shouldShowRequestPermissionRationale(FindVendingMachine.this, Manifest.permission.ACCESS_FINE_LOCATION)) {

            Util.permissionDialog(FindVendingMachine.this, "We needs location permission to access the feature");
        } else {
            VMAlertDialog mVMAlertDialog = new VMAlertDialog(FindVendingMachine.this, "Location Permission", "To get best matching in your preferred localities, please allow us to access your location", "Retry", "I'm Sure", new VMAlertDialog.Confirmation() {
                @Override
                public void onPositiveConfirmation() {
                    ActivityCompat.requestPermissions(FindVendingMachine.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, permission);

                }

                @Override
                public void onNegativeConfirmation() {
                    Util.permissionDialog(FindVendingMachine.this, "We needs location permission to access the feature");
                    Toast.makeText(getApplicationContext(), "We needs location permission to access the feature", Toast.LENGTH_SHORT).show();
                }
            });
            mVMAlertDialog.show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d("Location___","On Location change ");
        hideProgDialog();
        String lati = location.getLatitude() + "";
        String lngi = location.getLongitude() + "";
        // Both providers were registered with this same listener, so this one call stops GPS and
        // network updates together and later fixes are not delivered.
        locationManager.removeUpdates(this);
        mFindVMPresenter.useCurrentLocation(lati, lngi);
    }

    /**
     * The three empty callbacks below exist only to satisfy LocationListener.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onDestroy() {
        // Removing updates before destruction stops the LocationManager from calling back into a
        // finished activity.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 444 restarts location updates whatever the result code. Code 555 comes from
        // openQRCodeScanner and is acted on only with RESULT_OK.
        switch (requestCode) {
            case 444:
                updateLocations();
                break;
            // Vending machine id scanned by the QR code scanner
            case 555:
                if (resultCode == RESULT_OK) {
                    getVMItemsDetail(data.getStringExtra("vmId"));
                }
        }

    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            AlertDialog alertDialog = new AlertDialog.Builder(FindVendingMachine.this, R.style.AlertDialog)
                    .setMessage("Are you sure you want to exit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // finish only schedules the activity's end, so the tracking below
                            // still runs.
                            FindVendingMachine.this.finish();

                            Map<String, Object> map = new HashMap<String, Object>();

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                LocalDateTime myDateObj = LocalDateTime.now();
                                map.put("time", myFormatObj.format(myDateObj));
                            } else {
                                map.put("time", new Date());
                            }

                            Analytics.with(FindVendingMachine.this).track("app_exit",
                                    new Properties()
                                            .putValue("session_id", saveDataManager.getSessionId())
                                            .putValue("time", map.get("time"))
                                            .putValue("platform", "android")
                                            .putValue("Decision", "Yes")
                                            .putValue("click_location", "cross icon")
                            );

                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Map<String, Object> map = new HashMap<String, Object>();

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                                LocalDateTime myDateObj = LocalDateTime.now();
                                map.put("time", myFormatObj.format(myDateObj));
                            } else {
                                map.put("time", new Date());
                            }

                            Analytics.with(FindVendingMachine.this).track("app_exit",
                                    new Properties()
                                            .putValue("session_id", saveDataManager.getSessionId())
                                            .putValue("time", map.get("time"))
                                            .putValue("platform", "android")
                                            .putValue("Decision", "No")
                                            .putValue("click_location", "cross icon")
                            );
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the progress dialog that onLocationChanged closes. With GPS on, both the network and
     * GPS providers report to this listener at most every 2000 ms and after at least 5 metres of
     * movement; with GPS off, only the network provider does.
     */
    private void updateLocations() {
        try {
            showProgDialog();
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.d("Location___","update Location GPS PROVIDER");
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 5, this);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 5, this);
            } else {
                Log.d("Location___","update Location Network PROVIDER");
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 5, this);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty on purpose; progress for location searches is shown through showProgDialog and
     * hideProgDialog instead.
     */
    @Override
    public void startLoader() {
    }

    @Override
    public void hideLoader() {
    }

    @Override
    public void updateRecentVM(ArrayList<VendingMachine> vendingMachine) {
        if (vendingMachine != null && vendingMachine.size() > 0) {
            recent_VM.setVisibility(View.VISIBLE);
            inflateRecentVMData(this, recent_VMs, vendingMachine);

        }
    }

    @Override
    public void gotoFindVMNearU(ArrayList<VendingMachine> vendingMachine) {

        Log.d("List size @@@@@@@@@@@@@@@@@@@@@@@@@","="+vendingMachine);

        if(vendingMachine.size() >0) {
            if (isFromLoad) {
                if (vendingMachine != null) {


                    linearLayoutRootLayoutNONearVm.setVisibility(View.GONE);
                    inflateVMData(this, ll_allvm, vendingMachine);
                }
            } else {
                goToNearestVendingMachine(this, vendingMachine);
            }
        }
        else{
            Toast.makeText(getApplicationContext(),  "There is no vending machine near to you!", Toast.LENGTH_SHORT).show();


        }
    }

    @Override
    public void errorMsg(String reason) {

        if(reason.equals("retry")){
            methodRetry("");
        } else if(reason.equals("no_near_vm")){
            ll_allvm.setVisibility(View.GONE);
            linearLayoutRootLayoutNONearVm.setVisibility(View.VISIBLE);
            callToGetCities("",new JSONObject());
        }
        else if(reason.equals("find_vm_near_response_null")){
            ll_allvm.setVisibility(View.GONE);
            nearbyKioskHeading.setVisibility(View.GONE);
            errorMessageLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fetches LocationList.txt from the configured base URL, passing the request JSON's text as
     * the second argument. The reply must be a JSON array of objects whose city_name, lat and lng
     * are each read as strings.
     */
    private void callToGetCities(String tag, JSONObject request) {
        Log.d("callToGetCities Request","="+request);
        Log.d("callToGetCities URL","="+BuildConfig.BASE_URL + "/consumer_app_config/LocationList.txt");

        GetRequest mGetRequest = new GetRequest();
        mGetRequest.setListener(new GetRequest.MyAsyncTaskkGetListener() {

            @Override
            public void onPostExecuteConcluded(String result) {
                Log.d("callToGetCitiesresult____________","="+result);
                // A null reply, or one of a single character or less, leaves the current cities
                // and grid as they are.
                if((result != null) && (result.length() > 1)) {
                    try {
                        JSONArray jsonRootObject = new JSONArray(result);
                        // If an entry lacks a key, JSONException stops the loop: the list keeps
                        // the entries parsed before it, and the adapter is not replaced.
                        responseVmCitiesArrayList.clear();

                        for (int i = 0; i < jsonRootObject.length(); i++) {

                            JSONObject jsonObject = jsonRootObject.getJSONObject(i);
                            String city_name = jsonObject.getString("city_name");
                            String lat = jsonObject.getString("lat");
                            String lng = jsonObject.getString("lng");

                            responseVmCities = new ResponseVmCities();
                            responseVmCities.setCity(city_name);
                            responseVmCities.setLat(lat);
                            responseVmCities.setLng(lng);
                            // The list is cleared above, so each call replaces the cities
                            // already loaded.
                            responseVmCitiesArrayList.add(responseVmCities);

                        }

                        for (int i = 0; i < responseVmCitiesArrayList.size(); i++) {

                            Log.d("city","="+responseVmCitiesArrayList.get(i).getCity());
                            Log.d("lat","="+responseVmCitiesArrayList.get(i).getLat());
                            Log.d("lng","="+responseVmCitiesArrayList.get(i).getLng());
                        }

                        // A new adapter is built only when there are at least two cities; with one
                        // or none, the grid keeps whatever adapter it had.
                        if (responseVmCitiesArrayList != null && responseVmCitiesArrayList.size() > 1) {

                                gridBaseAdapter = new GridBaseAdapter(getApplicationContext(),responseVmCitiesArrayList);
                                grid.setAdapter(gridBaseAdapter);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPreExecuteConcluded() {

            }
        });

        mGetRequest.execute(BuildConfig.BASE_URL + "/consumer_app_config/LocationList.txt", request.toString(), "","");
    }

    /**
     * Fetches vend_config.txt and sets Constants.MAX_CART_QUANTITY, also saving it as text through
     * setLastItemQuanity. Example with special [{vm_id 7, max_vend_quantity 3}] and default
     * {max_vend_quantity 2}: id 7 gives 3, id 9 gives 2, a null id gives 1. If neither key is
     * present, or special lacks the id and there is no default, the value is left unchanged.
     */
    private void fetchItemQuantity(final String getLastVmId) throws IOException {

        JSONObject request = new JSONObject();
        Log.d("Fetchitem request ################","=");

        GetRequest mGetRequest = new GetRequest();
        mGetRequest.setListener(new GetRequest.MyAsyncTaskkGetListener() {

            @Override
            public void onPostExecuteConcluded(String result) {

                Log.d("Fetchitem Response ################","="+result);

                if (result != null) {

                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        HashMap<Integer,Integer> hashMap = new HashMap<>();

                        if (jsonObject.has("special")) {
                            Log.d("we got the special key################","okay");
                            JSONArray jsonObjectSpecial =  jsonObject.getJSONArray("special");
                            for (int i = 0; i < jsonObjectSpecial.length(); i++) {
                                int vm_id = jsonObjectSpecial.getJSONObject(i).getInt("vm_id");
                                int max_vend_quantity = jsonObjectSpecial.getJSONObject(i).getInt("max_vend_quantity");
                                Log.d("we are in array ################","="+vm_id+","+max_vend_quantity);
                                // A vm_id that appears twice keeps the later quantity, since put
                                // replaces the earlier one.
                                hashMap.put(vm_id,max_vend_quantity);
                            }

                            if(getLastVmId != null){
                                Log.d("getLastVmId is not null ################","="+getLastVmId);
                                // A non-numeric id makes Integer.valueOf throw
                                // NumberFormatException, which the catch below absorbs, leaving
                                // the quantity unchanged.
                                if (hashMap.containsKey(Integer.valueOf(getLastVmId))) {
                                    Log.d("HasMap contain the key################","="+getLastVmId);
                                    Constants.MAX_CART_QUANTITY = hashMap.get(Integer.valueOf(getLastVmId));
                                    saveDataManager.setLastItemQuanity(String.valueOf(Constants.MAX_CART_QUANTITY));
                                }else if(jsonObject.has("default")) {
                                    Log.d("we are in default because hasmap not found that vm id################","="+getLastVmId);

                                    int max_vend_quantity = jsonObject.getJSONObject("default").getInt("max_vend_quantity");
                                    Log.d("we are in default because hasmap not found that vm id and the quantity################","="+max_vend_quantity);

                                    Constants.MAX_CART_QUANTITY = max_vend_quantity;
                                    saveDataManager.setLastItemQuanity(String.valueOf(Constants.MAX_CART_QUANTITY));
                                }
                            }
                            else{
                                // A null id under a special block always means a limit of one
                                // item.
                                Constants.MAX_CART_QUANTITY = 1;
                                saveDataManager.setLastItemQuanity(String.valueOf(Constants.MAX_CART_QUANTITY));
                                Log.d("VM ID IS NULL ###########","okay?");
                            }

                        }else if(jsonObject.has("default")) {
                            Log.d("we are in default because special not found ################","="+getLastVmId);

                            int  max_vend_quantity = jsonObject.getJSONObject("default").getInt("max_vend_quantity");
                            Log.d("we are in default because special not found################","="+max_vend_quantity);

                            Constants.MAX_CART_QUANTITY = max_vend_quantity;
                            saveDataManager.setLastItemQuanity(String.valueOf(Constants.MAX_CART_QUANTITY));
                        }
                    }
                    catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPreExecuteConcluded() {

            }
        });
        mGetRequest.execute(BuildConfig.BASE_URL + "/consumer_app_config/vend_config.txt", request.toString(), "","");
    }

    @Override
    public void getVMItemsDetail(String vmId) {
        SaveDataManager instance = SaveDataManager.getInstance(getApplicationContext());
        LanvaLorApp.getInstance().factory().getItemCountManager().clearAll();
        try {

            fetchItemQuantity(vmId);
        } catch (IOException e) {
            e.printStackTrace();
        }

        instance.setLastVMId(vmId);
        final Bundle getVMItems = new Bundle();
        getVMItems.putString("get_vm_items","fetching all items if vm");
        dataLoader.fetchingVMItems(vmId, new DataCallBack() {

            @Override
            public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

            }

            @Override
            public void successResponseObject(Object object) {
                Log.d("vmId detail suceess*****","="+object);
                // Resets the shared paging, sort, tray and result values in Constants so the order
                // screen starts from its initial state.
                Constants.viewPagerReset = 1;
                Constants.SORT_BY_PRICE = 0  ;
                Constants.SORT = 1;
                Constants.trayNumber = 0;
                Constants.result = null;
                // txtFilter is static and non-null only once CreateOrderActivity has set it;
                // calling callOnClick runs that view's click listener.
                if(CreateOrderActivity.txtFilter != null){
                    CreateOrderActivity.txtFilter.callOnClick();
                }
                // The loader's success object is expected to be a VendingMachine; any other type
                // fails this cast.
                VendingMachine vendingMachine=(VendingMachine)object;
                Intent intentMarket = new Intent(FindVendingMachine.this, CreateOrderActivity.class);
                intentMarket.putExtra("vendingMachineItems",vendingMachine);
                startActivity(intentMarket);

            }

            @Override
            public void error(String errorMessage) {
                Log.d("vmId detail errorMessage*****","="+errorMessage);

                if(errorMessage.equals("retry")){
                    methodRetry("");
                }

                if(!TextUtils.isEmpty(errorMessage)) {
                    showToast(errorMessage);
                }
            }

            @Override
            public void startLoader() {

            }

            @Override
            public void hideLoader() {

            }
        });

    }


    /**
     * Adds one vm_list_item row per machine to ll_root, titled with getName and described with
     * getAddress. The context must be an AppCompatActivity for the cast that gets its inflater.
     * Unlike inflateRecentVMData, every divider line stays visible.
     */
    public void inflateVMData(final Context context, LinearLayout ll_root, ArrayList<VendingMachine> vendingMachine){

        Log.d("title_______*****", String.valueOf(vendingMachine.size()));
        Log.d("title_______*****", String.valueOf(vendingMachine.size()));


        for(int i = 0; i <vendingMachine.size();i++){
            final View vmListItem = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.vm_list_item, null);
            ll_root.addView(vmListItem);

            Log.d("title_______*****", vendingMachine.get(i).getName());
            TextView tv_title = (TextView) vmListItem.findViewById(R.id.tv_title);
            TextView tv_desc = (TextView) vmListItem.findViewById(R.id.tv_desc);
            View view_line = vmListItem.findViewById(R.id.view_line);

            tv_title.setText(vendingMachine.get(i).getName());
            tv_desc.setText(vendingMachine.get(i).getAddress());

            // The tag carries the machine to the click handler, so each row opens its own machine
            // no matter what the loop index later becomes.
            vmListItem.setTag(vendingMachine.get(i));
            Log.d("i value_______*****",i+"and size=="+vendingMachine.size());

            vmListItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("i am above return*****", "=ok");
                    if (null == view.getTag()) {
                        return;
                    }
                    Log.d("i am below return*****", "=");
                    VendingMachine item = (VendingMachine) view.getTag();
                    // Appending an empty string turns the id into text whatever its numeric type,
                    // to match getVMItemsDetail's String parameter.
                    String vendingId = item.getId() + "";
                    Log.d("vmId*****", "="+vendingId);
                    Map<String, Object> map = new HashMap<String, Object>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                        LocalDateTime myDateObj = LocalDateTime.now();
                        map.put("time", myFormatObj.format(myDateObj));
                        map.put("vmid", vendingId);
                        map.put("vm_name", item.getName());
                        // Segment Change VM
                        Analytics.with(getApplicationContext()).track("change_vm",
                                new Properties()
                                        .putValue("time", myFormatObj.format(myDateObj))
                                        .putValue("vmid", vendingId)
                                        .putValue("vm_name", item.getName())
                                        .putValue("platform", "android")
                        );

                    } else {
                        map.put("time", new Date());
                        map.put("vmid", vendingId);
                        map.put("vm_name", item.getName());

                        // Segment Change VM
                        Analytics.with(getApplicationContext()).track("change_vm",
                                new Properties()
                                        .putValue("time", new Date())
                                        .putValue("vmid", vendingId)
                                        .putValue("vm_name", item.getName())
                                        .putValue("platform", "android")
                        );

                    }

                    // Change VM
                    clevertapDefaultInstance.pushEvent("change_vm", map);
                    getVMItemsDetail(vendingId);
                }
            });
        }

    }


    /**
     * Called with the launch extras; with no extras it does nothing. getBoolean returns false for
     * a missing isValidUser key, so the referral dialog appears when that key is absent or false
     * and no OAuth token is stored.
     */
    private void showReferraCodePopup(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        boolean flag = bundle.getBoolean("isValidUser");
        saveDataManager = SaveDataManager.getInstance(getApplicationContext());
        if (!flag && saveDataManager.getOauthToken() == null) {
            ReferralDialog referralDialog = new ReferralDialog(this);
            referralDialog.show();
            referralDialog.setCancelable(true);
            referralDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Opens the scanner with from set to findVM; the scanned id returns through onActivityResult
     * under code 555.
     */
    private void openQRCodeScanner() {
        Intent intent = new Intent(FindVendingMachine.this, ScanActivity.class);
        intent.putExtra("from", "findVM");
        startActivityForResult(intent, 555);
    }

    private void cameraPermissionResult(String permessionTitle, String permissionMessage, final String snackBar, final int permission) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(FindVendingMachine.this, Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(FindVendingMachine.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            Util.permissionDialog(FindVendingMachine.this, snackBar);
        } else {
             VMAlertDialog mVMAlertDialog = new VMAlertDialog(FindVendingMachine.this, permessionTitle, permissionMessage, "Retry", "I'm Sure", new VMAlertDialog.Confirmation() {
                @Override
                public void onPositiveConfirmation() {
                    if (ContextCompat.checkSelfPermission(FindVendingMachine.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FindVendingMachine.this, new String[]{Manifest.permission.CAMERA}, 123);
                    }
                }

                @Override
                public void onNegativeConfirmation() {
                    Util.permissionDialog(FindVendingMachine.this, snackBar);
                }
            });
            mVMAlertDialog.show();
        }
    }

    /**
     * Opens the first machine in the list, so the list must hold at least one entry;
     * gotoFindVMNearU only calls this after checking its size. The change_vm events here carry no
     * platform property, unlike the row click handlers.
     */
    public void goToNearestVendingMachine(final Context context, ArrayList<VendingMachine> vendingMachine) {
        Log.d("vendingId_______CurLocation*****", "="+vendingMachine.get(0).getId());
        String vendingId = vendingMachine.get(0).getId() + "";

        Map<String, Object> map = new HashMap<String, Object>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime myDateObj = LocalDateTime.now();
            map.put("time", myFormatObj.format(myDateObj));
            map.put("vmid", vendingId);
            map.put("vm_name", vendingMachine.get(0).getName());
            //Segment Change_VM
            Analytics.with(getApplicationContext()).track("change_vm",
                    new Properties()
                            .putValue("time", myFormatObj.format(myDateObj))
                            .putValue("vmid", vendingId)
                            .putValue("vm_name", vendingMachine.get(0).getName())
            );
        } else {
            map.put("time", new Date());
            map.put("vmid", vendingId);
            map.put("vm_name", vendingMachine.get(0).getName());
            //Segment Change_VM
            Analytics.with(getApplicationContext()).track("change_vm",
                    new Properties()
                            .putValue("time", new Date())
                            .putValue("vmid", vendingId)
                            .putValue("vm_name", vendingMachine.get(0).getName())
            );
        }

        // CleverTap Change VM
        clevertapDefaultInstance.pushEvent("change_vm", map);
        getVMItemsDetail(vendingId);
    }

    /**
     * Works like inflateVMData but reads getVendingMachineName, getVendingMachineAddress and
     * getVendingMachineId, and hides the divider on the last row. With three machines, rows 0 and
     * 1 keep their divider and row 2, where i equals size minus one, hides it.
     */
    public void inflateRecentVMData(final Context context, LinearLayout ll_root, ArrayList<VendingMachine> vendingMachine){

        Log.d("title_______*****", String.valueOf(vendingMachine.size()));
        Log.d("title_______*****", String.valueOf(vendingMachine.size()));



        for(int i = 0; i <vendingMachine.size();i++){
            final View vmListItem = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.vm_list_item, null);
            ll_root.addView(vmListItem);

            Log.d("title_______*****", vendingMachine.get(i).getVendingMachineName());
            TextView tv_title = (TextView) vmListItem.findViewById(R.id.tv_title);
            TextView tv_desc = (TextView) vmListItem.findViewById(R.id.tv_desc);
            View view_line = vmListItem.findViewById(R.id.view_line);
            if(i == vendingMachine.size() -1)
            {
                view_line.setVisibility(View.GONE);
            }
            tv_title.setText(vendingMachine.get(i).getVendingMachineName());
            tv_desc.setText(vendingMachine.get(i).getVendingMachineAddress());

            vmListItem.setTag(vendingMachine.get(i));
            vmListItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null == view.getTag()) {
                        return;
                    }
                    VendingMachine item = (VendingMachine) view.getTag();
                    // The id sent to getVMItemsDetail comes from getVendingMachineId, and the
                    // name sent to analytics comes from getVendingMachineName.
                    String vendingId = item.getVendingMachineId() + "";

                    Map<String, Object> map = new HashMap<String, Object>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                        LocalDateTime myDateObj = LocalDateTime.now();
                        map.put("time", myFormatObj.format(myDateObj));
                        map.put("vmid", vendingId);
                        map.put("vm_name", item.getVendingMachineName());

                        // Change_VM
                        Analytics.with(getApplicationContext()).track("change_vm",
                                new Properties()
                                        .putValue("time", myFormatObj.format(myDateObj))
                                        .putValue("vmid", vendingId)
                                        .putValue("vm_name", item.getVendingMachineName())
                                        .putValue("platform", "android")
                        );
                    } else {
                        map.put("time", new Date());
                        map.put("vmid", vendingId);
                        map.put("vm_name", item.getVendingMachineName());

                        // Change_VM
                        Analytics.with(getApplicationContext()).track("change_vm",
                                new Properties()
                                        .putValue("time", new Date())
                                        .putValue("vmid", vendingId)
                                        .putValue("vm_name", item.getVendingMachineName())
                                        .putValue("platform", "android")
                        );
                    }
                    clevertapDefaultInstance.pushEvent("change_vm", map);

                    getVMItemsDetail(vendingId);
                }
            });

        }
    }

    /**
     * Acts only on ACTION_VIEW intents that carry a data URI. The machineId query parameter is
     * stored and opened. If that parameter is absent, getQueryParameter returns null, and
     * fetchItemQuantity's null-id branch then sets the cart limit to 1.
     */
    private void handleIntent(Intent intent) {
        String appLinkAction = intent.getAction();
        Uri appLinkData = intent.getData();
        if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
            SaveDataManager instance = SaveDataManager.getInstance(getApplicationContext());

            Log.d("appLinkAction","="+appLinkAction);
            Log.d("appLinkData","="+appLinkData);

            String vm_id = appLinkData.getQueryParameter("machineId");
            instance.setLastVMId(vm_id);
            getVMItemsDetail(vm_id);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getInstance() is null until the SDK has been started once; getAutoInstance starts it on first use.
        Branch branch = Branch.getAutoInstance(getApplicationContext());
        branch.initSession(new Branch.BranchReferralInitListener() {

            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    Log.i("BRANCH SDK Response", referringParams.toString());

                    if (referringParams != null) {
                        try {
                            String referCode = referringParams.getString("referCode");
                            callReferApply(referCode);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                } else {
                    Log.i("BRANCH SDK", error.getMessage());
                }
            }
        }, this.getIntent().getData(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the stored intent lets the next onStart hand the new link data to Branch;
        // handleIntent is not run again for it.
        this.setIntent(intent);
    }

    /**
     * Runs only when an OAuth token is stored, sending the refer code with that token. A success
     * shows the status message only for status code SS_0001, compared without regard to case, and
     * an error shows its message as a toast.
     */
    private void callReferApply(String referCode){

        if(saveDataManager.getOauthToken() != null){
            mRefferalDataLoader.getAuthServicesData(referCode,saveDataManager.getOauthToken(), new ResponseDataCallBack() {

                @Override
                public void successResponsewithJsonObject(JSONObject jsonObject) throws JSONException {

                }

                @Override
                public void successResponseObject(Object object) {
                    VMObject vmObject = (VMObject) object;
                    if(vmObject != null){
                        Log.d("I am in success refer#############","=");
                        if(vmObject.getStatusCode().equalsIgnoreCase("SS_0001")){
                            Log.d("I am in success refer dismiss#############","="+vmObject.getStatusMessage());
                            Toast.makeText(getApplicationContext(),  vmObject.getStatusMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                @Override
                public void successResponse(Response response) {

                }

                @Override
                public void error(String errorMessage) {
                    Toast.makeText(getApplicationContext(),  errorMessage, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void startLoader() {

                }

                @Override
                public void hideLoader() {

                }
            });

        }

    }
}
