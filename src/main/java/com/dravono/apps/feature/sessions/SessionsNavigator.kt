/*
 * Declares how the sessions feature gets Intents for screens it opens: the BrileDor screen with
 * its tab config and a default tab, an exhibitor list opened at an index, a people carousel opened
 * at a position, and a people map. Each method returns an Intent rather than starting anything, so
 * the caller decides how to launch it.
 */
package com.dravono.apps.feature.sessions

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import app.exhibitor2.Exhibitor
import app.map.MapParameters
import app.ui.model.ConnectionTarget

interface SessionsNavigator {
    fun createBrileDorActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        color: Int
    ): Intent

    fun createExhibitorActivityIntent(
        context: Context,
        exhibitors: List<Exhibitor>,
        index: Int
    ): Intent

    fun createPeopleCarouselActivityIntent(
        context: Context,
        users: List<ConnectionTarget>,
        position: Int,
        eventId: String?
    ): Intent

    fun createMapsPeopleActivityIntent(
        context: Context,
        mapParameters: MapParameters,
        @ColorInt color: Int
    ): Intent
}
