/*
 * Declares the navigation contract that builds Intents for screens reached from the shared UI
 * layer. It extends WebViewNavigation, so an implementation must also provide those members. Each
 * method only returns an Intent built from the given Context and arguments, and the caller starts
 * it.
 */
package com.dravono.apps.core.ui

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import app.program.Program
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.ui.navigations.WebViewNavigation

interface CoreUINavigator : WebViewNavigation {
    fun universalLinkActivity(
        context: Context,
        universalLink: String
    ): Intent

    fun chatUserActivity(
            context: Context,
            userId: String,
            eventId: String?,
            userName: String?,
            initVideo: Boolean
    ): Intent

    fun sessionExpiredActivity(context: Context): Intent

    /**
     * The position is passed together with the whole program list, so it is meant to index into
     * that list.
     */
    fun createProgramCarouselActivityIntent(
        context: Context,
        program: List<Program>,
        position: Int
    ): Intent

    fun createEventAccessDeniedActivity(context: Context): Intent

    fun createMeetingActivityIntent(
        context: Context,
        eventId: String,
        meetingId: String,
        manageMeetingUrl: String?
    ): Intent

    /**
     * The color is a packed ARGB color int, as the ColorInt annotation marks, not a resource id.
     */
    fun createVisitsActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        @ColorInt color: Int
    ): Intent

    fun welcomeActivity(context: Context): Intent
}
