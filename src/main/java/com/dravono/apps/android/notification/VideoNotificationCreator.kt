/*
 * Creates the popup model for an incoming video call from the caller's id and display name, with a
 * localized title built from the video_call_launched string and the display name filled in.
 */
package com.dravono.apps.android.notification

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.android.seamless.R
import db.VideoCaller
import javax.inject.Inject
import notification.IncomingVideoNotification

class VideoNotificationCreator @Inject constructor() {

    fun buildVideoCallNotification(context: Context, caller: VideoCaller): IncomingVideoNotification {
        return IncomingVideoNotification(
            callerId = caller.id,
            callerDisplayName = caller.displayName,
            title = context.getString(
                R.string.video_call_launched,
                caller.displayName
            )
        )
    }
}
