/*
 * Shows a titled row of programs that scrolls horizontally and snaps, placed inside a vertical
 * list. The holder owns a HorizontalProgramListAdapter and passes its callbacks down to it. On
 * each bind it gives that adapter the group's programs and coloring. A touch listener watches
 * drags on the inner list and tells the callbacks whether a horizontal scroll is going on or has
 * hit an end. It never consumes any touch.
 */
package com.dravono.apps.core.ui.adapter.program

import android.content.Context
import android.view.Display
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.HorizontalGroupBinding
import theme.Coloring
import app.program.HorizontalProgramGroup
import app.res.ColorRes2
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.utils.bindText
import com.dravono.apps.core.ui.utils.colorOf
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.layoutInflater

class HorizontalGroupViewHolder private constructor(
    private val binding: HorizontalGroupBinding,
    val callbacks: Callbacks,
    displayBanner: Boolean
) : BaseViewHolder<HorizontalProgramGroup>(binding.root) {

    private val adapter: HorizontalProgramListAdapter = HorizontalProgramListAdapter(callbacks, displayBanner)
    private val defaultTextColor: Int = binding.header.textColors.defaultColor

    init {
        // Sizes for the layout manager. On a 1080px-wide display where 4dp is 12px, maxOffset =
        // 1080 - 96 = 984 and the last argument is 24.
        val spacingPx = contextOf().dpToPx(1f)
        val displayWidth = getDisplayWidth()
        val itemSpacingPx = contextOf().dpToPx(4f)
        val maxOffset = displayWidth - (itemSpacingPx * 8)
        val layoutManager = CenterItemLayoutManager(contextOf(), getDisplayWidth(), maxOffset, itemSpacingPx * 2)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spacingPx,
                itemSpacingPx,
                itemSpacingPx,
                spacingPx
            )
        )

        // Snaps the list so that an item settles at the center after a fling.
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(binding.recyclerView)

        // Reports whether a drag can still scroll the list or has reached its edge
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            // X of the first ACTION_DOWN. It is not updated on moves, so the drag direction is
            // judged against where the touch began.
            private var lastX: Int = 0

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = e.x.toInt()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        lastX = 0
                        callbacks.onHorizontalScrollFinished()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // True when the finger is now left of the down point, which means the drag
                        // moves toward later items. An equal x counts as the other direction.
                        val dx = e.x < lastX
                        // Dragging left while the last item is visible, or right while the first
                        // item is visible, counts as reaching an end.
                        val endReached: Boolean = (dx && layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) ||
                            (!dx && layoutManager.findFirstVisibleItemPosition() == 0)
                        if (endReached) {
                            callbacks.onHorizontalScrollFinished()
                        } else {
                            callbacks.onHorizontalScrollStarted()
                        }
                    }
                }
                // Returning false never intercepts, so the RecyclerView still scrolls as usual.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    override fun bind(item: HorizontalProgramGroup, coloring: Coloring) {
        super.bind(item, coloring)
        binding.header.bindText(item.title)
        adapter.applyColoring(coloring)
        adapter.updateItems(item.program)

        // The header color is set on every bind. Without a recommendation it goes back to the
        // color captured at construction, so a recycled holder does not keep the accent color.
        binding.icon.isVisible = item.isAiRecommendation
        if (item.isAiRecommendation) {
            binding.header.setTextColor(contextOf().colorOf(ColorRes2.accent))
        } else {
            binding.header.setTextColor(defaultTextColor)
        }
    }

    private fun getDisplayWidth(): Int {
        val manager: WindowManager? = contextOf().getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display: Display? = manager?.defaultDisplay
        // Yields 0 when the window service or the display is not available.
        return display?.width ?: 0
    }

    /**
     * Extends the adapter's callbacks, so one object handles both program actions and scroll
     * state.
     */
    interface Callbacks : HorizontalProgramListAdapter.Callbacks {

        fun onHorizontalScrollStarted()

        fun onHorizontalScrollFinished()
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks, displayBanner: Boolean): HorizontalGroupViewHolder {
            return HorizontalGroupViewHolder(
                binding = HorizontalGroupBinding.inflate(parent.layoutInflater(), parent, false),
                callbacks = callbacks,
                displayBanner = displayBanner
            )
        }
    }
}
