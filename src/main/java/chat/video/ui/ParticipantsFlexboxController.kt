/*
 * Lays out participant tiles in a FlexboxLayout grid sized to fill the container, reusing child
 * views by index like a RecyclerView. attach must be called first. setParticipants compares the
 * new list with the previous one. A change in size posts a full refresh, while the same size
 * rebinds only the changed positions at once. Each child keeps its ParticipantTileHolder in its
 * tag so later binds reuse it.
 */
package chat.video.ui

import android.content.Context
import com.google.android.flexbox.FlexboxLayout
import com.dravono.apps.core.ui.utils.coloringFor
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.chat.video.ParticipantItem
import databinding.ParticipantTileBinding
import chat.video.ui.ParticipantTileHolder
import logging.Logger
import theme.Coloring
import kotlin.math.ceil

/**
 * This class binds participants to a [FlexboxLayout] as if it was a RecyclerView.
 */
class ParticipantsFlexboxController {

    /**
     * Set by attach. Any call before that throws UninitializedPropertyAccessException, including
     * through the context getter.
     */
    private lateinit var container: FlexboxLayout
    /**
     * Because the starting value is all zeros, the setColoring call in attach posts a refresh
     * unless the theme colouring equals it.
     */
    private var coloring = Coloring(0, 0, 0)
    private var participants: List<ParticipantItem> = emptyList()

    private val context: Context get() = container.context

    fun attach(container: FlexboxLayout) {
        this.container = container
        setColoring(context.coloringFor())
    }

    fun getItemCount(): Int = participants.size

    /**
     * Participants are kept, so the posted refresh inflates a fresh tile for every current item.
     */
    fun clear() {
        container.removeAllViews()
        scheduleRefresh()
    }

    fun scheduleRefresh() {
        // Runs later on the UI thread. Calls are not merged, so each call posts its own full
        // refresh.
        container.post { refreshViews() }
    }

    fun setColoring(value: Coloring) {
        if (value == coloring) return
        coloring = value
        scheduleRefresh()
    }

    /**
     * The diff needs the previous list, so it must run before participants is replaced.
     */
    fun setParticipants(value: List<ParticipantItem>) {
        diffAndUpdate(old = participants, list = value)
        participants = value
    }

    private fun refreshViews() {
        participants.forEachIndexed(::addOrBindItem)

        // Drops trailing children left over from a longer earlier list, e.g. 5 children for 3
        // participants removes indices 3 and 4.
        val voidViewsCount = container.childCount - participants.size
        if (voidViewsCount > 0) {
            container.removeViews(participants.size, voidViewsCount)
        }
    }

    private fun diffAndUpdate(old: List<ParticipantItem>, list: List<ParticipantItem>) {
        // A new count changes the column count and tile size for every tile, so all tiles are laid
        // out again later instead of being patched.
        if (old.size != list.size) {
            scheduleRefresh()
        } else {
            list.forEachIndexed { index, item ->
                if (!item.hasSameContent(old[index])) {
                    // A missing child or a child without a holder tag falls back to addOrBindItem,
                    // which inflates the tile or sets its layout and holder.
                    val existingHolder = container
                        .getChildAt(index)
                        ?.tag as? ParticipantTileHolder

                    if (existingHolder == null) {
                        addOrBindItem(index, item)
                    } else {
                        existingHolder.bind(index, item, coloring)
                    }
                }
            }
        }
    }

    private fun addOrBindItem(position: Int, item: ParticipantItem) {
        Logger.debug("Creating view at position: $position, $item")
        // Reuses the child at this index or inserts a new tile there. Binding in index order keeps
        // position at most childCount, so the insert is valid.
        val itemView = container.getChildAt(position) ?: run {
            val inflater = container.getLayoutInflater()
            val binding = ParticipantTileBinding.inflate(inflater, container, false)
            binding.root.also { container.addView(it, position) }
        }

        // One or two items use 1 column, three to six use 2 and seven or more use 3.
        val columnCount = when {
            getItemCount() > 6 -> 3
            getItemCount() > 2 -> 2
            else -> 1
        }

        // Example: 5 items in 2 columns give 3 rows; in a 1080×900 container each row is 300 high.
        // Half the width, 540, exceeds 300, so percent becomes 300/1080 ≈ 0.28 and tiles are no
        // wider than a row is tall.
        val rows = ceil(getItemCount().toFloat() / columnCount.toFloat()).toInt()
        val height = (1.0 * container.height / rows).toInt()

        var percent = 1f / columnCount.toFloat()
        if (percent * container.width > height) {
            percent = height / container.width.toFloat()
        }

        // A 4dp gap on each side is added only when more than one tile is shown.
        val padding = if (getItemCount() > 1) context.dpToPx(4f) else 0
        itemView.setPadding(padding, padding, padding, padding)

        val layoutParams = itemView.layoutParams as FlexboxLayout.LayoutParams
        layoutParams.setFlexBasisPercent(percent)
        itemView.layoutParams = layoutParams

        // The holder cached in the tag is reused. Otherwise a holder is built from the existing
        // view and stored, so later diffs can find it.
        val holder = (itemView.tag as? ParticipantTileHolder) ?: run {
            val binding = ParticipantTileBinding.bind(itemView)
            ParticipantTileHolder(binding)
        }

        itemView.tag = holder
        holder.bind(position, item, coloring)
    }
}
