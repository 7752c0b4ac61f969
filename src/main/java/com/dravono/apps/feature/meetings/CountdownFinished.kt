/*
 * Carries no data; Parcelize lets it pass through Android parcels.
 */
package com.dravono.apps.feature.meetings

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
class CountdownFinished : Parcelable
