/*
 * Flags and source passed alongside an exhibitor when its detail fragment is created, parcelable
 * for bundles.
 */
package com.dravono.apps.feature.exhibitors

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExhibitorAdditionalInitParams(
    val displayHint: Boolean,
    val shouldAutoBookmark: Boolean,
    val redirectionSource: String?,
) : Parcelable
