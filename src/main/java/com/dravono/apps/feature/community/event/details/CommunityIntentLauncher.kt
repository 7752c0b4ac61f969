/*
 * Turns event-details actions into started activities. Each launch method reads the fields of one
 * EventDetailsAction subtype, asks the injected CommunityNavigator for the matching intent, and
 * starts that intent through the Context passed in, so the caller must supply a Context that can
 * start activities. The event colour is forwarded on every path. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.dravono.apps.feature.community.event.details

import android.content.Context

import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.community.CommunityNavigator

import javax.inject.Inject

import app.map.MapParameters

import app.navigation.ExhibitorActivityBundleArgs
import app.navigation.ExhibitorReference
import app.navigation.ProductActivityParams
import com.dravono.apps.feature.community.event.details.EventDetailsAction

class CommunityIntentLauncher @Inject constructor(
    private val navigator: CommunityNavigator
) {

    /**
     * The event name is passed for two separate navigator parameters, followed by the colour and
     * the view name.
     */
    fun launchConversations(context: Context, event: EventDetailsAction.ChatroomAction) {
        context.startActivity(
            navigator.createConversationsActivityIntent(
                context,
                event.eventName,
                event.eventName,
                event.color,
                event.viewName
            )
        )
    }

    fun launchExhibitors(context: Context, event: EventDetailsAction.ExhibitorsAction) {
        // The colour goes both into the exhibitor bundle and as a separate intent argument; the
        // view's exhibitors are listed as a group (ExhibitorReference.AccessDenied).
        context.startActivity(
            navigator.createExhibitorsActivityIntent(
                context,
                navigator.createExhibitorBundle(
                    ExhibitorActivityBundleArgs(
                        reference = ExhibitorReference.AccessDenied(event.viewNodeId),
                        eventSlug = event.slug,
                        eventId = event.eventId,
                        color = event.color
                    )
                ),
                event.color
            )
        )
    }

    /**
     * The map settings (API key, position provider, map id) come straight from the action and are
     * bundled into MapParameters with the event id and view name.
     */
    fun launchMapsPeople(context: Context, event: EventDetailsAction.MapAction) {
        context.startActivity(
            navigator.createMapsPeopleActivityIntent(
                context = context,
                mapParameters = event.run {
                    // These arguments are positional, so their order must match the MapParameters
                    // constructor. The place to focus is always null here.
                    MapParameters(eventId, null, mapApiKey, positionProvider, viewName, mapId)
                },
                color = event.color
            )
        )
    }

    /**
     * This always opens on the schedule tab, whatever triggered it; the brileDorConfiguration is
     * handed over as the action carries it.
     */
    fun launchBrileDor(context: Context, event: EventDetailsAction.BrileDorAction) {
        context.startActivity(
            navigator.createBrileDorActivityIntent(
                context,
                event.eventId,
                event.eventName,
                event.brileDorConfiguration,
                MyVisitTabType.SCHEDULE,
                event.color
            )
        )
    }

    /**
     * The people list gets the event id wrapped in ContentContext.Event, next to the view id, slug
     * and colour.
     */
    fun launchPeopleList(context: Context, event: EventDetailsAction.PeopleListAction) {
        context.startActivity(
            navigator.createPeopleListActivityIntent(
                context, event.viewId,
                ContentContext.Event(eventId = event.eventId),
                event.slug, event.color
            )
        )
    }

    /**
     * Live events open the program carousel in live mode; all others open the plain program list.
     * Both intents take the same view id, event id, slug and colour, so only the target screen
     * differs.
     */
    fun launchProgramList(context: Context, event: EventDetailsAction.ProgramAction) {
        context.startActivity(
            when {
                event.isLive -> navigator.createProgramCarouselLiveModeIntent(
                    context,
                    event.viewId,
                    event.eventId,
                    event.slug,
                    event.color
                )
                else -> navigator.createProgramListActivityIntent(
                    context,
                    event.viewId,
                    event.eventId,
                    event.slug,
                    event.color
                )
            }
        )
    }

    /**
     * The slug doubles as the screen title, the event id travels as ContentContext.Event, and the
     * category id is forwarded as given.
     */
    fun launchProducts(context: Context, event: EventDetailsAction.ProductAction) {
        context.startActivity(
            navigator.createProductsActivityIntent(
                context,
                ProductActivityParams(
                    viewId = event.viewId,
                    title = event.slug,
                    contentContext = ContentContext.Event(eventId = event.eventId),
                    categoryId = event.categoryId,
                    color = event.color
                )
            )
        )
    }
}
