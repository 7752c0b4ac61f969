package com.dravono.apps.feature.community

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation from the community list to one community's details.
 */
object CommunityDetailsDirections {

    fun toCommunityDetails(communityId: String): NavDirections =
        CommunityNavDirections(R.id.toCommunityDetails, Bundle().apply { putString("communityId", communityId) })
}

/**
 * An action of nav_community with its arguments.
 */
internal data class CommunityNavDirections(private val id: Int, private val args: Bundle) : NavDirections {
    override fun getActionId(): Int = id

    override fun getArguments(): Bundle = args
}
