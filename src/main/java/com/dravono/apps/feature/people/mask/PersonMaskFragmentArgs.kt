/*
 * Carries the two ProfileMask values a person mask screen needs, one for the user and one for the
 * event, and rebuilds them from a Bundle. fromBundle reads each key in turn. It throws
 * IllegalArgumentException if a key is absent or holds null, so a constructed instance always has
 * both profiles. Equality and hashing cover both profiles.
 */
package com.dravono.apps.feature.people.mask

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public class PersonMaskFragmentArgs(
  public val userProfile: ProfileMask,
  public val eventProfile: ProfileMask,
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes rather than using is means an instance only equals another of this
    // very class.
    if (other == null || other::class != this::class) return false

    other as PersonMaskFragmentArgs

    if (userProfile != other.userProfile) return false
    if (eventProfile != other.eventProfile) return false

    return true
  }

  override fun hashCode(): Int {
    var result = userProfile.hashCode()
    result = 31 * result + eventProfile.hashCode()
    return result
  }

  override fun toString(): String {
    return "PersonMaskFragmentArgs(userProfile=$userProfile, eventProfile=$eventProfile)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PersonMaskFragmentArgs {
      // Set before reading so the stored Serializable profiles are deserialized with this class's
      // loader.
      bundle.classLoader = PersonMaskFragmentArgs::class.java.classLoader
      val __userProfile : ProfileMask?
      if (bundle.containsKey("userProfile")) {
        // ProfileMask is Serializable, so this check passes and the value is read; the else branch
        // only applies to types that are neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(ProfileMask::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileMask::class.java)) {
          __userProfile = bundle.get("userProfile") as ProfileMask?
        } else {
          throw UnsupportedOperationException(ProfileMask::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected just like a missing key, since both
        // properties are non-null.
        if (__userProfile == null) {
          throw IllegalArgumentException("Argument \"userProfile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userProfile\" is missing and does not have an android:defaultValue")
      }
      val __eventProfile : ProfileMask?
      if (bundle.containsKey("eventProfile")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileMask::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileMask::class.java)) {
          __eventProfile = bundle.get("eventProfile") as ProfileMask?
        } else {
          throw UnsupportedOperationException(ProfileMask::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__eventProfile == null) {
          throw IllegalArgumentException("Argument \"eventProfile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventProfile\" is missing and does not have an android:defaultValue")
      }
      return PersonMaskFragmentArgs(__userProfile, __eventProfile)
    }
  }
}
