/*
 * Holds the immutable UI state of the event details screen: the event name, its sections, the list
 * or grid mode, loading and error status, and optional terms dialog, colouring, advertisement and
 * user prompt.
 */
package com.dravono.apps.feature.community.event.details

import termsdialog.UserTermsDialogState
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.feature.community.event.details.ListGridMode as DisplayMode
import theme.Coloring
import yd.Advertisement
import sections.EventSection

data class EventViewState(
    val eventName: String?,
    val sections: List<EventSection>,
    val displayMode: DisplayMode = DisplayMode.LIST,
    val canViewHandleDeeplinkRedirection: Boolean = false,
    val userTermsDialogState: UserTermsDialogState? = null,
    val coloring: Coloring? = null,
    val isLoading: Boolean = false,
    override val errorMessage: String? = null,
    val advertisement: Advertisement? = null,
    val isScanEnabled: Boolean = false,
    val userPrompt: UserPrompt = UserPrompt.UserPromptHidden
) : ViewState
