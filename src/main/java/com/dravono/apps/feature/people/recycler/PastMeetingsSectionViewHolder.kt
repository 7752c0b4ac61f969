/*
 * Shows a titled section listing past meetings through a nested RecyclerView. The nested adapter,
 * layout manager and spacing are set up once per holder. Each bind then swaps in the section's
 * meetings and coloring, and picks a singular or plural title from the meeting count. Item
 * callbacks pass straight through to PastMeetingsRecyclerAdapter.
 */
package com.dravono.apps.feature.people.recycler

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeetingsRecyclerAdapter
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.layoutInflaterOf
import com.dravono.apps.feature.people.person.PastMeetingsSection
import people.binding.RecyclerTextBinding
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import res.Strings
import theme.Coloring

class PastMeetingsSectionViewHolder(
    binding: RecyclerTextBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<PastMeetingsSection>(binding.root) {

    private val recyclerView: RecyclerView = binding.recyclerView

    private val titleText: TextView = binding.titleText

    /**
     * One adapter lives as long as the holder and is reused across binds, so rebinding replaces
     * its items rather than creating a new adapter.
     */
    private val adapter = PastMeetingsRecyclerAdapter(callbacks)

    @StringRes
    private fun getTitleResForCount(count: Int): Int = when {
        // The singular title also covers an empty list: a count of 0 or 1 gives past_meeting, and
        // 2 gives past_meetings.
        count <= 1 -> Strings.past_meeting
        else -> Strings.past_meetings
    }

    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(contextOf())
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                contextOf(),
                top = 2f,
                bottom = 2f
            )
        )
    }

    override fun bind(item: PastMeetingsSection, coloring: Coloring) {
        super.bind(item, coloring)
        titleText.setText(getTitleResForCount(item.meetings.size))
        adapter.setItems(item.meetings)
        adapter.applyColoring(coloring)
    }

    /**
     * Extends the adapter's callbacks so a single implementation can serve both this holder and
     * its nested rows.
     */
    interface Callbacks : PastMeetingsRecyclerAdapter.Callbacks

    companion object FACTORY {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks
        ): PastMeetingsSectionViewHolder = PastMeetingsSectionViewHolder(
            RecyclerTextBinding.inflate(parent.layoutInflaterOf(), parent, false),
            callbacks
        )
    }
}
