/*
 * Holds the four arguments of the program filter screen and converts them to and from a Bundle
 * under the keys viewId, eventId, label and color; fromBundle reads back what toBundle writes and
 * rejects any incomplete bundle.
 */
package com.dravono.apps.feature.sessions.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgramFilterFragmentArgs(
  val viewId: String,
  val eventId: String,
  val label: String,
  val color: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("viewId", this.viewId)
    result.putString("eventId", this.eventId)
    result.putString("label", this.label)
    result.putInt("color", this.color)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProgramFilterFragmentArgs {
      bundle.setClassLoader(ProgramFilterFragmentArgs::class.java.classLoader)
      // Each string argument must be present and non-null; a missing key or a stored null throws
      // IllegalArgumentException, so a bundle built by hand must use these exact keys.
      val __viewId : String?
      if (bundle.containsKey("viewId")) {
        __viewId = bundle.getString("viewId")
        if (__viewId == null) {
          throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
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
      val __label : String?
      if (bundle.containsKey("label")) {
        __label = bundle.getString("label")
        if (__label == null) {
          throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
      }
      val __color : Int
      // The color is only checked for presence, since getInt yields a primitive Int and cannot
      // report a stored null.
      if (bundle.containsKey("color")) {
        __color = bundle.getInt("color")
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
      }
      // Fields are passed by position in declaration order: viewId, eventId, label, color.
      return ProgramFilterFragmentArgs(__viewId, __eventId, __label, __color)
    }
  }
}
