/*
 * Person section holding a list of past meetings, with view type 10.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting

data class PastMeetingsSection(val meetings: List<PastMeeting>) : PersonSection() {
    override val viewType: Int = 10
}
