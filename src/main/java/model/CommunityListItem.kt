package model

import com.dravono.apps.android.coreapi.fragment.BasicCommunity

/**
 * A row of the community list: a community, the empty placeholder, the organizing-event row or a
 * loading shimmer.
 */
sealed interface CommunityListItem

data class CommunityItem(
    val id: String,
    val name: String,
    val bannerUrl: String?,
    val logoUrl: String?
) : CommunityListItem {
    companion object {
        fun fromBasicCommunity(community: BasicCommunity): CommunityItem =
            CommunityItem(
                id = community.id,
                name = community.name,
                bannerUrl = community.bannerImageUrl,
                logoUrl = community.logoUrl
            )
    }
}

object EmptyPlaceholderItem : CommunityListItem

object OrganizingEventItem : CommunityListItem

object ShimmerItem : CommunityListItem
