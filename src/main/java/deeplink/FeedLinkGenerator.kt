/*
 * Builds https feed URLs on the configured host for event or community feeds, which differ only in
 * the first path segment, "event" or "c". For example, event slug expo and feed id 42 give the
 * path /event/expo/feed/42, followed by the query parameters hideMobileNav=true and
 * isMobileRedirection=true.
 */
package deeplink

import android.net.Uri

import javax.inject.Inject

import config.AppConfig

class FeedLinkGenerator @Inject constructor(
    private val appConfig: AppConfig,
    ) {

    private fun buildFeedUrl(slug: String, urlSegmentName: String, feedId: String): String {
        return Uri.Builder()
            .scheme("https")
            .authority(appConfig.host)
            .appendPath(urlSegmentName)
            .appendPath(slug)
            .appendPath("feed")
            .appendPath(feedId)
            .appendQueryParameter("hideMobileNav", "true")
            .appendQueryParameter("isMobileRedirection", "true")
            .build()
            .toString()
    }

    fun eventFeedUrl(eventSlug: String, feedId: String) = buildFeedUrl(eventSlug, "event", feedId)

    fun communityFeedUrl(communitySlug: String, feedId: String) =
        buildFeedUrl(communitySlug, "c", feedId)

    private companion object
}
