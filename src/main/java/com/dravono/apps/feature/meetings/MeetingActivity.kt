/*
 * Hosts the meeting screen. createIntent packs the event id, meeting id and optional manage URL
 * into extras, and onCreate reads them back to add a MeetingFragment to the container.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.dravono.apps.core.common.getRequiredString
import dagger.hilt.android.AndroidEntryPoint
import meetingres.MeetingIds
import meetingres.MeetingLayouts

@AndroidEntryPoint
class MeetingActivity : Hilt_MeetingActivity() {

  private fun showMeetingFragment() {
    val eventId = intent.getRequiredString("eventId")
    val meetingId = intent.getRequiredString("meetingId")
    // Read as nullable because createIntent accepts a null manage URL.
    val meetingManageUrl = intent.getStringExtra("meetingManageUrl")

    supportFragmentManager.commit {
      add(MeetingIds.fragmentContainer, MeetingFragment.newInstance(eventId, meetingId, meetingManageUrl))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(MeetingLayouts.activityMeeting)

    // Only on a fresh start; after recreation the fragment manager restores the existing fragment,
    // and adding again would stack a second copy.
    if (savedInstanceState == null) {
      showMeetingFragment()
    }
  }

  companion object {

    fun createIntent(
      context: Context,
      eventId: String,
      meetingId: String,
      manageMeetingUrl: String?
    ): Intent {
      // These extra keys must match the ones read in showMeetingFragment.
      return Intent(context, MeetingActivity::class.java).apply {
        putExtra("eventId", eventId)
        putExtra("meetingId", meetingId)
        putExtra("meetingManageUrl", manageMeetingUrl)
      }
    }
  }
}
