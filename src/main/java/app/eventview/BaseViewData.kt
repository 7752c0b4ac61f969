/*
 * Fields shared by every kind of event view result. Only the id is non-null.
 */
package app.eventview

data class BaseViewData(
    val id: String,
    val name: String?,
    val hexColor: String?,
    val iconUrl: String?,
    val backgroundImageUrl: String?
)
