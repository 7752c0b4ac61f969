package app.ui.model

/**
 * Which field of an edit screen takes the focus when it opens.
 */
enum class EditFocus {
    NO_FOCUS,
    TEXT,
    TAGS,
}
