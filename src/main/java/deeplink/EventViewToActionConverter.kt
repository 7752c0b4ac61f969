/*
 * Maps a loaded event view to the EventDetailsAction that opens it, choosing the action by the
 * view's concrete subtype. toAction first derives three values from the view: a slug from the view
 * name, a color from the view's hex color through ViewColorResolver, and the view id. It then
 * hands them to the branch for the subtype, and badge and map views go through private helpers.
 * Feed views become a web URL built by FeedLinkGenerator, and badge lists are converted by
 * BadgeViewDataMapper. RedirectActionResolver uses this path when a deeplink matched a loaded
 * view.
 */
package deeplink

import androidx.annotation.ColorInt

import app.map.PositionProviderMapper

import app.res.ViewColorResolver

import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.feature.community.badge.BadgeViewDataMapper
import com.dravono.apps.feature.community.event.details.EventDetailsAction

import app.eventview.BadgeDetails
import app.eventview.BadgeEventViewDomainData
import app.eventview.ChatroomEventViewDomainData
import app.eventview.EventPlanningListViewDisplayMode
import app.eventview.EventViewDomainData
import app.eventview.ExhibitorsEventViewDomainData
import app.eventview.FeedEventViewDomainData
import app.eventview.MapEventViewDomainData
import app.eventview.MyVisitEventViewDomainData
import app.eventview.PeopleListEventViewDomainData
import app.eventview.ProductEventViewDomainData
import app.eventview.ProgramEventViewDomainData
import app.eventview.RedirectEventViewDomainData
import app.eventview.RedirectUrlOpenType

import javax.inject.Inject

class EventViewToActionConverter @Inject constructor(
    private val feedLinkGenerator: FeedLinkGenerator,
    private val badgeViewDataConverter: BadgeViewDataMapper,
    private val viewColorResolver: ViewColorResolver,
) {

    /**
     * Badge views either open a file URL in a new activity, with the view name as slug, or show
     * the badge list converted to view data. The when has no else, so it covers every BadgeDetails
     * kind.
     */
    private fun toBadgeAction(
        eventName: String,
        selectedView: BadgeEventViewDomainData,
        eventId: String,
    ): EventDetailsAction =
        when (val badgeDetails = selectedView.badgeDetails) {
            is BadgeDetails.FileDetails ->
                EventDetailsAction.UrlAction(
                    url = badgeDetails.url,
                    slug = selectedView.baseData.name,
                    openInNewActivity = true,
                    eventId = eventId
                )

            is BadgeDetails.BadgesDetails ->
                EventDetailsAction.BadgesAction(
                    eventName = eventName,
                    badges = badgeViewDataConverter.toViewData(badgeDetails.badges)
                )
        }

    /**
     * Builds the map action from the view's API key and venue id, with the caller's view name and
     * the positioning provider mapped to the form the action expects.
     */
    private fun toMapAction(
        viewName: String,
        eventId: String,
        @ColorInt color: Int,
        selectedView: MapEventViewDomainData
    ) = EventDetailsAction.MapAction(
        mapApiKey = selectedView.mapApiKey,
        mapId = selectedView.mapVenueId,
        viewName = viewName,
        eventId = eventId,
        color = color,
        positionProvider = PositionProviderMapper.toPositionProvider(selectedView.positioningProvider)
    )

    fun toAction(
        eventId: String,
        eventName: String,
        eventSlug: String,
        selectedView: EventViewDomainData
    ): EventDetailsAction {
        // A null view name falls back to an empty slug, so the actions below always receive a
        // non-null string.
        val slug = selectedView.baseData.name ?: ""
        val color = viewColorResolver.resolve(selectedView.baseData.hexColor)
        val id = selectedView.baseData.id
        // The when has no else, so it covers every EventViewDomainData subtype. Badge, feed and
        // redirect views drop the resolved color, map views get the slug as their view name, and
        // my-visit views use neither slug nor id.
        return when (selectedView) {
            is BadgeEventViewDomainData -> {
                toBadgeAction(
                    eventName = eventName,
                    selectedView = selectedView,
                    eventId = eventId,
                )
            }

            is MapEventViewDomainData -> {
                toMapAction(
                    viewName = slug,
                    eventId = eventId,
                    color = color,
                    selectedView = selectedView
                )
            }

            is ChatroomEventViewDomainData -> {
                EventDetailsAction.ChatroomAction(
                    viewName = id,
                    eventName = eventName,
                    slug = slug,
                    color = color
                )
            }

            is ExhibitorsEventViewDomainData -> {
                EventDetailsAction.ExhibitorsAction(
                    viewNodeId = id,
                    eventId = eventId,
                    eventName = eventName,
                    slug = slug,
                    color = color
                )
            }

            is FeedEventViewDomainData -> {
                // Feed views open a web page rather than an in-app screen. The view id becomes the
                // feed id in a URL under the event slug, and it always opens in a new activity.
                EventDetailsAction.UrlAction(
                    url = feedLinkGenerator.eventFeedUrl(
                        eventSlug = eventSlug,
                        feedId = id
                    ),
                    slug = slug,
                    openInNewActivity = true,
                    eventId = eventId
                )
            }

            is MyVisitEventViewDomainData -> {
                // The my-visit view's tabs are wrapped in a BrileDorConfig, and the view's slug
                // and id are not passed on.
                EventDetailsAction.BrileDorAction(
                    brileDorConfiguration = BrileDorConfig(
                        tabs = selectedView.tabs
                    ),
                    eventId = eventId,
                    eventName = eventName,
                    color = color
                )
            }

            is PeopleListEventViewDomainData -> {
                EventDetailsAction.PeopleListAction(
                    viewId = id,
                    eventId = eventId,
                    slug = slug,
                    color = color
                )
            }

            is ProductEventViewDomainData -> {
                EventDetailsAction.ProductAction(
                    viewId = id,
                    eventId = eventId,
                    categoryId = selectedView.categoryId,
                    slug = slug,
                    color = color
                )
            }

            is ProgramEventViewDomainData -> {
                // Only the LIVE display mode marks the program as live; any other mode gives
                // isLive false.
                EventDetailsAction.ProgramAction(
                    viewId = id,
                    eventId = eventId,
                    slug = slug,
                    color = color,
                    isLive = selectedView.displayMode == EventPlanningListViewDisplayMode.LIVE
                )
            }

            is RedirectEventViewDomainData -> {
                // Redirect views open their stored URL, in a new activity only when the open type
                // is NEW_TAB; any other type gives openInNewActivity false.
                EventDetailsAction.UrlAction(
                    url = selectedView.redirectUrl,
                    slug = slug,
                    openInNewActivity = selectedView.redirectUrlOpenAs == RedirectUrlOpenType.NEW_TAB,
                    eventId = eventId
                )
            }
        }
    }
}
