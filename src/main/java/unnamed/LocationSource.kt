/*
 * Collects one Location per enabled provider: its last known fix or, on API 30 and above, a fresh
 * fix requested from the platform, which suspends until the provider answers. Providers are asked
 * one after another, so a slow fresh request delays the rest. Without both permissions denied it
 * proceeds; with both denied, or with no LocationManager, the list is empty. latest then reduces
 * the list to the newest fix by timestamp.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The device's location for prayer times and qibla: each enabled provider's last known fix, or a
 * fresh one where it has none. Empty without the location permission or any provider.
 */
class LocationSource(private val context: Context) {

    @SuppressLint("MissingPermission")
    suspend fun fetchLocations(): List<Location> {
        val locations = ArrayList<Location>()
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
        ) {
            return locations
        }
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return locations
        for (provider in locationManager.getProviders(true)) {
            // Below API 30, a provider with no last fix adds nothing to the list.
            val location = locationManager.getLastKnownLocation(provider)
                ?: if (Build.VERSION.SDK_INT >= 30) currentLocation(locationManager, provider) else null
            if (location != null) {
                locations.add(location)
            }
        }
        return locations
    }

    @SuppressLint("MissingPermission", "NewApi")
    private suspend fun currentLocation(locationManager: LocationManager, provider: String): Location? =
        suspendCancellableCoroutine { continuation ->
            val signal = android.os.CancellationSignal()
            // Cancelling the coroutine cancels the platform request through the signal, so the
            // request does not keep running for a caller that has gone.
            continuation.invokeOnCancellation { signal.cancel() }
            // The callback runs on the main executor and may deliver null when no fix could be
            // obtained; the coroutine then resumes with null and the provider is skipped.
            locationManager.getCurrentLocation(provider, signal, context.mainExecutor) { continuation.resume(it) }
        }

    /**
     * latest returns null for an empty list, and on equal times maxByOrNull keeps the first such
     * fix.
     */
    companion object {
        /** The most recent of [locations], or null. */
        fun latest(locations: List<Location>): Location? = locations.maxByOrNull { it.time }
    }
}
