package com.dravono.apps.feature.sessions.details

import app.ui.model.Person
import people.PeopleCard

/**
 * A card of people (speakers or attendees) in the program details list.
 */
data class PeopleSection(val card: PeopleCard<Person>) : Section()
