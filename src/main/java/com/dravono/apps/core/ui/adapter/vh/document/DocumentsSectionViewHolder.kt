/*
 * Shows a titled section that holds a nested vertical list of documents. The holder builds its own
 * DocumentsRecyclerAdapter once, at construction, and attaches it with a LinearLayoutManager. Each
 * bind then pushes the section's documents and coloring into that inner adapter and shows the
 * see-more button only when hasMore is true. Row clicks reach the Callbacks passed to create,
 * which the inner adapter hands to every row holder.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.viewContext
import app.binding.SectionListBinding
import app.ui.BaseViewHolder
import app.res.StringRes2
import theme.Coloring

// The section's "see more" button (section_list.xml).
private val SectionListBinding.seeMoreButton get() = button

class DocumentsSectionViewHolder(
    private val binding: SectionListBinding,
    callbacks: DocumentsRecyclerAdapter.Callbacks
) : BaseViewHolder<DocumentsSection>(binding.root) {

    /**
     * One inner adapter per section holder, reused across binds rather than recreated.
     */
    private val documentsAdapter = DocumentsRecyclerAdapter(callbacks)

    init {
        binding.list.adapter = documentsAdapter
        binding.list.layoutManager = LinearLayoutManager(viewContext)
    }

    override fun bind(item: DocumentsSection, coloring: Coloring) {
        super.bind(item, coloring)
        binding.title.text = viewContext.getString(StringRes2.documentsTitle)
        binding.seeMoreButton.isVisible = item.hasMore
        binding.seeMoreButton.applyColor(coloring.accentColor)
        documentsAdapter.setItems(item.documents)
        documentsAdapter.coloring = coloring
    }

    /**
     * Passes the listener, or null, to the inner adapter's setOnItemClicked; clicks sent to
     * Callbacks are wired separately in the row holders.
     */
    fun setOnDocumentClicked(value: ((Document, Int) -> Unit)?) {
        documentsAdapter.setOnItemClicked(value)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: DocumentsRecyclerAdapter.Callbacks
        ): DocumentsSectionViewHolder {
            val binding = SectionListBinding.inflate(parent.layoutInflater, parent, false)
            return DocumentsSectionViewHolder(binding, callbacks)
        }
    }
}
