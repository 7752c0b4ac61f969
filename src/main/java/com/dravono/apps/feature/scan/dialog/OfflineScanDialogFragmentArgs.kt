/*
 * Holds the one required navigation argument for the offline-scan screen and rebuilds it from a
 * Bundle, rejecting a bundle that lacks the value or holds null for it. Equality, hashing and
 * toString all depend only on scanContent.
 */
package com.dravono.apps.feature.scan.dialog

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class OfflineScanDialogFragmentArgs(
  val scanContent: String
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class.java != other::class.java) return false
    other as OfflineScanDialogFragmentArgs
    if (scanContent != other.scanContent) return false
    return true
  }

  override fun hashCode(): Int = scanContent.hashCode()

  override fun toString(): String =
      "OfflineScanDialogFragmentArgs(scanContent=${this.scanContent})"


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfflineScanDialogFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = OfflineScanDialogFragmentArgs::class.java.classLoader
      // A key that is present but mapped to null and a key that is absent both end in
      // IllegalArgumentException, so a successful return always holds a non-null string.
      val __scanContent : String?
      if (bundle.containsKey("scanContent")) {
        __scanContent = bundle.getString("scanContent")
        if (__scanContent == null) {
          throw IllegalArgumentException("Argument \"scanContent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanContent\" is missing and does not have an android:defaultValue")
      }
      return OfflineScanDialogFragmentArgs(__scanContent)
    }
  }
}
