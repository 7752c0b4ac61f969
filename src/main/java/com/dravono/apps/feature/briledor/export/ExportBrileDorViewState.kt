/*
 * Immutable snapshot of the export screen: a loading flag, a calendar or PDF URL to download, or
 * an error message.
 */
package com.dravono.apps.feature.briledor.export

import com.dravono.apps.core.ui.base.ViewState

data class ExportBrileDorViewState(
    val isLoading: Boolean = false,
    val calendarUrl: String? = null,
    val brileDorPdfUrl: String? = null,
    override val errorMessage: String? = null
) : ViewState
