package com.dravono.apps.core.data.repository

import java.util.Optional
import kotlinx.coroutines.flow.StateFlow

// Gives access to the id of the currently selected event.
interface ISelectedEventRepository {
    /**
     * An empty Optional means no event is selected. A StateFlow always holds a value, so absence
     * is modelled this way.
     */
    val selectedEventIdFlow: StateFlow<Optional<String>>

}
