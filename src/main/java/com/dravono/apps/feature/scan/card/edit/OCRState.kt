package com.dravono.apps.feature.scan.card.edit

import com.dravono.apps.core.ui.base.ViewState
import model.OcrPersonData

/**
 * State of the card edit screen: the details read from the card, and once saved, the contact that
 * was created from them.
 */
data class OCRState(
    val contact: OcrPersonData? = null,
    val scanResult: OCRScanResult? = null,
    val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ViewState

/**
 * The contact created from a card; cardUri holds the created contact's id, which the screen opens
 * as a contact.
 */
data class OCRScanResult(val cardUri: String)
