// Stand-in for Play services' fused location (play-services-location's LocationServices, FusedLocationProviderClient and SettingsClient), whose Play services this machine lacks: the device's own location service, the host's android.location.LocationManager, answers the settings check, the last location and the updates. They take the place of those three served classes.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.location.zzbp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    /** The served LocationServices.API (held by the served fused client, so FusedLocationProviderClient stays an interface). */
    @JvmField @Suppress("UNCHECKED_CAST")
    val API = zzbp.zzb as Api<Api.ApiOptions.NoOptions>

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = HostLocation(context)

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = HostLocation(context)
}

interface FusedLocationProviderClient {
    val lastLocation: Task<Location>
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void>
    fun removeLocationUpdates(callback: LocationCallback): Task<Void>
}

interface SettingsClient {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse>
}

private class HostLocation(context: Context) : FusedLocationProviderClient, SettingsClient {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** Passes while the GPS or network provider is on; otherwise the settings can't be changed from here. */
    override fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
        else Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))

    /** The newest fix of the enabled providers, or null. */
    override val lastLocation: Task<Location>
        get() = Tasks.forResult<Location>(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    /** Each fix of the enabled providers goes to the callback until its updates are removed. */
    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners[callback] = listener
        manager.getProviders(true).forEach { manager.requestLocationUpdates(it, request.intervalMillis, 0f, listener, looper) }
        return Tasks.forResult(null)
    }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let(manager::removeUpdates)
        return Tasks.forResult(null)
    }
}
