/*
 * Events for the contacts screen, with one case. It asks to open the scanner with a scan mode, QR
 * availability, an optional event and a community id.
 */
package com.dravono.apps.android.ui.contacts

import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.data.model.ScanMode

sealed class ContactsEvent {
    data class OpenScanner(
        val scanMode: ScanMode,
        val qrScanningAvailable: Boolean,
        val eventId: String?,
        val eventName: String?,
        val communityId: String
    ) : ContactsEvent()
}
