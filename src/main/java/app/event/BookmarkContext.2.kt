package app.event

sealed class BookmarkContext {
    object ProductContext : BookmarkContext()
    /**
     * Events compare by eventId alone, so separate instances for one event are equal;
     * ProductContext is a singleton.
     */
    class Event(val eventId: String) : BookmarkContext() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event) return false

            if (eventId != other.eventId) return false

            return true
        }

        override fun hashCode(): Int {
            return eventId.hashCode()
        }

        override fun toString(): String {
            return "Event(eventId=$eventId)"
        }
    }
}
