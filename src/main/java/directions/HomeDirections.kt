package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.community.R

/**
 * The actions of the home tab's start destination (nav_community): the community list, one
 * community's details, or one event's details.
 */
object HomeDirections {

    fun openCommunityList(): NavDirections = Action(R.id.openCommunityList, Bundle())

    fun openCommunityDetails(communityId: String): NavDirections =
        Action(R.id.openCommunityDetails, Bundle().apply { putString("communityId", communityId) })

    fun openEventDetails(eventId: String): NavDirections =
        Action(R.id.openEventDetails, Bundle().apply { putString("eventId", eventId) })

    private data class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override fun getActionId(): Int = id

        override fun getArguments(): Bundle = args
    }
}
