/*
 * A badge payload is either a list of badges or a single file URL.
 */
package app.eventview

sealed class BadgeDetails {
    data class BadgesDetails(val badges: List<BadgeData>) : BadgeDetails()
    data class FileDetails(val url: String) : BadgeDetails()
}
