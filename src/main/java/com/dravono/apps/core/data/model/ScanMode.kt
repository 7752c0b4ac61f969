package com.dravono.apps.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the scanner reads: a QR code or a business card.
 */
@Parcelize
enum class ScanMode : Parcelable {
    QR_CODE,
    CARD,
}
