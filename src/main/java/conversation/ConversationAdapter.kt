/*
 * Feeds a RecyclerView with a mixed list of conversation rows and section headers, built on a
 * sticky-header adapter base that supplies items and coloring. getItemViewType maps each item to a
 * view type, onCreateViewHolder inflates the holder for that type, and onBindViewHolder casts the
 * holder back and binds the item with the shared coloring. Row selection is passed out through the
 * onConversationSelected callback given at construction.
 */
package conversation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerLoadingBinding as ShimmerLayoutBinding
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter
import app.ui.ShimmerViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater

internal class ConversationAdapter constructor(
    private val onConversationSelected: (Conversation) -> Unit
) : StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>() {

    /**
     * The when needs no else branch because ListItem is sealed; this function only ever returns
     * the item or header type, never the loading type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Conversation -> AdapterCompanion.VIEW_TYPE_ITEM
        is HeaderItem -> AdapterCompanion.VIEW_TYPE_HEADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder for the type
        // getItemViewType gave this position; a mismatch throws ClassCastException.
        when (val item = items[position]) {
            is Conversation -> (holder as ConversationViewHolder).bind(item, coloring)
            is HeaderItem -> (holder as HeaderViewHolder).bind(item, coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AdapterCompanion.VIEW_TYPE_HEADER -> HeaderViewHolder.create(parent)
            AdapterCompanion.VIEW_TYPE_ITEM ->
                ConversationViewHolder.create(parent, onConversationSelected)
            AdapterCompanion.VIEW_TYPE_LOADING -> {
                val binding = ShimmerLayoutBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    private companion object AdapterCompanion {
        /**
         * Int.MAX_VALUE keeps the header type clear of the small item and loading values.
         */
        const val VIEW_TYPE_HEADER = Int.MAX_VALUE
        const val VIEW_TYPE_LOADING = 2
        const val VIEW_TYPE_ITEM = 1
    }
}
