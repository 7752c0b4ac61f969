package com.dravono.apps.feature.items.list

import androidx.annotation.ColorInt
import app.community.BookmarkTab
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType

/**
 * Where the "my visits" action of the products list leads: the bookmarks of the event, or those
 * of the community.
 */
sealed class ProductListsEvent {

    data class BrileDorEvent(
        val title: String,
        val eventId: String,
        val config: BrileDorConfig,
        val tabType: MyVisitTabType,
    ) : ProductListsEvent()

    data class CommunityVisitsEvent(
        val communityId: String,
        val title: String,
        @ColorInt val colorRes: Int,
        val tabType: BookmarkTab,
        val tabs: List<BookmarkTab>,
    ) : ProductListsEvent()
}
