/*
 * Pairs a mapped scan result with an optional message that is emitted before it.
 */
package com.dravono.apps.feature.scan.qrcode

import com.dravono.apps.feature.scan.base.ScanState

data class ScanResultAndMessage(
    val scanResult: ScanState,
    val additionalMessage: String? = null,
)
