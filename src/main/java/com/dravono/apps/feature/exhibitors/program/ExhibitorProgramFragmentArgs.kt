/*
 * Holds the exhibitor id, event id and program format passed to the exhibitor program screen, and
 * rebuilds them from a navigation Bundle in fromBundle. equals and hashCode both use the three
 * values in the same order, so two instances built from the same bundle are equal. fromBundle
 * reads each key in turn and throws at the first missing or null value, so every instance it
 * returns carries all three values.
 */
package com.dravono.apps.feature.exhibitors.program

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import java.io.Serializable

class ExhibitorProgramFragmentArgs(
  val exhibitorId: String,
  val eventId: String,
  val programFormat: ProgramFormat
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes rather than using an instanceof check, so an object of any
    // other class is never equal.
    if (other == null || this::class != other::class) return false

    other as ExhibitorProgramFragmentArgs

    if (exhibitorId != other.exhibitorId) return false
    if (eventId != other.eventId) return false
    if (programFormat != other.programFormat) return false

    return true
  }

  override fun hashCode(): Int {
    // Standard 31-multiplier combination: with field hashes a, b and c the result is (a*31 + b)*31
    // + c, and Int overflow wraps silently.
    var result = exhibitorId.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + programFormat.hashCode()
    return result
  }

  override fun toString(): String =
      "ExhibitorProgramFragmentArgs(exhibitorId=" + exhibitorId + ", eventId=" + eventId +
          ", programFormat=" + programFormat + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExhibitorProgramFragmentArgs {
      // Set before any read so that Parcelable or Serializable values in the bundle are resolved
      // with this class's loader.
      bundle.classLoader = ExhibitorProgramFragmentArgs::class.java.classLoader
      val __exhibitorId : String?
      if (bundle.containsKey("exhibitorId")) {
        __exhibitorId = bundle.getString("exhibitorId")
        if (__exhibitorId == null) {
          throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
      }
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __programFormat : ProgramFormat?
      if (bundle.containsKey("programFormat")) {
        // Reflection check on the declared type. If ProgramFormat is neither Parcelable nor
        // Serializable, the read is refused with UnsupportedOperationException instead of
        // IllegalArgumentException.
        if (Parcelable::class.java.isAssignableFrom(ProgramFormat::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgramFormat::class.java)) {
          __programFormat = bundle.get("programFormat") as ProgramFormat?
        } else {
          throw UnsupportedOperationException(ProgramFormat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected in the same way as a missing key, which
        // keeps programFormat non-null.
        if (__programFormat == null) {
          throw IllegalArgumentException("Argument \"programFormat\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programFormat\" is missing and does not have an android:defaultValue")
      }
      return ExhibitorProgramFragmentArgs(__exhibitorId, __eventId, __programFormat)
    }
  }
}
