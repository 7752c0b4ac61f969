/*
 * Converts an event PersonData into a participant card connection target, scoped to the person's
 * event through PersonContext.EventContext.
 */
package com.dravono.apps.feature.meetings

import app.event.PersonData as ParticipantUiModel

import app.ui.model.ConnectionTarget
import app.ui.model.ContactStatus
import app.ui.model.SimplePersonData

import app.person.context.PersonContext

class ParticipantMapper {

    /**
     * Arguments are positional, so their order must match the ParticipantCardData and
     * SimplePersonData constructors. Status passes to ContactStatus.from by its enum name, and a
     * null status passes null.
     */
    fun toParticipantUi(
        personData: ParticipantUiModel
    ) = ConnectionTarget.ParticipantCardData(
        personData.personId,
        personData.userId,
        PersonContext.EventContext(personData.eventId),
        SimplePersonData(
            personData.firstName,
            personData.lastName,
            personData.position,
            personData.company,
            personData.imageUrl
        ),
        ContactStatus.from(personData.status?.name)
    )

}
