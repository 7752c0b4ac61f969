package com.dravono.apps.android.ui.contacts

import app.contacts.ListItem

/**
 * What the contacts screen shows: the grouped rows, whether a refresh runs, an error, the export
 * link, the number of scans waiting to be sent and which scan buttons are offered. The getters
 * below are the names the screen reads them under.
 */
data class ContactsState(
    val items: List<ListItem>,
    val refreshing: Boolean = false,
    val url: String? = null,
    val filter: String? = null,
    val error: String? = null,
    val offlineScansCount: Int = 0,
    /** True when the rows were only regrouped locally (a new sort), so the list starts at the top. */
    val reordered: Boolean = false,
    val cardScanAvailable: Boolean = false,
    val qrScanningAvailable: Boolean = false,
) {
    val isRefreshing get() = refreshing
    val exportUrl get() = url
    val errorMessage get() = error
    val offlineScanCount get() = offlineScansCount
    val shouldScrollToTop get() = reordered
    val isBusinessCardScanAvailable get() = cardScanAvailable
    val isQrCodeScanAvailable get() = qrScanningAvailable
}
