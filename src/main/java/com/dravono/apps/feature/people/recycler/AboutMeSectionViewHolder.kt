/*
 * Shows a profile's about-me block in a recycler list: a biography, a nested list of custom fields
 * and an edit button. The nested RecyclerView gets its adapter and layout manager once in init,
 * and bind then refreshes every view from the AboutMeSection each time the holder is reused.
 * Callbacks serves both the edit button and, through its parent interface, the custom-field
 * adapter, so one listener object receives events from both. create inflates the binding without
 * attaching it to the parent, as RecyclerView expects of view holders.
 */
package com.dravono.apps.feature.people.recycler

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.ExpandableTextLayout
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.AboutMeSection
import people.binding.ExpandableListBinding
import theme.Coloring

class AboutMeSectionViewHolder(
    binding: ExpandableListBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<AboutMeSection>(binding.root) {

    /**
     * Built once per holder and kept across binds; each bind replaces its contents through
     * setItems rather than creating a new adapter.
     */
    private val adapter: CustomFieldRecyclerAdapter = CustomFieldRecyclerAdapter(callbacks)
    private val customFieldsRecyclerView: RecyclerView = binding.recyclerView
    private val description: ExpandableTextLayout = binding.expandableText
    private val header: TextView = binding.titleText
    private val editButton: Button = binding.actionButton

    init {
        customFieldsRecyclerView.adapter = adapter
        customFieldsRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun bind(item: AboutMeSection, coloring: Coloring) {
        super.bind(item, coloring)
        header.setText(R.string.about_me_section_title)
        // Only a null biography falls back to the placeholder string; a non-null one, even if
        // blank, is trimmed and shown as is, so "  Hi \n" becomes "Hi".
        description.text = item.biography?.trim()?.toString() ?: context.getString(R.string.empty_profile_bio_section)
        // An empty bio is only shown (as a placeholder) while editing
        description.isVisible = (!item.biography.isNullOrBlank()) || item.isEditMode
        // Comparing with true treats a null list like an empty one, so the nested list is hidden
        // in both cases.
        customFieldsRecyclerView.isVisible = item.customFieldsWithoutSection?.isNotEmpty() == true
        adapter.setItems(
            item.customFieldsWithoutSection ?: emptyList()
        )
        // Coloring arrives with every bind, so the nested adapter is given it again each time
        // instead of keeping the value from an earlier bind.
        adapter.applyColoring(coloring)
        editButton.isVisible = item.isEditMode
        // The listener is set on every bind; while the button is hidden outside edit mode it stays
        // attached but cannot be tapped.
        editButton.setOnClickListener {
            callbacks.onEditAboutMeSection()
        }
        description.setSeeMorePressedColor(coloring.primaryColor)
        description.setTextColor(coloring.textColor, coloring.primaryColor)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): AboutMeSectionViewHolder {
            return AboutMeSectionViewHolder(
                binding = ExpandableListBinding.inflate(parent.layoutInflater, parent, false),
                callbacks = callbacks
            )
        }
    }

    interface Callbacks: CustomFieldRecyclerAdapter.Callbacks {
        fun onEditAboutMeSection()
    }

}
