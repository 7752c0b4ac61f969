package app.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager of one fragment per item. submitItems replaces the items and redraws the pages; the
 * subclass creates each page's fragment and gives the items stable ids.
 */
abstract class FragmentPagingAdapter<T>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var items: List<T> = emptyList()
        private set

    fun submitItems(newItems: List<T>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
