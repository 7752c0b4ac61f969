package com.dravono.apps.feature.community.event.details

import androidx.annotation.ColorInt
import app.map.PositionProvider
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.feature.community.badge.BadgeViewData

/**
 * What opening one view of an event (or a deep link to it) does: the screen to show and what it
 * needs. EventViewModel publishes one on eventActions.
 */
sealed class EventDetailsAction {

    /** A web page, in the app or in a new activity. */
    data class UrlAction(
        val url: String,
        val slug: String?,
        val openInNewActivity: Boolean,
        val eventId: String,
    ) : EventDetailsAction()

    /** The user's badges for the event. */
    data class BadgesAction(
        val eventName: String,
        val badges: List<BadgeViewData>,
    ) : EventDetailsAction()

    /** The event's map. */
    data class MapAction(
        val mapApiKey: String,
        val mapId: String,
        val viewName: String,
        val eventId: String,
        @ColorInt val color: Int,
        val positionProvider: PositionProvider?,
    ) : EventDetailsAction()

    /** The event's chat rooms. */
    data class ChatroomAction(
        val viewName: String,
        val eventName: String,
        val slug: String,
        @ColorInt val color: Int,
    ) : EventDetailsAction()

    /** The event's exhibitors. */
    data class ExhibitorsAction(
        val viewNodeId: String,
        val eventId: String,
        val eventName: String,
        val slug: String,
        @ColorInt val color: Int,
    ) : EventDetailsAction()

    /** The user's visit of the event (schedule, bookmarks). */
    data class BrileDorAction(
        val brileDorConfiguration: BrileDorConfig,
        val eventId: String,
        val eventName: String,
        @ColorInt val color: Int,
    ) : EventDetailsAction()

    /** The event's people. */
    data class PeopleListAction(
        val viewId: String,
        val eventId: String,
        val slug: String,
        @ColorInt val color: Int,
    ) : EventDetailsAction()

    /** The event's products, of one category when categoryId is set. */
    data class ProductAction(
        val viewId: String,
        val eventId: String,
        val categoryId: String?,
        val slug: String,
        @ColorInt val color: Int,
    ) : EventDetailsAction()

    /** The event's sessions, live or as a list. */
    data class ProgramAction(
        val viewId: String,
        val eventId: String,
        val slug: String,
        @ColorInt val color: Int,
        val isLive: Boolean,
    ) : EventDetailsAction()

    /** The event's settings page. */
    data class EventSettings(
        val slug: String?,
        val eventId: String?,
    ) : EventDetailsAction()

    /** The event's address in a maps app (a geo: link). */
    data class ActionButtonDetails(val geoUri: String) : EventDetailsAction()

    /** No event is selected any more: back to the community. */
    object NoEventSelected : EventDetailsAction()

    /** The user may not enter the event. */
    object NotAllowed : EventDetailsAction()
}
