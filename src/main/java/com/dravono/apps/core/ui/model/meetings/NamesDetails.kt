package com.dravono.apps.core.ui.model.meetings

/**
 * The names listed on a meeting card with several participants, and how many more there are.
 */
data class NamesDetails(
    val names: List<NameLabel>,
    val summary: ParticipantsSummary,
) {
    fun toLabels(): List<NameLabel> = names

    /** One name; a [strongStyle] name is highlighted, for example the organiser. */
    data class NameLabel(val name: String, val strongStyle: Boolean = false)
}

/**
 * What follows the listed names: nothing, or the count of participants not listed.
 */
sealed class ParticipantsSummary {
    object AllListed : ParticipantsSummary()

    data class RemainingSummary(val remainingCount: Int) : ParticipantsSummary()
}
