/*
 * Map view result. The key and the venue id are always present, and the positioning config may be
 * absent.
 */
package app.eventview

import app.event.ConnectionConfiguration

data class MapEventViewDomainData(
    override val baseData: BaseViewData,
    val mapApiKey: String,
    val mapVenueId: String,
    val positioningProvider: ConnectionConfiguration?
) : EventViewDomainData()
