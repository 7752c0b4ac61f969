/*
 * Turns one meeting into the text of its card: a localized date with a start-to-end time span, a
 * virtual or physical place, and the participants' names joined by MeetingTitleGenerator.
 */
package com.dravono.apps.core.ui.model.meetings

import app.agenda.MeetingData
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

/**
 * Builds the [MeetingUiState] of a meeting: its date and time span, its place (online or at the
 * event) and its participants' names.
 */
class BaseMeetingUiStateGenerator @Inject constructor(
    private val meetingTitleGenerator: MeetingTitleGenerator,
) {

    /**
     * The date is written once, taken from the start. A meeting that runs past midnight therefore
     * shows its end time without the end date.
     */
    fun generate(meeting: MeetingData): MeetingUiState {
        val start = meeting.startDateTime
        val end = meeting.endDateTime
        // A missing place name becomes empty text, because Location requires a String.
        val name = meeting.location.name.orEmpty()
        return MeetingUiState(
            dateText = "${start.format(DATE_FORMAT)}, ${start.format(TIME_FORMAT)} - ${end.format(TIME_FORMAT)}",
            location = if (meeting.location.isVirtual == true) {
                Location.Virtual(name)
            } else {
                // A null isVirtual also lands here, so only an explicit true gives a virtual
                // place.
                Location.Physical(name, hasMap = meeting.mapEventView != null)
            },
            participantsHeaderText = meetingTitleGenerator.generate(meeting.participants),
        )
    }

    /**
     * The formatters are built once and then shared.
     */
    private companion object {
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    }
}
