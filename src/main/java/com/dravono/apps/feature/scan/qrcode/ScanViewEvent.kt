/*
 * Events the scan screen consumes: either a mapped scan state to act on or a text to show.
 */
package com.dravono.apps.feature.scan.qrcode

import com.dravono.apps.feature.scan.base.ScanState

sealed class ScanViewEvent {
    data class HandleScanEvent(val result: ScanState) : ScanViewEvent()
    /**
     * Carries either the mapper's scan message or the error text built in onError.
     */
    data class ShowMessage(val message: String) : ScanViewEvent()
}
