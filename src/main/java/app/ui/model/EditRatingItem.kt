package app.ui.model

/**
 * A star rating field of the generic edit screen: [rating] out of [maxStars].
 */
data class EditRatingItem(
    override val title: String,
    val rating: Float,
    val maxStars: Float,
    override val isFocused: Boolean = false,
) : Editable2() {
    /** Whole stars only. */
    val stepSize: Float get() = 1f

    val numStars: Int get() = maxStars.toInt()
}
