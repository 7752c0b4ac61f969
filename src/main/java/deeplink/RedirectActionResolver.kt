package deeplink

import com.dravono.apps.feature.community.event.details.EventDetailsAction

import javax.inject.Inject

import app.eventview.EventViewDomainData

import coloring.AppColoringManager

import redirection.Redirection.ScreenRedirection as ViewRedirection

/**
 * A helper to find what action to perform when opening a page.
 */
class RedirectActionResolver @Inject constructor(
    private val currentViewsDeeplinkMatcher: CurrentViewsDeeplinkMatcher,
    private val eventViewToActionConverter: EventViewToActionConverter,
    private val deeplinkViewToActionConverter: DeeplinkViewToActionConverter,
    private val coloringManager: AppColoringManager
) {

    /**
     * Resolve the action that should be performed from the deeplink url
     */
    fun resolve(
        eventId: String,
        eventName: String,
        eventSlug: String,
        loadedViews: List<EventViewDomainData>,
        viewScreenRedirection: ViewRedirection
    ): EventDetailsAction {
        // A loaded view is preferred because it supplies its own slug, colour and display mode.
        // Without one, the fallback gives empty slugs and the app's primary colour. If several
        // loaded views share an id, the first in loadedViews wins.
        return currentViewsDeeplinkMatcher.findMatchingView(
            loadedViews = loadedViews,
            viewScreenRedirection = viewScreenRedirection
        )?.let {
            eventViewToActionConverter.toAction(
                eventId = eventId,
                eventName = eventName,
                eventSlug = eventSlug,
                selectedView = it
            )
        } ?: // the view is not in the list we try to pipe the redirection to an action
        deeplinkViewToActionConverter.toAction(
            eventId = eventId,
            eventName = eventName,
            color = coloringManager.currentColoring.primary,
            viewScreenRedirection = viewScreenRedirection,
        )
    }
}
