/*
 * Holds a list row that shows a loading shimmer and may have a separator above it.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dravono.apps.core.ui.utils.ViewUtils
import app.res.ViewIds
import theme.Coloring

internal class ShimmerViewHolder(root: View,
                                 private val shimmerLayout: ShimmerFrameLayout,
                                 private val separatorView: View? = null
) : RecyclerView.ViewHolder(root) {

    /**
     * The shimmer view must exist in root, or !! throws; a missing separator leaves it null, and
     * it is then never touched.
     */
    constructor(root: View): this(
        root = root,
        shimmerLayout = root.findViewById<ShimmerFrameLayout>(ViewIds.shimmer)!!,
        separatorView = root.findViewById(ViewIds.separator)
    )

    fun applyColoring(
        coloring: Coloring = ViewUtils.getColoring(ViewUtils.getContext(this))
    ) {
        // Restarts the animation on each call. At position 0, or -1 while unbound, the separator
        // is GONE; otherwise it is VISIBLE.
        shimmerLayout.startShimmer()
        // The separator is only shown below the first item
        separatorView?.visibility = if (bindingAdapterPosition > 0) View.VISIBLE else View.GONE
    }
}
