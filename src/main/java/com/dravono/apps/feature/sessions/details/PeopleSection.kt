package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.model.SimplePersonProfile
import people.PeopleCard

/**
 * A card of people (speakers or attendees) in the program details list.
 */
data class PeopleSection<T : SimplePersonProfile>(val card: PeopleCard<T>) : Section()
