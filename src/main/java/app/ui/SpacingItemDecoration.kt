/*
 * Gives every item in a RecyclerView the same fixed offsets in pixels. The primary constructor
 * takes pixels directly, while the context constructors take dp values, convert them through
 * ViewUtils.dpToPx and delegate.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.ViewUtils

class SpacingItemDecoration(
    private val top: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
) : RecyclerView.ItemDecoration() {

    /**
     * Sides left at 0F add no offset.
     */
    constructor(context: Context,
                top: Float = 0F,
                left: Float = 0F,
                right: Float = 0F,
                bottom: Float = 0F
    ) : this(
        ViewUtils.dpToPx(context, top),
        ViewUtils.dpToPx(context, left),
        ViewUtils.dpToPx(context, right),
        ViewUtils.dpToPx(context, bottom)
    )

    /** [horizontalSpacing] dp after each item, [verticalSpacing] dp below it. */
    constructor(context: Context, horizontalSpacing: Float, verticalSpacing: Float) : this(
        context,
        right = horizontalSpacing,
        bottom = verticalSpacing
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Rect.set takes left, top, right and bottom in that order, unlike the constructor's
        // top-first order. No position is checked, so the first and last items get the same
        // offsets as the rest.
        outRect.set(left, top, right, bottom)
    }
}
