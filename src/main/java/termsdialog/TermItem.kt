package termsdialog

/**
 * A term still waiting for the attendee's acceptance, as the terms dialog lists it.
 */
data class TermItem(
    val id: String,
    val text: String,
    val isRequired: Boolean,
)
