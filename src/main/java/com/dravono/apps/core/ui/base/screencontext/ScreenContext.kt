package com.dravono.apps.core.ui.base.screencontext

/**
 * What a screen belongs to: an event or a community. Its title becomes the subtitle of the
 * screens opened inside it.
 */
sealed class ScreenContext {
    abstract val id: String

    /** A screen of the event [eventId]; [title] is known once the event has loaded. */
    data class Event(val eventId: String, val title: String? = null) : ScreenContext() {
        override val id: String get() = eventId
    }

    /** A screen of the community [communityId]. */
    data class Community(val communityId: String, val title: String? = null) : ScreenContext() {
        override val id: String get() = communityId
    }

    /** A screen inside the event [eventId] that shows the event's title as its subtitle. */
    data class ContextSubtitle(val eventId: String) : ScreenContext() {
        override val id: String get() = eventId
    }
}
