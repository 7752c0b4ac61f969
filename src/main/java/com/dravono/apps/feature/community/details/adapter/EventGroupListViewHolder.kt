/*
 * Shows one event group as a title, an optional see-more button and a vertically scrolling nested
 * list of its events. The nested adapter and layout manager are set up once when the holder is
 * built, and each bind only swaps in the group's events and coloring. A see-more tap forwards the
 * group's type to the shared callbacks, and the same callbacks object is handed to the nested
 * adapter. recyclerView exposes the nested list to outside code.
 */
package com.dravono.apps.feature.community.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.community.databinding.EventGroupListBinding
import events.EventGroupAdapter
import communitymodel.EventGroupItem
import app.ui.BaseViewHolder
import theme.Coloring

class EventGroupListViewHolder private constructor(
    private val binding: EventGroupListBinding,
    private val callbacks: EventGroupSectionCallbacks,
) : BaseViewHolder<EventGroupItem>(binding.root) {

  companion object {

    fun create(
        parent: ViewGroup,
        callbacks: EventGroupSectionCallbacks,
    ): EventGroupListViewHolder {
      // Inflated without attaching, as RecyclerView requires for item views.
      val binding =
          EventGroupListBinding.inflate(
              parent.layoutInflater,
              parent,
              false,
          )
      return EventGroupListViewHolder(binding, callbacks)
    }

    /**
     * Lives in the companion, so it has no holder of its own and reaches the callbacks through the
     * holder argument.
     */
    private fun onSeeMoreClicked(
        holder: EventGroupListViewHolder,
        item: EventGroupItem,
        v: View
    ) {
      holder.callbacks.onSeeMoreEventsClicked(item.type)
    }
  }

  /**
   * Declared before the init block because Kotlin runs property initializers and init blocks in
   * source order; if it were moved below init, the adapter assigned there would be null.
   */
  private val eventsAdapter = EventGroupAdapter(eventGroupSectionCallbacks = callbacks)
  val recyclerView: RecyclerView
    get() = binding.recyclerView

  init {
    binding.recyclerView.adapter = eventsAdapter
    // LinearLayoutManager's default orientation is vertical, so the events stack top to bottom.
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
  }

  override fun bind(item: EventGroupItem, coloring: Coloring) {
    super.bind(item, coloring)

    binding.seeMoreButton.isVisible = item.hasMoreEvents
    // The title resource always uses isGuestMode = false.
    binding.groupTitle.text = context.getString(item.type.getTitle(isGuestMode = false))
    // The listener is replaced on every bind so it captures the current item; a recycled holder
    // therefore never reports a previous group's type.
    binding.seeMoreButton.setOnClickListener { v -> onSeeMoreClicked(this, item, v) }

    eventsAdapter.setItems(item.events)
    eventsAdapter.setColoring(coloring)
  }
}
