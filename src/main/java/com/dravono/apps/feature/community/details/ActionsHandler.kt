/*
 * Turns each kind of CommunityEventDetails into an Intent and starts it on the Context the caller
 * passes in. Four methods get the intent from CommunityNavigator, handing it the community id and
 * colors from the details; startRegistration does so only for in-app links and otherwise builds a
 * plain ACTION_VIEW intent. Nothing is kept between calls, so one handler serves any number of
 * taps.
 */
package com.dravono.apps.feature.community.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.ExhibitorActivityBundleArgs
import app.navigation.ExhibitorReference
import app.navigation.ProductActivityParams
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.community.CommunityNavigator
import javax.inject.Inject

/**
 * Opens the screen of a community content button (see CommunityEventDetails) through the
 * CommunityNavigator.
 */
class ActionsHandler @Inject constructor(
    private val navigator: CommunityNavigator
) {

    /** The community's exhibitors. */
    fun handleAccessDenied(context: Context, details: CommunityEventDetails.AccessDeniedEvent) {
        // The exhibitor list is scoped by the details' title, wrapped as an AccessDenied
        // reference, not by an event, so eventId and eventSlug stay null; the same buttonColor
        // colors both the bundle and the activity.
        val bundle = navigator.createExhibitorBundle(
            ExhibitorActivityBundleArgs(
                reference = ExhibitorReference.AccessDenied(details.title),
                eventId = null,
                eventSlug = null,
                color = details.buttonColor
            )
        )
        context.startActivity(navigator.createExhibitorsActivityIntent(context, bundle, details.buttonColor))
    }

    /** The user's own page of the community. */
    fun showEventRegistration(context: Context, details: CommunityEventDetails.ShowEventRegistrationEvent) {
        context.startActivity(
            navigator.createMyCommunityActivityIntent(
                context,
                details.communityId,
                details.subtitle,
                details.tabs,
                details.color
            )
        )
    }

    /** The community's people. */
    fun showLoginDialog(context: Context, details: CommunityEventDetails.ShowLoginDialogEvent) {
        context.startActivity(
            navigator.createPeopleListActivityIntent(
                context,
                details.title,
                ContentContext.Community(details.communityId),
                details.subtitle,
                details.buttonColor
            )
        )
    }

    /** The community's products. */
    fun startLogin(context: Context, details: CommunityEventDetails.StartLoginEvent) {
        // details.title goes in as the view id and showAnalyticsType as the category, which may be
        // null; subtitle becomes the screen title.
        context.startActivity(
            navigator.createProductsActivityIntent(
                context,
                ProductActivityParams(
                    viewId = details.title,
                    categoryId = details.showAnalyticsType,
                    contentContext = ContentContext.Community(details.communityId),
                    title = details.subtitle,
                    color = details.color
                )
            )
        )
    }

    /** A web page: in the browser when the link is external, else in the app's web view. */
    fun startRegistration(context: Context, details: CommunityEventDetails.StartRegistrationEvent) {
        val intent = if (details.isExternalLink) {
            // ACTION_VIEW on the parsed link lets the system pick the app that handles that URI.
            Intent(Intent.ACTION_VIEW, Uri.parse(details.link))
        } else {
            // In-app links open in the web view activity with subtitle as its title and a
            // Community web view context carrying the community id.
            navigator.createWebViewActivityIntent(
                context,
                details.link,
                details.subtitle,
                true,
                WebViewContext.Community(details.communityId)
            )
        }
        context.startActivity(intent)
    }
}
