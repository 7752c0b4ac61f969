/*
 * Declares an empty Parcelable class whose parcel code is generated by the Parcelize plugin.
 */
package com.dravono.apps.feature.people.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class PlaceholderParcelable : Parcelable
