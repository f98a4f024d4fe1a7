/*
 * Asks LocationManagerCompat whether location is switched on, which spares callers any branching
 * on API level.
 */
package com.calrozo.app.core.util

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

object LocationHelper {
    /**
     * True when the device's location service is switched on (any provider).
     */
    fun isLocationServiceEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
