/*
 * Event carrying the id of the meeting whose positive button was tapped.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

data class OnClickPositiveButton(val meetingId: String) : TimeConflictEvent()
