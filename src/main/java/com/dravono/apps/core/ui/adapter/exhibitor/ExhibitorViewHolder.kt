/*
 * Binds one exhibitor row or card: name, group, booth and image go through an
 * ExhibitorDataRenderer, and a SparkButton shows the bookmark state. The Factory inflates one of
 * three layouts and passes in the renderer and button from that layout, so all three share this
 * binding code. Clicks and bookmark toggles are not handled here. They go back to
 * ExhibitorsListRecyclerAdapter with the holder's current bindingAdapterPosition, and the adapter
 * looks up the exhibitor again.
 */
package com.dravono.apps.core.ui.adapter.exhibitor

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.utils.SparkButton
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.SparkEventListener
import binding.ExhibitorCompactBinding
import binding.ItemScanBinding
import binding.SlotState
import app.exhibitor2.Exhibitor
import app.ui.BaseViewHolder
import exhibitorinfo.ExhibitorDataRenderer
import app.binding.SparkItemBinding
import theme.Coloring

// The grid card's bookmark button (spark_item.xml).
private val SparkItemBinding.bookmarkButton get() = duplicateIcon

/**
 * With alwaysHideType set, every bind calls hideType after the renderer has been filled and
 * coloured, so the type is hidden for every item this holder shows.
 */
class ExhibitorViewHolder(
    view: View,
    private val exhibitorDataRenderer: ExhibitorDataRenderer,
    private val bookmarkButton: SparkButton,
    private val adapter: ExhibitorsListRecyclerAdapter,
    private val alwaysHideType: Boolean = false
) : BaseViewHolder<Exhibitor>(view) {

    private fun onItemClick(view: View) {
        // The position is read when the click happens, not captured at bind, so inserts or
        // removals since binding still point at the current item. The adapter validates it before
        // indexing.
        adapter.onItemClicked(bindingAdapterPosition)
    }

    init {
        itemView.clipToOutline = true
        view.setOnClickListener { view: View -> onItemClick(view) }
    }

    private fun bindBookmark(bookmarkState: BookmarkState, coloring: Coloring) {
        // Unbookmarked hides the button, and both Bookmarked cases show it, with Empty drawn as
        // not bookmarked. Every branch sets visibility, so a recycled holder never keeps the
        // previous item's button visibility.
        when (bookmarkState) {
            is BookmarkState.Bookmarked.Value -> renderBookmark(bookmarkState.bookmarked, coloring)
            is BookmarkState.Bookmarked.Empty -> renderBookmark(false, coloring)
            is BookmarkState.Unbookmarked -> bookmarkButton.isVisible = false
        }
    }

    private fun renderBookmark(isBookmarked: Boolean, coloring: Coloring) {
        with(bookmarkButton) {
            // The accent colour is applied on each bind because the coloring passed to bind can
            // differ from one call to the next.
            setColors(coloring.accent, coloring.accent)
            setActiveImageTint(coloring.accent)
            isChecked = isBookmarked
            isVisible = true
        }
    }

    private fun onBookmarkToggled(isBookmarked: Boolean) {
        adapter.setBookmarked(bindingAdapterPosition, isBookmarked)
    }

    override fun bind(item: Exhibitor, coloring: Coloring) {
        super.bind(item, coloring)
        exhibitorDataRenderer.bind(item.name, item.group, item.booth, item.image)
        exhibitorDataRenderer.applyColoring(coloring)
        if (alwaysHideType) exhibitorDataRenderer.hideType()
        bindBookmark(item.context.bookmark, coloring)
        // The listener reports only a boolean state, never an item, so the toggle is resolved to
        // an exhibitor by position when it fires.
        bookmarkButton.setEventListener(object : SparkEventListener {
            override fun onEvent(button: ImageView?, buttonState: Boolean) {
                // Unchecking is reported at once. A checked state reaches the adapter only through
                // onEventAnimationEnd, which reports the state the button has when its animation
                // finishes.
                if (!buttonState) onBookmarkToggled(buttonState)
            }

            override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {
                onBookmarkToggled(buttonState)
            }

            override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {

            }
        })
    }

    companion object Factory {
        fun createCompactHolder(parent: ViewGroup, adapter: ExhibitorsListRecyclerAdapter): ExhibitorViewHolder {
            // Each factory inflates with attachToParent false because RecyclerView adds item views
            // itself. The compact holder keeps alwaysHideType false, so the type stays visible
            // there.
            val view = ExhibitorCompactBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ExhibitorViewHolder(view.root, view.exhibitorInfo.renderer, view.bookmarkButton, adapter)
        }

        fun createGridHolder(parent: ViewGroup, adapter: ExhibitorsListRecyclerAdapter): ExhibitorViewHolder {
            val view = SlotState.inflate(parent.getLayoutInflater(), parent, false)
            return ExhibitorViewHolder(view.root, view.exhibitorInfo.renderer, view.exhibitorInfo.binding.bookmarkButton, adapter, alwaysHideType = true)
        }

        fun createListHolder(parent: ViewGroup, adapter: ExhibitorsListRecyclerAdapter): ExhibitorViewHolder {
            val view = ItemScanBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ExhibitorViewHolder(view.root, view.exhibitorInfo.renderer, view.exhibitorInfo.binding.bookmarkButton, adapter, alwaysHideType = true)
        }
    }
}
