package com.dravono.apps.core.ui.base.carousel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The toolbar title and subtitle a carousel page wants shown, and the event it belongs to.
 */
data class ContentToolbarState(
    val title: String = "",
    val subtitle: CharSequence = "",
    val eventId: String? = null,
)

/**
 * Holds a page's [ContentToolbarState]; the carousel follows [state].
 */
class ContentToolbarStateStore {
    private val mutableState = MutableStateFlow(ContentToolbarState())

    val state: StateFlow<ContentToolbarState> = mutableState

    fun setTitle(title: String) = mutableState.update { it.copy(title = title) }

    fun setSubtitle(subtitle: CharSequence) = mutableState.update { it.copy(subtitle = subtitle) }

    fun setEventId(eventId: String?) = mutableState.update { it.copy(eventId = eventId) }
}
