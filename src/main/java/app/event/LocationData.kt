/*
 * A location's identity, its optional category and the exhibitors listed in it.
 */
package app.event

data class LocationData(
    val id: String,
    val name: String,
    val category: String?,
    val exhibitors: List<ExhibitorData2>,
)
