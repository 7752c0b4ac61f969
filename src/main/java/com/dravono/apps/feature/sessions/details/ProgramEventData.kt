/*
 * Holds the event-specific parts of a session detail: main data, related lists, person groups,
 * fields and an agenda-conflict flag.
 */
package com.dravono.apps.feature.sessions.details

import app.event.ExhibitorData2
import app.eventview.RedirectEventViewDomainData
import app.program.ProgramWithConflictStatus
import fields.SessionFields
import roundtable.Roundtable

/**
 * Evaluation, roundtable and htmlDescription may be null, and any list may be empty; data-class
 * equality compares every field.
 */
data class ProgramEventData(
	val mainEventData: MainEventData,
	val evaluation: Evaluation?,
	val exhibitorList: List<ExhibitorData2>,
	val fields: SessionFields,
	val roundtable: Roundtable?,
	val similarProgram: List<ProgramWithConflictStatus>,
	val linkedPrograms: ProgramsWithTotalCount,
	val attendees: PersonGroup,
	val speakers: PersonGroup,
	val redirectViews: List<RedirectEventViewDomainData>,
	val htmlDescription: String?,
	val hasUserAgendaConflict: Boolean
)
