/*
 * Holds the __typename of an activity object together with seven nullable fragment views of it,
 * one for each fragment type listed.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Any fragment field may be null, so callers must test which ones are set before reading them.
 */
data class Activity(
  val __typename: String,
  val connectionActivity: com.dravono.apps.android.coreapi.fragment.ConnectionActivity?,
  val scannedConnectionActivity: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity?,
  val sessionActivity: com.dravono.apps.android.coreapi.fragment.SessionActivity?,
  val customActivity: com.dravono.apps.android.coreapi.fragment.CustomActivity?,
  val meetingActivity: com.dravono.apps.android.coreapi.fragment.MeetingActivity?,
  val exhibitorMeetingUnassignedActivity: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity?,
  val exhibitorMeetingAssignedActivity: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity?,
) : Fragment.Data {
}
