package com.dravono.apps.android.ui.contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserCardBinding
import app.contacts.ContactItem
import app.contacts.ContactTag
import app.contacts.HeaderItem
import app.contacts.ListItem
import app.contacts.TagsItem
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter
import app.ui.binding.ContactSectionBinding
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.turingtechnologies.materialscrollbar.ICustomAdapter

/**
 * The rows of the contacts screen: sticky group headers, the row of contact tags and the contacts.
 * [lifecycleOwner] is the screen, which also gives the current coloring to the tag buttons.
 */
class ContactsAdapter(
    private val lifecycleOwner: ColoringStorage,
    context: Context,
    private val onTagNameClick: (ContactTag) -> Unit,
    private val onContactClick: (ContactItem) -> Unit
) : StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>(), ICustomAdapter {

    private val layoutInflater = LayoutInflater.from(context)

    init {
        coloring = lifecycleOwner.currentColoring
    }

    /** Shows [items]; a list that starts over at the top is replaced whole, others by their changes. */
    fun update(items: List<ListItem>, scrollToTop: Boolean) {
        if (scrollToTop) setItems(items) else submitItems(items)
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is HeaderItem -> HEADER
        is TagsItem -> TYPE_TAGS
        is ContactItem -> TYPE_CONTACT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER -> HeaderViewHolder.create(parent)
            TYPE_TAGS -> ContactSectionViewHolder(
                lifecycleOwner, ContactSectionBinding.inflate(layoutInflater, parent, false), onTagNameClick
            )
            else -> ContactViewHolder(UserCardBinding.inflate(layoutInflater, parent, false), onContactClick)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is HeaderItem -> (holder as HeaderViewHolder).bind(item, coloring)
            is TagsItem -> (holder as ContactSectionViewHolder).bind(item.tags, coloring)
            is ContactItem -> (holder as ContactViewHolder).bind(item, coloring)
        }
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        if (oldItem is ContactItem && newItem is ContactItem) oldItem.id == newItem.id else oldItem == newItem

    /** The fast scroller's label: the short text of the group the row belongs to. */
    override fun getCustomStringForElement(element: Int): String {
        val headerPosition = findHeaderPosition(element)
        if (headerPosition == RecyclerView.NO_POSITION) return ""
        return (items[headerPosition] as HeaderItem).shortText
    }

    private companion object {
        const val TYPE_TAGS = 1
        const val TYPE_CONTACT = 2
    }
}
