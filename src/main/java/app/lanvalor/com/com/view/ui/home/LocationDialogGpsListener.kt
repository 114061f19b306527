/*
 * Logs the GPS status reported by GpsUtils, then forwards it to the fragment as set_location(1)
 * when enabled or set_location(0) when not.
 */
package app.lanvalor.com.com.view.ui.home

import android.util.Log
import app.lanvalor.com.com.utils.GpsUtils

class LocationDialogGpsListener(
    private val fragment: HomeFragment,
) : GpsUtils.onGpsListener {
    override fun gpsStatus(isGPSEnable: Boolean) {
        Log.d("HomeFragment", "isGPSEnable =" + isGPSEnable)
        if (isGPSEnable) {
            fragment.set_location(1)
        } else {
            fragment.set_location(0)
        }
    }
}
