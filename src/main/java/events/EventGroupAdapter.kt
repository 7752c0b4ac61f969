package events

import android.view.ViewGroup
import app.ui.BaseRecyclerAdapter
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks
import communitymodel.EventUiModel
import eventitem.EventItemViewHolder

/**
 * The event cards of one event group; a tap on a card goes to eventGroupSectionCallbacks.
 */
class EventGroupAdapter(
    private val eventGroupSectionCallbacks: EventItemCallbacks
) : BaseRecyclerAdapter<EventUiModel, EventItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventItemViewHolder =
        EventItemViewHolder.create(parent, eventGroupSectionCallbacks)

    override fun onBindViewHolder(holder: EventItemViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
