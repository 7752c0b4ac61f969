package com.dravono.apps.core.ui.model.meetings

/**
 * How the answer buttons of the current participant are drawn on a meeting card.
 */
enum class ParticipantStatusActionSection {
    None,
    Default,
    Warning,
    Error,
    Disabled,
    Primary,
    Danger,
}
