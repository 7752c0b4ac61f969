/*
 * Stores the selected event id in preferences and exposes it as a state flow seeded from the
 * stored value. Each new selection is persisted and then published. Choosing a different event
 * first evicts that event's entry from the memory cache.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.data.repository.ISelectedEventRepository
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class SelectedEventRepository @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val eventsCache: EventsMemoryCache,
) : ISelectedEventRepository {

    private val selectedEventIdState =
        MutableStateFlow(Optional.ofNullable(getSelectedEventId()))

    fun getSelectedEventId() = preferencesManager.selectedEventId

    fun setSelectedEventId(value: String?) {
        // Eviction happens only for a non-null id that differs from the stored one. For example,
        // with A stored, setting B evicts B, while setting A again or setting null evicts nothing.
        value?.takeIf { it != getSelectedEventId() }?.let {
            eventsCache.evict(value)
        }
        preferencesManager.selectedEventId = value
        selectedEventIdState.value = Optional.ofNullable(value)
    }

    override val selectedEventIdFlow get() = selectedEventIdState.asStateFlow()
}
