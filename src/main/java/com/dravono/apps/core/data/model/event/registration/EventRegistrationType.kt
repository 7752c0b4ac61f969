package com.dravono.apps.core.data.model.event.registration

/**
 * Where attendees register for an event: on the Dravono site, on an external site or inside the app.
 */
enum class EventRegistrationType {
    DRAVONO,
    EXTERNAL,
    IN_APP_SIGNUP,
}
