/*
 * Screen state that holds only whether a code lookup is running.
 */
package com.dravono.apps.feature.scan.qrcode

data class QrCodeViewState(
    val isLoading: Boolean = false,
)
