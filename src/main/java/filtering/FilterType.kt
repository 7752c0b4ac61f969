package filtering

/** How a list of choices is shown: a list of check boxes, or tags. */
enum class FilterType {
    LIST_MULTIPLE_CHOICE,
    TAGS,
}
