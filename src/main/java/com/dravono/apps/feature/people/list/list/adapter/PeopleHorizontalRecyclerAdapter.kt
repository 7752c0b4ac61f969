/*
 * Adapter for the cards inside one carousel. Each bind renders the person with the inherited
 * coloring, tints the divider and shows it only when displayTopBar is set. Card taps are reported
 * through Callbacks.
 */
package com.dravono.apps.feature.people.list.list.adapter

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.resolveColor
import app.binding.GridUserInfoCardBinding
import app.ui.model.Person as SimpleEventPerson
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import res.ColorRes

internal class PeopleHorizontalRecyclerAdapter(
        private val callbacks: Callbacks,
        private val displayTopBar: Boolean
) : BaseRecyclerAdapter<SimpleEventPerson, PeopleHorizontalRecyclerAdapter.PersonViewHolder>() {

    interface Callbacks {
        fun onSinglePersonClicked(person: SimpleEventPerson)
    }

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        val person = items[position]
        // The listener captures the person at this position at bind time, so it is reset on every
        // bind.
        holder.itemView.setOnClickListener { callbacks.onSinglePersonClicked(person) }
        val userDataRenderer = holder.binding.userInfo.userDataRenderer
        userDataRenderer.render(person)
        userDataRenderer.applyColoring(coloring)
        // The divider tint is resolved from the view's context on each bind, whatever
        // displayTopBar is.
        holder.binding.divider.backgroundTintList = ColorStateList.valueOf(
                holder.binding.divider.context.resolveColor(ColorRes.recommended)
        )
        holder.binding.divider.isVisible = displayTopBar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder =
            PersonViewHolder(
                    GridUserInfoCardBinding.inflate(parent.getLayoutInflater(), parent, false),
                    callbacks
            )

    /**
     * Only holds the inflated binding; tap handling is set in onBindViewHolder.
     */
    inner class PersonViewHolder(
            val binding: GridUserInfoCardBinding,
            private val callbacks: Callbacks
    ) : BaseViewHolder<SimplePersonProfile>(binding.root)
}
