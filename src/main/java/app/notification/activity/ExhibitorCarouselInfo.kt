package app.notification.activity

/**
 * What an exhibitor notification opens: the exhibitor carousel of [eventId], holding the
 * exhibitor with id [exhibitor].
 */
data class ExhibitorCarouselInfo(
    val eventId: String,
    val exhibitor: String,
)
