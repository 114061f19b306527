/*
 * Gets one current location fix from the fused location provider and hands it to FindVMPresenter
 * as latitude and longitude strings. The constructor builds the location request and the callback.
 * unableGPS then asks the platform to check the location settings. If they pass, it starts
 * updates; if not, it shows the system dialog that lets the user change them. The first result
 * stops the updates, hides the activity's progress dialog and calls useCurrentLocation. The
 * Context passed in is cast to AppCompatActivity and to BaseAcitvity, so it must be an activity
 * usable as both.
 */
package app.lanvalor.com.locationServices;

import android.content.Context;
import android.content.IntentSender;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lanvalor.com.activities.BaseAcitvity;
import app.lanvalor.com.findVendingMachine.FindVMPresenter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * The GoogleApiClient callbacks it implements are registered on the client in initVariables, and
 * their bodies are empty.
 */
public class DCLocationServices implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private FusedLocationProviderClient mFusedLocationClient;
    private  LocationListener mLocationListener;
    private  LocationManager mLocationManager;
    private  LocationCallback mLocationCallback;
    private  LocationRequest mLocationRequest;
    private  GoogleApiClient mGoogleApiClient;
    /**
     * Updates are requested every 2000 ms, but they may arrive as often as every 1000 ms when
     * fixes are already available sooner from other requests.
     */
    private static long INTERVAL = 2000;
    private static long FASTESTINTERVAL = 1000;
    /**
     * Balanced-power priority favours lower-power, coarser fixes over full GPS accuracy.
     */
    private static int PRIORITY = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
    private static  int DISPLACEMENT;
    private Context context;
    private FindVMPresenter mFindVMPresenter;

    /**
     * Only prepares the request and the callback; no location work starts until unableGPS is
     * called.
     */
    public DCLocationServices(Context context
            , LocationManager locationManager
            , LocationListener locationListener
            ,FindVMPresenter findVMPresenter
    ) {
        this.context = context;
        this.mLocationManager = locationManager;
        this.mLocationListener = locationListener;
        this.mFindVMPresenter = findVMPresenter;
        initVariables(context);
    }

    /**
     * Must run before unableGPS, because unableGPS and the settings check use mLocationRequest and
     * mLocationCallback, which are created here.
     */
    private void initVariables(Context context) {
        mGoogleApiClient = new GoogleApiClient.Builder(context, this, this)
                .addApi(LocationServices.API).build();

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTESTINTERVAL);
        mLocationRequest.setPriority(PRIORITY);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        createLocationCallback();
    }

    /**
     * Checks whether the device's location settings satisfy mLocationRequest; each outcome arrives
     * asynchronously through a listener on the returned Task.
     */
    public void unableGPS() {

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // Keeps the resolution dialog from offering a "never ask" choice.
        builder.setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                final Lifecycle lifecycle = ((AppCompatActivity) context).getLifecycle();
                // The settings check finishes asynchronously, so the activity may already be
                // destroyed; the early return avoids starting updates for it.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                // Task listeners added without an executor run on the main thread, so
                // Looper.myLooper() here makes onLocationResult run on the UI thread.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                // Updates are also removed when the activity is destroyed before a fix arrives.
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                            source.getLifecycle().removeObserver(this);
                        }
                    }
                });
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.getStackTrace();
                // Only a ResolvableApiException can be turned into the system dialog; other
                // failures send nothing to the presenter.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The user's choice returns to the activity's onActivityResult with
                        // request code 444; nothing in this class repeats the request after the
                        // user accepts.
                        resolvable.startResolutionForResult((AppCompatActivity) context, 444);
                    } catch (IntentSender.SendIntentException sendEx) {

                    }
                }

            }
        });

    }

    /**
     * The callback treats the first delivered location as final.
     */
    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                ((BaseAcitvity)context).hideProgDialog();
                // The coordinates become plain decimal strings through string concatenation; for
                // example, 12.5 becomes "12.5".
                String latitude = ""+locationResult.getLastLocation().getLatitude();
                String longitude = ""+locationResult.getLastLocation().getLongitude();

                // Removing the updates here means the presenter gets one location per request.
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                mFindVMPresenter.useCurrentLocation(latitude, longitude);
            }
        };
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
