package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.ViewUtils

/**
 * Offsets are in pixels. The dp constructor converts through ViewUtils.dpToPx.
 */
class SpacingItemDecoration(
    private val top: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
) : RecyclerView.ItemDecoration() {

    constructor(context: Context,
                topInDp: Float = 0F,
                leftInDp: Float = 0F,
                rightInDp: Float = 0F,
                bottomInDp: Float = 0F
    ) : this(
        ViewUtils.dpToPx(context, topInDp),
        ViewUtils.dpToPx(context, leftInDp),
        ViewUtils.dpToPx(context, rightInDp),
        ViewUtils.dpToPx(context, bottomInDp)
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every item gets the same offsets whatever its position, so the gap between two
        // neighbours is bottom plus top.
        outRect.set(left, top, right, bottom)
    }
}
