/*
 * A started background service that, once created, registers itself for location updates from
 * whichever of the network and GPS providers are enabled. It then broadcasts their last known
 * fixes as latitude and longitude extras on the "Location" action. Creation drives everything:
 * onCreate builds the broadcast intent, then reads providers. onStartCommand only keeps the
 * service sticky, and onDestroy unregisters the listener. Broadcasts come only from those
 * last-known fixes, because the listener callbacks are empty.
 */
package app.lanvalor.com.HomeDelivery;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import java.util.Timer;

public class GetMyLocationService extends Service implements LocationListener {

    boolean isGPSEnable = false;
    boolean isNetworkEnable = false;
    double latitude, longitude;
    Location location;
    LocationManager locationManager;
    /**
     * Action string that receivers must filter on to get the fixes.
     */
    public static String str_receiver = "Location";
    Intent intent;
    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    long notify_interval = 1000 ;

    public GetMyLocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before fn_getlocation, because fn_update fills and sends this intent.
        intent  = new Intent(str_receiver);
        fn_getlocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service it recreates it, so onCreate runs again and re-reads the
        // last fixes.
        return START_STICKY;
    }

    // Broadcasts the last known location from the network and GPS providers, if enabled
    private void fn_getlocation(){
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);

        isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        // With both providers off, nothing is registered or broadcast.
        if (!isGPSEnable && !isNetworkEnable){


        }else {
            if (isNetworkEnable){
                location = null;
                // If neither location permission is held, this return leaves the whole method, so
                // the GPS branch is skipped too.
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Asks for updates every 1000 ms with a minimum distance of 0, which is needed
                // before the last-known read is worth making.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,1000,0,this);

                if (locationManager != null){
                    // Can be null if the provider has no cached fix, in which case no broadcast is
                    // sent.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location!=null){
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        fn_update(location);
                    }
                }

            }
            if (isGPSEnable){
                location = null;
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,1000,0,this);

                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);

                if (locationManager != null) {
                    // Runs after the network read, so when both fixes exist receivers get two
                    // broadcasts and the GPS one arrives last.
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        fn_update(location);

                    }
                }
            }
        }

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onDestroy() {
        // Unregisters this listener. locationManager was set in onCreate, before any destroy.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }
    /**
     * Reuses the single intent, so each call overwrites the previous latitude and longitude
     * extras.
     */
    private void fn_update(Location location){
        intent.putExtra("latitude",location.getLatitude());
        intent.putExtra("longitude",location.getLongitude());
        sendBroadcast(intent);
    }
}
