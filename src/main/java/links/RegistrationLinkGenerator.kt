package links

import android.net.Uri
import config.AppConfig
import javax.inject.Inject

/**
 * Builds the address of an event's web registration page. The page sends the browser back to
 * redirectUri with the access and refresh tokens as query parameters once the user has registered.
 */
class RegistrationLinkGenerator @Inject constructor(
    private val appConfig: AppConfig,
) {

    fun generateLink(redirectUri: String, eventSlug: String?, eventId: String?): String {
        val builder = Uri.Builder()
            .scheme("https")
            .authority(appConfig.host)
            .appendPath("event")
        eventSlug?.let { builder.appendPath(it) }
        builder.appendPath("registration")
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("isMobileRedirection", "true")
        eventId?.let { builder.appendQueryParameter("event_id", it) }
        return builder.build().toString()
    }
}
