/*
 * Adapter base that marks header rows through a reserved view type and finds, for any row, the
 * closest header at or above it.
 */
package app.sticky

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseRecyclerAdapter

abstract class StickyHeaderAdapter<T, VH : RecyclerView.ViewHolder> :
    BaseRecyclerAdapter<T, VH>() {

    companion object {
        // View type that marks header rows
        const val HEADER = Int.MAX_VALUE
    }

    abstract override fun getItemViewType(position: Int): Int;

    /**
     * Positions outside zero to itemCount minus one are never headers, so lookups past the end
     * simply skip them.
     */
    open fun isHeader(itemPosition: Int): Boolean {
        return itemPosition >= 0 && itemPosition < itemCount &&
            getItemViewType(itemPosition) == HEADER;
    }

    open fun findHeaderPosition(itemPosition: Int): Int {
        // Walks backwards from itemPosition to the nearest header
        for (i in itemPosition downTo 0) {
            if (isHeader(i)) {
                return i
            }
        }
        // Reached when no header sits at or above the row, for example when row 0 is not a header;
        // the decoration treats this negative value as no sticky header.
        return RecyclerView.NO_POSITION
    }
}
