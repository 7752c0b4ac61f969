package filtering

import androidx.annotation.ColorInt

/**
 * One value of a filter as the filter screen shows it: [label] is the text, [checked] whether it is
 * selected, [color] the tag colour (null for the default) and [value] what a request sends for it
 * (choices without one are not sent). [valueId] is the id of the value a tree node stands for.
 */
data class ChoiceItem(
    val id: String = "",
    val label: String?,
    val checked: Boolean = false,
    @ColorInt val color: Int? = null,
    val value: String? = null,
    val valueId: String? = null,
)
