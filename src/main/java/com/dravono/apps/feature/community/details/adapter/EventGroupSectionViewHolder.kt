/*
 * Shows one event group as a horizontal, snap-paged carousel with a title and an optional see-more
 * button. The nested adapter, PagerSnapHelper and CenterItemLayoutManager are attached once when
 * the holder is built, and each bind pushes in the group's events and coloring. The title's text,
 * visibility and color depend on the group type: UPCOMING hides it, and SUGGESTED gets its own
 * color. A see-more tap passes the group type to the shared callbacks, which are also given to the
 * nested adapter.
 */
package com.dravono.apps.feature.community.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.community.model.EventGroupType
import com.dravono.apps.feature.community.databinding.EventGroupSectionBinding
import events.EventGroupAdapter
import communitymodel.EventGroupItem
import app.ui.BaseViewHolder
import resources.R
import theme.Coloring

class EventGroupSectionViewHolder private constructor(
    private val binding: EventGroupSectionBinding,
    private val callbacks: EventGroupSectionCallbacks,
) : BaseViewHolder<EventGroupItem>(binding.root) {

  companion object {

    fun create(
        parent: ViewGroup,
        callbacks: EventGroupSectionCallbacks,
    ): EventGroupSectionViewHolder {
      val binding =
          EventGroupSectionBinding.inflate(
              parent.layoutInflater,
              parent,
              false,
          )
      return EventGroupSectionViewHolder(binding, callbacks)
    }

    private fun onSeeMoreClicked(holder: EventGroupSectionViewHolder, item: EventGroupItem, v: View) {
      holder.callbacks.onSeeMoreEventsClicked(item.type)
    }
  }

  /**
   * Must stay above the init block, because initializers run in declaration order and init reads
   * this adapter.
   */
  private val eventsAdapter = EventGroupAdapter(eventGroupSectionCallbacks = callbacks)
  val recyclerView: RecyclerView
    get() = binding.recyclerView

  init {
    binding.recyclerView.adapter = eventsAdapter
    // PagerSnapHelper settles scrolling on a single item after each fling, which gives the
    // carousel its page-by-page feel.
    PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
    binding.recyclerView.layoutManager =
        CenterItemLayoutManager.create(
            context,
            0.9125f,
        )
  }

  override fun bind(item: EventGroupItem, coloring: Coloring) {
    super.bind(item, coloring)
    binding.seeMoreButton.isVisible = item.hasMoreEvents
    // The text is set for every type, including UPCOMING, whose title is hidden on the next line.
    binding.groupTitle.text = context.getString(item.type.getTitle(isGuestMode = false))
    binding.groupTitle.isVisible = item.type != EventGroupType.UPCOMING

    // Only SUGGESTED takes the suggested color; every other type, UPCOMING included, uses the
    // default group title color.
    val groupColor = if (item.type == EventGroupType.SUGGESTED) {
      R.color.suggested_group_title
    } else {
      R.color.group_title
    }

    // The color resource is resolved against the current context on each bind.
    binding.groupTitle.setTextColor(ContextCompat.getColor(context, groupColor))
    // Rebound every time so the click captures this item, not one left over from an earlier bind.
    binding.seeMoreButton.setOnClickListener { v -> onSeeMoreClicked(this, item, v) }

    eventsAdapter.setItems(item.events)
    eventsAdapter.setColoring(coloring)
  }
}
