/*
 * Rebuilds the connection request screen's arguments from a navigation Bundle and throws as soon
 * as a key is absent. The keys are read in a fixed order: userId, userName, eventId, slots. userId
 * and userName must be present and non-null. eventId and slots must be present as keys but may map
 * to null, and the result carries that null through.
 */
package com.dravono.apps.feature.people.connection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ConnectionRequestFragmentArgs(
  val userId: String,
  val userName: String,
  val eventId: String?,
  val slots: MeetingSlotsWithPerson?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConnectionRequestFragmentArgs {
      // The class loader is set before any read so that the parcelable or serializable slots value
      // can be unmarshalled with this module's classes.
      bundle.classLoader = ConnectionRequestFragmentArgs::class.java.classLoader
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        // A key that is present but mapped to null is rejected here, which is a separate case from
        // a missing key.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
        if (__userName == null) {
          throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      // eventId has no null check: a bundle holding "eventId" mapped to null gives eventId = null,
      // while a bundle without the key throws.
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __slots : MeetingSlotsWithPerson?
      if (bundle.containsKey("slots")) {
        // Even when the key is present, slots is read only if its type is Parcelable or
        // Serializable; otherwise this throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(MeetingSlotsWithPerson::class.java) ||
            Serializable::class.java.isAssignableFrom(MeetingSlotsWithPerson::class.java)) {
          // The cast is to a nullable type, so a stored null yields null slots rather than an
          // exception.
          __slots = bundle.get("slots") as MeetingSlotsWithPerson?
        } else {
          throw UnsupportedOperationException(MeetingSlotsWithPerson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"slots\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in the order of the constructor's parameters.
      return ConnectionRequestFragmentArgs(__userId, __userName, __eventId, __slots)
    }
  }
}
