package com.dravono.apps.feature.briledor.meet.meeting

/**
 * The row with the switch that shows ([isChecked]) or hides the empty slots.
 */
data class EmptySlotsToggle(val isChecked: Boolean) : MyMeetingsItem()
