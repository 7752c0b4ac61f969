/*
 * Lists the ContentItems of an event media section. The holder type comes from layoutMode, not
 * viewType: LIST rows use EventIconViewHolder and GRID cells use EventButtonViewHolder.
 */
package com.dravono.apps.feature.community.event.details.vh

import android.view.ViewGroup
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.event.details.ListGridMode
import eventdetails.ContentItem
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder

class EventItemsAdapter(
    private val callbacks: EventDetailsCallbacks,
) : BaseRecyclerAdapter<ContentItem, BaseViewHolder<ContentItem>>() {
    /**
     * This is read only when a holder is created. Holders that already exist keep their old type
     * until new ones are created.
     */
    var layoutMode: ListGridMode = ListGridMode.LIST

    override fun onBindViewHolder(
        holder: BaseViewHolder<ContentItem>,
        position: Int,
    ) = holder.bind(items[position], coloring)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ContentItem> =
        when (layoutMode) {
            ListGridMode.LIST -> EventIconViewHolder.create(parent, callbacks)
            ListGridMode.GRID -> EventButtonViewHolder.create(parent, callbacks)
        }
}
