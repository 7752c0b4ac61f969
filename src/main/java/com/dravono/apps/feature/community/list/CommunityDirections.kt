/*
 * Forwards a community id to CommunityDetailsDirections and returns the resulting NavDirections
 * for the details screen.
 */
package com.dravono.apps.feature.community.list

import androidx.navigation.NavDirections
import com.dravono.apps.feature.community.CommunityDetailsDirections

class CommunityDirections {
    companion object {
        fun toCommunityDetails(communityId: String): NavDirections =
            CommunityDetailsDirections.toCommunityDetails(communityId)
    }
}
