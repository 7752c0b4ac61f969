package com.dravono.apps.core.ui.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.dravono.apps.core.ui.web.web.WebViewActivity
import deeplinks.SupportedLinks

/**
 * Tells the app's own links (universal links to events, sessions, people...) from other web links,
 * and opens a link the way its kind needs.
 */
object LinkNavigator {

    private const val EVENT_URL_BASE = "https://app.clientevent.example/event/"

    private var supportedLinks: SupportedLinks? = null

    /** Set once at start from the link patterns of the app. */
    fun setLinkValidator(links: SupportedLinks) {
        supportedLinks = links
    }

    /** Whether [url] is one of the app's universal links. */
    fun isUniversalLink(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val withoutQuery = url.substringBefore('?')
        return supportedLinks?.getUniversalLinksRegexes().orEmpty().any { it.matches(withoutQuery) || it.matches(url) }
    }

    /** Whether [url] is one of the app's deep links (its own scheme). */
    fun isDeepLink(url: String?): Boolean =
        !url.isNullOrBlank() && supportedLinks?.getDeepLinksRegexes().orEmpty().any { it.matches(url) }

    /** The web address of the event [eventId]. */
    fun eventUrl(eventId: String): String = EVENT_URL_BASE + eventId

    /** Opens [url]: a universal link in the app's own screen, any other link in the web view. */
    fun openLink(context: Context, url: String) {
        context.startActivity(WebViewActivity.createIntent(context, url, null))
    }

    fun openLink(fragment: Fragment, url: String) = openLink(fragment.requireContext(), url)
}
