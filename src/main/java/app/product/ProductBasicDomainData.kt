/*
 * Holds a product's basic fields at community level.
 */
package app.product

import com.dravono.apps.core.data.model.BookmarkState

data class ProductBasicDomainData(
    val id: String,
    val name: String,
    val category: String?,
    val description: String?,
    val imageUrl: String?,
    val communityId: String,
    val bookmarkStateOnCommunityLevel: BookmarkState
) {
    /**
     * title, bookmarkState and mainImage are read-only aliases computed from name,
     * bookmarkStateOnCommunityLevel and imageUrl, so they always match those fields.
     */
    val title: String get() = name
    val bookmarkState: BookmarkState get() = bookmarkStateOnCommunityLevel
    val mainImage: String? get() = imageUrl
}
