/*
 * Holds the community-level fields of an exhibitor, with its bookmark state and an owner id taken
 * from communityId.
 */
package app.exhibitor

import com.dravono.apps.core.data.model.BookmarkState

data class ExhibitorBasic(
    val id: String,
    val name: String,
    val description: String?,
    val group: String?,
    val logoUrl: String?,
    val bannerUrl: String?,
    val communityId: String,
    val groupBy: String?,
    val bookmarkStateOnCommunityLevel: BookmarkState.Bookmarked,
) {
    /** A shared exhibitor belongs to its community. */
    val ownerId: String get() = communityId
}
