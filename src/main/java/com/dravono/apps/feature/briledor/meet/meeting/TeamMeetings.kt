/*
 * List item carrying an optional meetings URL and a count.
 */
package com.dravono.apps.feature.briledor.meet.meeting

data class TeamMeetings(
    val meetingsUrl: String? = null,
    val meetingsCount: Int = 0
) : MyMeetingsItem()
