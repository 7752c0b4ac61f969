package links

import android.net.Uri
import config.AppConfig
import javax.inject.Inject

/**
 * Builds the address of the web login page. The page sends the browser back to redirectUri with
 * the access and refresh tokens as query parameters once the user has signed in.
 */
class LoginLinkGenerator @Inject constructor(
    private val appConfig: AppConfig,
) {

    fun generateLink(redirectUri: String, eventId: String?): String {
        val builder = Uri.Builder()
            .scheme("https")
            .authority(appConfig.host)
            .appendPath("login")
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("isMobileRedirection", "true")
        // Without an event the page signs in to the app as a whole.
        eventId?.let { builder.appendQueryParameter("event_id", it) }
        return builder.build().toString()
    }
}
