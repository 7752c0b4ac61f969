/*
 * Parcelable badge display model; only url is required, code and name may be null.
 */
package com.dravono.apps.feature.community.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeViewData(
    val code: String?,
    val url: String,
    val name: String?
) : Parcelable
