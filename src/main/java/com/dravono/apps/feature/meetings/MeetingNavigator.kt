/*
 * Declares the intents the meetings feature uses to open other screens: chat rooms, a people map,
 * a people carousel, exhibitor details and a video call. The feature asks whatever implements this
 * interface to build them instead of naming those activities itself.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import com.dravono.apps.core.data.model.ContentContext
import app.map.MapParameters
import app.ui.model.ConnectionTarget
import vonage.VonageConfig

interface MeetingNavigator {
  fun createChatRoomActivityIntent(context: Context, chatRoomId: String): Intent
  /**
   * Targets a participant rather than an existing room id; eventId and title may be null.
   */
  fun createChatRoomActivityIntent(
    context: Context,
    chatParticipantId: String,
    eventId: String?,
    title: String?
  ): Intent

  fun createMapsPeopleActivityIntent(
    context: Context,
    mapParameters: MapParameters,
    @ColorInt color: Int
  ): Intent

  fun createPeopleCarouselActivityIntent(context: Context, user: ConnectionTarget, eventId: String?): Intent
  fun exhibitorDetails(context: Context, exhibitorId: String, contentContext: ContentContext): Intent
  fun vonageVideoActivityIntent(
    context: Context,
    config: VonageConfig,
    eventId: String
  ): Intent
}
