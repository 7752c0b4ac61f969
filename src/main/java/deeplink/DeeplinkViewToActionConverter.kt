/*
 * Turns a screen redirection into an EventDetailsAction when no loaded view matched it. It uses
 * only the redirection's view name and optional category, plus the caller's event id, event name
 * and color. RedirectActionResolver calls it as the fallback after CurrentViewsDeeplinkMatcher
 * finds nothing, and passes the app's current primary color.
 */
package deeplink

import androidx.annotation.ColorInt

import com.dravono.apps.feature.community.event.details.EventDetailsAction

import javax.inject.Inject

import redirection.Redirection.ScreenRedirection as ViewRedirection

class DeeplinkViewToActionConverter @Inject constructor() {
    fun toAction(
        eventId: String,
        eventName: String,
        @ColorInt color: Int,
        viewScreenRedirection: ViewRedirection
    ): EventDetailsAction {
        // The when has no else, so it covers every redirection kind, and each kind maps to exactly
        // one action. The view name becomes the view id, the node id or the chatroom name
        // depending on the target. Program actions are always built with isLive false.
        return when (viewScreenRedirection) {
            is ViewRedirection.Product ->
                EventDetailsAction.ProductAction(
                    viewId = viewScreenRedirection.viewName,
                    eventId = eventId,
                    categoryId = viewScreenRedirection.categoryId,
                    slug = "",
                    color = color
                )

            is ViewRedirection.Exhibitors ->
                EventDetailsAction.ExhibitorsAction(
                    viewNodeId = viewScreenRedirection.viewName,
                    eventId = eventId,
                    eventName = eventName,
                    slug = "",
                    color = color
                )

            is ViewRedirection.Program ->
                EventDetailsAction.ProgramAction(
                    viewId = viewScreenRedirection.viewName,
                    eventId = eventId,
                    slug = "",
                    color = color,
                    isLive = false
                )

            is ViewRedirection.PeopleList ->
                EventDetailsAction.PeopleListAction(
                    viewId = viewScreenRedirection.viewName,
                    eventId = eventId,
                    slug = "",
                    color = color
                )

            is ViewRedirection.Chatroom ->
                EventDetailsAction.ChatroomAction(
                    viewName = viewScreenRedirection.viewName,
                    eventName = eventName,
                    slug = "",
                    color = color
                )
        }
    }
}
