/*
 * Lists documents in a RecyclerView, making a DocumentViewHolder per row and forwarding row clicks
 * to the Callbacks given at construction.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.BaseRecyclerAdapter

class DocumentsRecyclerAdapter(private val callbacks: Callbacks) :
    BaseRecyclerAdapter<Document, DocumentViewHolder>() {

    interface Callbacks {
        fun onDocumentClicked(document: Document, index: Int)
    }
    /**
     * Binds the item with the adapter's current coloring; for three items, positions 0 and 1 show
     * the separator and 2 hides it.
     */
    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(items[position], coloring)
        // The last item has no separator below it
        holder.binding.separator.root.isVisible = position < itemCount -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
       return DocumentViewHolder.create(parent) { document, position ->
           callbacks.onDocumentClicked(document, position)
       }
    }

}
