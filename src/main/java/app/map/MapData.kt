package app.map

/**
 * The venue map of an event, when the event has a maps view with a map key and a venue: what a
 * screen needs to open the map, with the positioning provider of the event.
 */
data class MapData(
    val mapApiKey: String,
    val mapVenueId: String,
    val name: String?,
    val positionProvider: PositionProvider?,
)
