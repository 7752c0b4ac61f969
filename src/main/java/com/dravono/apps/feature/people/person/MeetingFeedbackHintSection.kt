/*
 * Person section carrying a visible meeting-feedback state, with view type -2.
 */
package com.dravono.apps.feature.people.person

data class MeetingFeedbackHintSection(val state: MeetingFeedbackState.Visible) : PersonSection() {
    override val viewType: Int = -2
}
