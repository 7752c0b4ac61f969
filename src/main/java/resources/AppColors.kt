package resources

/**
 * Colour resources of the meeting cards: the date of a meeting that overlaps the agenda, and the
 * date text and icon otherwise.
 */
object AppColors {
    val timeConflict = R.color.conflict
    val dateText = R.color.default_text
    val dateIcon = R.color.neutral_tint
}
