/*
 * Holds an optional support URL and the ViewState error message.
 */
package com.dravono.apps.feature.scan.dialog

import com.dravono.apps.core.ui.base.ViewState

class ScanErrorViewState(
    val supportUrl: String? = null,
    override val errorMessage: String? = null,
) : ViewState
