/*
 * Shows a section's event views as a vertical nested list, with each row drawn by
 * ProgramButtonRecyclerAdapter using the callbacks given at creation. The nested adapter and its
 * wiring are set up once per holder, and bind only replaces the list and the coloring.
 */
package com.dravono.apps.feature.sessions.details.recycler

import resources.LayoutRes
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseViewHolder
import databinding.SectionProgramEventViewsBinding
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.inflateView
import com.dravono.apps.feature.sessions.details.EventViewsSection
import theme.Coloring

class EventViewsSectionViewHolder(
    binding: SectionProgramEventViewsBinding,
    callbacks: Callbacks
) : BaseViewHolder<EventViewsSection>(binding.root) {

    private val adapter = ProgramButtonRecyclerAdapter(callbacks)

    private val recyclerView: RecyclerView = binding.recyclerView.also {
        it.adapter = adapter
        it.layoutManager = LinearLayoutManager(context)
    }

    override fun bind(item: EventViewsSection, coloring: Coloring) {
        super.bind(item, coloring)
        adapter.submitList(item.events)
        adapter.applyColoring(coloring)
    }

    /**
     * Adds nothing of its own, so whoever builds this holder must implement the row callbacks of
     * the nested adapter.
     */
    interface Callbacks : ProgramButtonRecyclerAdapter.Callbacks

    companion object {

        fun create(parent: ViewGroup, callbacks: Callbacks) = EventViewsSectionViewHolder(
            SectionProgramEventViewsBinding.bind(parent.inflateView(LayoutRes.eventViews)),
            callbacks
        )
    }
}
