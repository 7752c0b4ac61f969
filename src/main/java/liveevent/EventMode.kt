package liveevent

/**
 * Which observer of a one-off event receives it.
 */
enum class EventMode {
    /** The observer that was registered first takes the event; later observers see nothing. */
    PreferFirstObserver,
}
