package app.eventview

/**
 * Badge content is either a list of coded badges or one file URL.
 */
sealed class BadgeDetails {
    data class Code(val badges: List<BadgeData>) : BadgeDetails()
    data class File(val url: String) : BadgeDetails()
}
