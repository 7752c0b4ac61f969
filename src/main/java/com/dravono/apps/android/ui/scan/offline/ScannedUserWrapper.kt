package com.dravono.apps.android.ui.scan.offline

/**
 * Wraps a synchronized scanned person so it can sit in the adapter's mixed list.
 */
data class ScannedUserWrapper(
    val person: ScannedPerson,
) : OfflineScanItem()
