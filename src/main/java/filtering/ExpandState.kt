package filtering

/** Whether a row of a tree filter shows its children, hides them, or has none. */
enum class ExpandState {
    EXPANDED,
    COLLAPSED,
    NOT_EXPANDABLE,
}
