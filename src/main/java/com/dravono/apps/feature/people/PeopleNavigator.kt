/*
 * Declares the Intent builders the people feature needs for screens outside it, on top of
 * ExhibitorNavigation; implementations supply the actual activity targets.
 */
package com.dravono.apps.feature.people

import android.content.Context
import android.content.Intent
import app.program.Program
import app.ui.model.Editable2
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.ui.navigations.ExhibitorNavigation

interface PeopleNavigator : ExhibitorNavigation {
    /**
     * Overriding implementations cannot change these defaults, so callers that omit them get
     * initVideo false and asSelfUser true.
     */
    fun createChatRoomActivityIntent(
            context: Context,
            userId: String,
            eventId: String?,
            title: String?,
            initVideo: Boolean = false,
            asSelfUser: Boolean = true
    ): Intent

    fun createMeetingActivityIntent(
            context: Context,
            eventId: String,
            meetingId: String,
            manageMeetingUrl: String?
    ): Intent

    fun createProgramCarouselActivityIntent(
            context: Context,
            program: List<Program>,
            position: Int
    ): Intent

    /**
     * color defaults to 0 for any caller that omits it, and this default is fixed here for every
     * implementation.
     */
    fun createVisitsActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        color: Int = 0
    ): Intent

    fun genericEditActivity(context: Context, title: String, editables: List<Editable2>): Intent

    fun genericEditActivityKeyData(): String
}
