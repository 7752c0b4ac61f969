package com.dravono.apps.feature.scan.dialog

/**
 * Why a scanned code could not be opened: the code is not known, or scanning it is not available
 * to the user. Picks the panel the scan error screen shows.
 */
enum class ScanError {
    UNKNOWN_CODE,
    NOT_AVAILABLE,
}
