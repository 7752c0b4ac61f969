/*
 * Reports whether Google Play services can be used on this device.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Any status other than SUCCESS counts as unavailable.
 */
fun Context.isPlayServicesAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
