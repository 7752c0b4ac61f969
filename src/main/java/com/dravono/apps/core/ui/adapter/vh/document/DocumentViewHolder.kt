/*
 * Fills one document row with its title, description and type icon, colors the title from the
 * current Coloring, and sends row clicks to a listener given at creation.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.DocumentItemBinding
import app.ui.BaseViewHolder
import theme.Coloring

class DocumentViewHolder private constructor(
    val binding: DocumentItemBinding,
    private val onClickListener: (Document, Int) -> Unit
) : BaseViewHolder<Document>(binding.root) {

    override fun bind(item: Document, coloring: Coloring) {
        super.bind(item, coloring)
        binding.title.text = item.name
        binding.title.setTextColor(coloring.textColor)
        binding.description.text = item.description
        // Only a null description hides the view; an empty string leaves it visible but blank.
        binding.description.isVisible = item.description != null
        binding.icon.setImageResource(item.type.icon)
        // The position is read when the click happens, not at bind time, so it follows later
        // moves; it is RecyclerView.NO_POSITION once the holder is unbound.
        itemView.setOnClickListener { onClickListener(item, bindingAdapterPosition) }
    }

    companion object {
        fun create(parent: ViewGroup, onClickListener: (Document, Int) -> Unit): DocumentViewHolder {
            val binding = DocumentItemBinding.inflate(parent.layoutInflater, parent, false)
            return DocumentViewHolder(binding, onClickListener)
        }
    }
}
