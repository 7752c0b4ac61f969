package contentbuttons

import android.view.ViewGroup
import app.ui.BaseRecyclerAdapter
import com.dravono.apps.feature.community.details.adapter.ContentButtonClickCallback
import com.dravono.apps.feature.community.event.details.vh.EventButtonViewHolder
import eventdetails.ContentItem

/**
 * The grid of content buttons of a community; a tap reports the button's view id to callback.
 */
class ContentButtonsAdapter(
    private val callback: ContentButtonClickCallback
) : BaseRecyclerAdapter<ContentItem, EventButtonViewHolder>() {

    fun update(items: List<ContentItem>) {
        setItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventButtonViewHolder =
        EventButtonViewHolder.create(parent, callback)

    override fun onBindViewHolder(holder: EventButtonViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
