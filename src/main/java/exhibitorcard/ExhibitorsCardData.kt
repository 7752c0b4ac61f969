package exhibitorcard

import app.exhibitor2.Exhibitor

/**
 * A card of exhibitors: an optional header, the exhibitors shown, and how many there are in all
 * (which may be more than are shown).
 */
data class ExhibitorsCardData(
    val header: String?,
    val exhibitors: List<Exhibitor>,
    val totalCount: Int
)
