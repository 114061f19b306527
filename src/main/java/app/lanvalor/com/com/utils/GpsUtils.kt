/*
 * Checks whether the GPS provider is on and, if it is not, runs a Play services location settings
 * check for a high-accuracy request, reporting the outcome through onGpsListener. Success reports
 * true. A resolvable failure opens the system dialog, whose result the activity must handle
 * itself. Any other failure reports false. Both task listeners are bound to the activity, so they
 * are dropped if it stops before the check ends.
 */
package app.lanvalor.com.com.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority

/**
 * Asks the user to switch GPS on through the location settings dialog.
 */
class GpsUtils(private val activity: Activity) {

    interface onGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Reports true at once when GPS is already on, or when the settings check passes. Otherwise
     * opens the system dialog; its result goes to the activity's onActivityResult with GPS_REQUEST.
     */
    fun turnGPSOn(onGpsListener: onGpsListener?) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener?.gpsStatus(true)
            return
        }
        // A high-accuracy request with a 10 s interval, used here only to describe the needed
        // settings to the check and never to receive location updates.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build()
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener(activity) {
                onGpsListener?.gpsStatus(true)
            }
            .addOnFailureListener(activity) { e ->
                when ((e as? ApiException)?.statusCode) {
                    // A RESOLUTION_REQUIRED failure comes as a ResolvableApiException, so the cast
                    // holds. No listener call is made on this path, because the answer arrives
                    // later through onActivityResult.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        (e as ResolvableApiException).startResolutionForResult(activity, GPS_REQUEST)
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.i(TAG, "PendingIntent unable to execute request.")
                    }
                    else -> {
                        // Reached for any other status code and for non-ApiException errors, where
                        // the safe cast yields null and so matches no branch.
                        Log.e(TAG, "Location settings can't be fixed here: $e")
                        onGpsListener?.gpsStatus(false)
                    }
                }
            }
    }

    companion object {
        private const val TAG = "GpsUtils"
        const val GPS_REQUEST = 1001
    }
}
