/*
 * Event carrying the id of the meeting whose negative button was tapped.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

data class OnClickNegativeButton(val meetingId: String) : TimeConflictEvent()
