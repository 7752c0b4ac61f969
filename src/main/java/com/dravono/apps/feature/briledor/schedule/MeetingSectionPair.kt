/*
 * Pairs a MeetingData value with a MeetingWrapper row; it is visible only within this file.
 */
package com.dravono.apps.feature.briledor.schedule

import app.agenda.MeetingData

private class MeetingSectionPair(
    val meetingData: MeetingData,
    val meetingSectionUi: MeetingWrapper,
)
