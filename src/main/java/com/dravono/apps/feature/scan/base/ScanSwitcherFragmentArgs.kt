/*
 * Holds the arguments of the scan switcher destination and converts them to and from a Bundle.
 * toBundle writes each property under its own name, and fromBundle reads those same keys back.
 * Every key must be present on the way in. Null is rejected for mode, availableModes and
 * communityId, while eventName and eventId may be null. ScanMode and AvailableScanModes must be
 * Parcelable or Serializable, and this is checked at runtime in both directions.
 */
package com.dravono.apps.feature.scan.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ScanMode
import java.io.Serializable

data class ScanSwitcherFragmentArgs(
    val mode: ScanMode,
    val availableModes: AvailableScanModes,
    val eventName: String?,
    val eventId: String?,
    val communityId: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is preferred over Serializable when a type is both, and the same check is
        // repeated for availableModes below.
        if (Parcelable::class.java.isAssignableFrom(ScanMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScanMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(ScanMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AvailableScanModes::class.java)) {
            result.putParcelable("availableModes", this.availableModes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AvailableScanModes::class.java)) {
            result.putSerializable("availableModes", this.availableModes as Serializable)
        } else {
            throw UnsupportedOperationException(AvailableScanModes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // eventName and eventId are put even when null, so fromBundle's containsKey checks still
        // pass on a bundle made here.
        result.putString("eventName", this.eventName)
        result.putString("eventId", this.eventId)
        result.putString("communityId", this.communityId)
        return result
    }

    companion object {
        /**
         * Lets Java callers use ScanSwitcherFragmentArgs.fromBundle(bundle) without going through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanSwitcherFragmentArgs {
            // Setting this class's loader before any read lets Parcelable values of app types be
            // unmarshalled. Without it, reading a custom Parcelable can fail to find its class.
            bundle.setClassLoader(ScanSwitcherFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ScanMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ScanMode::class.java)) {
                throw UnsupportedOperationException(ScanMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A present key mapped to null throws here. A value of another type fails the cast
            // with ClassCastException instead.
            val mode = bundle.get("mode") as ScanMode?
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("availableModes")) {
                throw IllegalArgumentException("Required argument \"availableModes\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AvailableScanModes::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AvailableScanModes::class.java)) {
                throw UnsupportedOperationException(AvailableScanModes::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val availableModes = bundle.get("availableModes") as AvailableScanModes?
                ?: throw IllegalArgumentException("Argument \"availableModes\" is marked as non-null but was passed a null value.")
            // Presence is required even for a nullable field. For example, a bundle with eventName
            // mapped to null yields null, but a bundle without the key throws.
            if (!bundle.containsKey("eventName")) {
                throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
            }
            val eventName = bundle.getString("eventName")
            if (!bundle.containsKey("eventId")) {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val eventId = bundle.getString("eventId")
            if (!bundle.containsKey("communityId")) {
                throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
            }
            // communityId is the one string that is both required and non-null, so a null value
            // throws.
            val communityId = bundle.getString("communityId")
                ?: throw IllegalArgumentException("Argument \"communityId\" is marked as non-null but was passed a null value.")
            return ScanSwitcherFragmentArgs(mode, availableModes, eventName, eventId, communityId)
        }
    }
}
