/*
 * Holds the three string arguments that a speakers screen needs and rebuilds them from a
 * navigation Bundle. Each key is checked in turn, and IllegalArgumentException is thrown at the
 * first one that is absent or holds null.
 */
package com.dravono.apps.feature.sessions.details.speakers

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ProgramSpeakersFragmentArgs(
  public val programId: String,
  public val eventId: String,
  public val title: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProgramSpeakersFragmentArgs {
      // The class loader is set before any read so the bundle can unpack its contents with this
      // app's classes.
      bundle.setClassLoader(ProgramSpeakersFragmentArgs::class.java.classLoader)
      // Each argument gets the same check: a missing key and a key mapped to null both throw. For
      // example, a bundle with programId but no eventId fails at the eventId step and never reads
      // title.
      val __programId : String?
      if (bundle.containsKey("programId")) {
        __programId = bundle.getString("programId")
        if (__programId == null) {
          throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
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
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ProgramSpeakersFragmentArgs(__programId, __eventId, __title)
    }
  }
}
