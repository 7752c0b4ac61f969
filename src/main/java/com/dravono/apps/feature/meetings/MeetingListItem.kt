package com.dravono.apps.feature.meetings

/**
 * One row of the meeting screen's list (header, rating rows, divider, participants).
 */
abstract class MeetingListItem
