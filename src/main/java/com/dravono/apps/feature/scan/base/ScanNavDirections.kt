/*
 * Builds the navigation actions that leave the scan screen, going to the scan error dialog, the
 * offline dialog or the crop screen. Callers get a NavDirections only through the companion
 * factories. Each private data class behind a factory pairs a fixed action id with a Bundle
 * holding its fields, stored under keys named after the properties. Those keys are what the
 * receiving destination reads, so renaming one here changes what that side sees.
 */
package com.dravono.apps.feature.scan.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.feature.scan.dialog.ScanError
import java.io.Serializable
import com.dravono.apps.feature.scan.R.id as ActionIds

/**
 * The private constructor blocks instances, so all use goes through the companion factories.
 */
class ScanNavDirections private constructor() {
    private data class ActionFromScanToScanError(
        val scan: ScanError,
        val redirectUrl: String?,
        val scanContent: String,
        val eventName: String?
    ) : NavDirections {
        override fun getActionId(): Int = ActionIds.action_from_scan_to_scan_error

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // How the error is stored is chosen at runtime by ScanError's type: Parcelable is
                // tried first, then Serializable. A type that is neither only fails when
                // getArguments runs during navigation, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(ScanError::class.java)) {
                    result.putParcelable("scan", this.scan as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScanError::class.java)) {
                    result.putSerializable("scan", this.scan as Serializable)
                } else {
                    throw UnsupportedOperationException(ScanError::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null strings are still put, so the key is present with a null value rather than
                // absent.
                result.putString("redirectUrl", this.redirectUrl)
                result.putString("scanContent", this.scanContent)
                result.putString("eventName", this.eventName)
                return result
            }
    }

    private data class ActionFromScanToOfflineDialog(
        val scanContent: String
    ) : NavDirections {
        override fun getActionId(): Int = ActionIds.action_from_scan_to_offline_dialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("scanContent", this.scanContent)
                return result
            }
    }

    private data class ActionFromScanToCrop(
        val cardUri: String,
        val eventId: String?,
        val communityId: String,
        val originalCardUri: String
    ) : NavDirections {
        override fun getActionId(): Int = ActionIds.action_from_scan_to_crop

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("cardUri", this.cardUri)
                // A null eventId is stored under its key like the non-null fields.
                result.putString("eventId", this.eventId)
                result.putString("communityId", this.communityId)
                result.putString("originalCardUri", this.originalCardUri)
                return result
            }
    }

    companion object {
        fun actionFromScanToScanError(
            scan: ScanError,
            redirectUrl: String?,
            scanContent: String,
            eventName: String?
        ): NavDirections = ActionFromScanToScanError(scan, redirectUrl, scanContent, eventName)

        fun actionFromScanToOfflineDialog(scanContent: String): NavDirections =
                ActionFromScanToOfflineDialog(scanContent)

        fun actionFromScanToCrop(
            cardUri: String,
            eventId: String?,
            communityId: String,
            originalCardUri: String
        ): NavDirections = ActionFromScanToCrop(cardUri, eventId, communityId, originalCardUri)
    }
}
