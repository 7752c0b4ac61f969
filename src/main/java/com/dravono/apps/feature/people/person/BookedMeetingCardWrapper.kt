/*
 * Adapts a MeetingCard into a person section and takes the section's id from the card.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingCard

data class BookedMeetingCardWrapper(val wrapped: MeetingCard) : PersonSection() {
  override val viewType: Int = 1
  override val id: String
    get() = wrapped.id
}
