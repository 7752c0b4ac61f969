package com.dravono.apps.feature.community.details

import android.os.Bundle

/**
 * The arguments of CommunityFragment: the id of the community to show.
 */
data class CommunityArgs(val id: String) {
    companion object {
        private const val KEY_COMMUNITY_ID = "communityId"

        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityArgs {
            val id = requireNotNull(bundle.getString(KEY_COMMUNITY_ID)) {
                "Required argument \"$KEY_COMMUNITY_ID\" is missing"
            }
            return CommunityArgs(id)
        }
    }
}
