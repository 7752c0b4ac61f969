package com.dravono.apps.feature.community.event.details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of nav_community's eventFragment (eventId, eventName); a deep link from
 * CommunityNavigator also carries the community as communitySlug. A link the app is opened with
 * (MainActivity) names the event by id or by slug, and carries the link for the event's screen to open.
 */
data class EventFragmentArgs(
    val eventId: String?,
    val eventName: String? = null,
    val communitySlug: String? = null,
    val eventSlug: String? = null,
    val link: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        result.putString("eventName", this.eventName)
        result.putString("communitySlug", this.communitySlug)
        result.putString("eventSlug", this.eventSlug)
        result.putString("link", this.link)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventFragmentArgs {
            bundle.setClassLoader(EventFragmentArgs::class.java.classLoader)
            return EventFragmentArgs(
                bundle.getString("eventId"),
                bundle.getString("eventName"),
                bundle.getString("communitySlug"),
                bundle.getString("eventSlug"),
                bundle.getString("link")
            )
        }
    }
}
