/*
 * Binds the info section of a session: an expandable description and a nested vertical list of
 * custom fields drawn by CustomFieldRecyclerAdapter. The nested list is wired once when the holder
 * is built. Each bind then toggles the visibility of both parts and refreshes their content and
 * coloring.
 */
package com.dravono.apps.feature.sessions.details.recycler

import resources.LayoutRes
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseViewHolder
import databinding.SectionProgramInfoBinding
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.inflateView
import com.dravono.apps.core.ui.utils.toPlainText
import com.dravono.apps.core.ui.widget.ExpandableTextLayout
import com.dravono.apps.feature.sessions.details.InfoSection
import theme.Coloring

class InfoSectionViewHolder(
    binding: SectionProgramInfoBinding,
    callbacks: Callbacks
) : BaseViewHolder<InfoSection>(binding.root) {

    interface Callbacks : CustomFieldRecyclerAdapter.Callbacks

    private val description: ExpandableTextLayout = binding.description
    private val customFieldAdapter: CustomFieldRecyclerAdapter = CustomFieldRecyclerAdapter(callbacks)
    private val customFieldsRecyclerView: RecyclerView = binding.customFieldsRecyclerView.also {
        it.adapter = customFieldAdapter
        it.layoutManager = LinearLayoutManager(context)
    }

    override fun bind(item: InfoSection, coloring: Coloring) {
        super.bind(item, coloring)
        // A null description hides the text layout; the text from an earlier bind stays in it but
        // is not shown.
        description.isVisible = item.description != null
        item.description?.let {
            // The description is converted to plain text and trimmed, so leading or trailing
            // whitespace takes no space in the layout.
            description.text = it.toPlainText().trim()
            description.setSeeMorePressedColor(coloring.seeMoreColor)
        }
        // An empty list hides the recycler, but it is still submitted so that rows from a previous
        // bind are cleared.
        customFieldsRecyclerView.isVisible = item.customFields.isNotEmpty()
        customFieldAdapter.submitList(item.customFields)
        customFieldAdapter.applyColoring(coloring)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): InfoSectionViewHolder {
            return InfoSectionViewHolder(
                SectionProgramInfoBinding.bind(parent.inflateView(LayoutRes.programInfo)),
                callbacks
            )
        }
    }
}
