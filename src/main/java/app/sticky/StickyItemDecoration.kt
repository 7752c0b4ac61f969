/*
 * Draws a pinned copy of the current section's header over the top of a RecyclerView. On each draw
 * pass it takes the first visible child, asks the adapter for the nearest header at or above it,
 * reuses or creates a view holder for that header, binds it, and lays it out at the top. When the
 * row touching the pinned header's bottom edge is itself a header, the pinned one is drawn shifted
 * up so the next header appears to push it away.
 */
package app.sticky

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.recycler.header.Header
import java.lang.ref.WeakReference

internal class StickyItemDecoration(
    private val adapter: StickyHeaderAdapter<*, RecyclerView.ViewHolder>
) :
    RecyclerView.ItemDecoration() {

    private var headerHeight = 0;
    /**
     * Keyed by adapter position; weak references let idle holders be reclaimed, after which a new
     * one is created on demand.
     */
    private val headerCache = hashMapOf<Int, WeakReference<RecyclerView.ViewHolder>>();

    private fun drawHeader(canvas: Canvas, header: View) {
        canvas.save();
        canvas.translate(0f, 0f);
        header.draw(canvas);
        canvas.restore();
    }

    private fun layoutHeader(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY);
        // The parent height is passed as unspecified so a wrap-content header is measured at its
        // own height rather than squeezed to fit.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED);
        view.measure(
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
            )
        );
        this.headerHeight = view.measuredHeight;
        view.layout(
            0, 0,
            view.measuredWidth, headerHeight
        );
    }

    private fun findChildAtContactPoint(parent: RecyclerView, contactPoint: Int): View? {
        // Returns the first child whose span covers the point, top inclusive and bottom exclusive;
        // with a 48-pixel header, a child spanning 48 to 96 is in contact, not one ending at 48.
        return (0 until parent.childCount)
            .map { parent.getChildAt(it) }.find { child ->
                child.bottom > contactPoint &&
                    child.top <= contactPoint
            };
    }

    private fun getStickyHeader(itemPosition: Int, parent: RecyclerView): View? {
        val stickyHeaderPosition = adapter.findHeaderPosition(itemPosition);

        if (stickyHeaderPosition < 0) {
            return null;
        }

        val item = adapter.items[stickyHeaderPosition] as? Header ?: return null;

        if (!item.isSticky) {
            return null;
        }

        var viewHolder: RecyclerView.ViewHolder? = headerCache[stickyHeaderPosition]?.get();
        if (viewHolder == null) {
            viewHolder = adapter.createViewHolder(
                parent,
                adapter.getItemViewType(stickyHeaderPosition)
            );
            headerCache[stickyHeaderPosition] = WeakReference(viewHolder);
        }

        val headerView = viewHolder.itemView;
        // Rebound on every draw, so a cached holder always shows the current content of that
        // position.
        adapter.onBindViewHolder(viewHolder, stickyHeaderPosition);
        return headerView;
    }


    private fun drawPushedHeader(
        canvas: Canvas, currentHeader: View,
        nextHeader: View
    ) {
        canvas.save();
        // Places the current header so its bottom meets the next header's top; a next header at 30
        // with a 48-pixel header draws it at minus 18.
        val topOfNextHeader = nextHeader.top.toFloat() - currentHeader.height;
        canvas.translate(0f, topOfNextHeader);
        currentHeader.draw(canvas);
        canvas.restore();
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state);
        val topChild = parent.getChildAt(0) ?: return;
        val topChildPosition = parent.getChildAdapterPosition(topChild);

        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        val currentStickyHeader: View = getStickyHeader(topChildPosition, parent) ?: return;
        layoutHeader(parent, currentStickyHeader);

        val childInContact: View = findChildAtContactPoint(parent, currentStickyHeader.bottom)
            ?: return;
        val isCurrentHeader = adapter.isHeader(parent.getChildAdapterPosition(childInContact));
        if (isCurrentHeader) {
            drawPushedHeader(canvas, currentStickyHeader, childInContact);
            return;
        }
        drawHeader(canvas, currentStickyHeader);
    }
}
