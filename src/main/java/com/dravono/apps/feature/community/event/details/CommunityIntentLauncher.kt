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

/**
 * Each launcher builds an intent through the navigator and starts it on the given context, passing
 * the event's fields straight through.
 */
class CommunityIntentLauncher @Inject constructor(
    private val navigator: CommunityNavigator
) {

    fun launchConversations(context: Context, event: CommunityInfoBinding.Conversations) {
        context.startActivity(
            navigator.createConversationsActivityIntent(
                context,
                event.eventId,
                event.eventSlug,
                event.communityId,
                event.title
            )
        )
    }

    fun launchExhibitors(context: Context, event: CommunityInfoBinding.Exhibitors) {
        // The position goes both into the exhibitor bundle and as a separate intent argument.
        context.startActivity(
            navigator.createExhibitorsActivityIntent(
                context,
                navigator.createExhibitorBundle(
                    ExhibitorActivityBundleArgs(
                        exhibitorRef = ExhibitorReference.ById(event.exhibitorId),
                        eventSlug = event.eventSlug,
                        eventId = event.eventId,
                        exhibitorPosition = event.position
                    )
                ),
                event.position
            )
        )
    }

    fun launchMapsPeople(context: Context, event: CommunityInfoBinding.MapsPeople) {
        context.startActivity(
            navigator.createMapsPeopleActivityIntent(
                hostActivity = context,
                mapParameters = event.run {
                    // These arguments are positional, so their order must match the MapParameters
                    // constructor. The fourth one is always null here.
                    MapParameters(eventId, initialFocusPlace, null, positionProvider, title, mapVenueId)
                },
                tab = event.tab
            )
        )
    }

    /**
     * Always opens the SCHEDULE tab, whatever the event carries.
     */
    fun launchBrileDor(context: Context, event: CommunityInfoBinding.BrileDor) {
        context.startActivity(
            navigator.createBrileDorActivityIntent(
                context,
                event.eventId,
                event.eventSlug,
                event.communityId,
                MyVisitTabType.SCHEDULE,
                event.position
            )
        )
    }

    /**
     * The list is scoped to the event through ContentContext.Event, not just to the community.
     */
    fun launchPeopleList(context: Context, event: CommunityInfoBinding.PeopleList) {
        context.startActivity(
            navigator.createPeopleListActivityIntent(
                context, event.communityId,
                ContentContext.Event(eventId = event.eventId),
                event.listTitle, event.filter
            )
        )
    }

    fun launchProgramList(context: Context, event: CommunityInfoBinding.ProgramList) {
        context.startActivity(
            when {
                // Live mode opens the carousel and every other case opens the list. Both receive
                // the same arguments.
                event.isLiveMode -> navigator.createProgramCarouselLiveModeIntent(
                    context,
                    event.communityId,
                    event.eventId,
                    event.eventSlug,
                    event.sessionFilter
                )
                else -> navigator.createProgramListActivityIntent(
                    context,
                    event.communityId,
                    event.eventId,
                    event.eventSlug,
                    event.sessionFilter
                )
            }
        )
    }

    /**
     * The product list opens on productId, which is passed as startProducId.
     */
    fun launchProducts(context: Context, event: CommunityInfoBinding.Products) {
        context.startActivity(
            navigator.createProductsActivityIntent(
                context,
                ProductActivityParams(
                    startProducId = event.productId,
                    title = event.title,
                    contentContext = ContentContext.Event(eventId = event.eventId),
                    eventSlug = event.eventSlug,
                    communityId = event.communityId
                )
            )
        )
    }
}
