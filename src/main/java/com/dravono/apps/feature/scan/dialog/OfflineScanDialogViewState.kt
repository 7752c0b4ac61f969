/*
 * Carries either a found scan or an error message for the offline-scan screen.
 */
package com.dravono.apps.feature.scan.dialog

import com.dravono.apps.core.ui.base.ViewState
import entities.ScanEntity

class OfflineScanDialogViewState(
    val scan: ScanEntity? = null,
    override val errorMessage: String? = null
) : ViewState
