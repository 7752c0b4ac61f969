/*
 * Adapter for the notifications RecyclerView that maps each NotificationItem to one of seven view
 * types and builds and binds the matching holder. Activity rows are split further by the concrete
 * type of their source, with a generic holder for other kinds. Every holder gets the same
 * callbacks object, so it must implement every holder callback interface. The activity holders
 * share one separator rule that reads the current item list. Binding uses the adapter's coloring
 * when set, else the storage's current coloring.
 */
package com.dravono.apps.android.ui.notification

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerPlaceholderBinding2
import app.notification.activity.ConnectionActivity
import app.notification.activity.MeetingActivity2
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import app.ui.ShimmerViewHolder
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.SessionRateActivity
import com.dravono.apps.android.ui.notification.activity.recycler.ActivityViewHolder
import com.dravono.apps.android.ui.notification.activity.recycler.ConnectionActivityViewHolder
import com.dravono.apps.android.ui.notification.activity.recycler.MeetingActivityViewHolder
import com.dravono.apps.android.ui.notification.activity.recycler.SessionRateActivityViewHolder
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.getLayoutInflater

/**
 * The notifications list: the request sections, the activities header and the activities, with
 * placeholder rows while a page loads.
 */
class NotificationsRecyclerAdapter(
    private val callbacks: Callbacks,
    private val coloringStorage: ColoringStorage
) : BaseRecyclerAdapter<NotificationItem, RecyclerView.ViewHolder>() {

    /**
     * Merges the callback interfaces of every holder type, so one implementation passed to the
     * constructor serves all rows.
     */
    interface Callbacks :
        HorizontalRequestsViewHolder.Callbacks,
        HeaderViewHolder.Callbacks,
        ConnectionActivityViewHolder.Callbacks,
        MeetingActivityViewHolder.Callbacks,
        SessionRateActivityViewHolder.Callbacks

    private companion object {
        /**
         * Both placeholder objects map to this one type and share the shimmer holder.
         */
        const val TYPE_LOADING = 0
        const val TYPE_SECTION = 1
        const val TYPE_HEADER = 2
        const val TYPE_ACTIVITY = 3
        const val TYPE_CONNECTION_ACTIVITY = 4
        const val TYPE_MEETING_ACTIVITY = 5
        const val TYPE_SESSION_RATE_ACTIVITY = 6
    }

    /** An activity row shows its separator only below another activity row. */
    private val shouldDisplaySeparator: (Int) -> Boolean = { position ->
        position > 0 && items.getOrNull(position - 1) is ActivityItem
    }

    override fun getItemViewType(position: Int): Int {
        // items comes from the base adapter; activity rows pick a holder by the concrete class of
        // item.source, checked in this order.
        return when (val item = items[position]) {
            is NotificationSection -> TYPE_SECTION
            is HeaderItem2 -> TYPE_HEADER
            is ActivityItem -> when (item.source) {
                is ConnectionActivity -> TYPE_CONNECTION_ACTIVITY
                is MeetingActivity2 -> TYPE_MEETING_ACTIVITY
                is SessionRateActivity -> TYPE_SESSION_RATE_ACTIVITY
                else -> TYPE_ACTIVITY
            }
            LoadingHeaderItem, LoadingItem -> TYPE_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> {
                val binding = ShimmerPlaceholderBinding2.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, binding.header.root)
            }
            TYPE_SECTION -> HorizontalRequestsViewHolder.create(parent, coloringStorage, callbacks)
            TYPE_HEADER -> HeaderViewHolder.create(parent, callbacks)
            // Holders get the separator rule itself rather than a result, so it is evaluated at
            // bind time: for rows [section, header, activity, activity], positions 2 and 3 give
            // false and true.
            TYPE_CONNECTION_ACTIVITY -> ConnectionActivityViewHolder.create(parent, callbacks, shouldDisplaySeparator)
            TYPE_MEETING_ACTIVITY -> MeetingActivityViewHolder.create(parent, callbacks, shouldDisplaySeparator)
            TYPE_SESSION_RATE_ACTIVITY -> SessionRateActivityViewHolder.create(parent, callbacks, shouldDisplaySeparator)
            // Catch-all for Activity kinds without their own holder, such as SessionActivity.
            TYPE_ACTIVITY -> ActivityViewHolder.create<Activity>(parent, callbacks, shouldDisplaySeparator)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter-level coloring wins when set; otherwise the storage's current coloring is
        // read at each bind.
        val coloring = coloring ?: coloringStorage.currentColoring
        // The casts rely on onCreateViewHolder having built the holder for this position's view
        // type; every activity holder is bound through the common BaseViewHolder<Activity> type.
        when (val item = items[position]) {
            is ActivityItem -> (holder as BaseViewHolder<Activity>).bind(item.source, coloring)
            is NotificationSection -> (holder as HorizontalRequestsViewHolder).bind(item, coloring)
            is HeaderItem2 -> (holder as HeaderViewHolder).bind(item, coloring)
            // Placeholders carry no data, so binding only recolors the shimmer.
            LoadingHeaderItem, LoadingItem -> (holder as ShimmerViewHolder).applyColoring(coloring)
        }
    }

    /**
     * Rows match by id alone; each placeholder object has a fixed id, so it keeps its row across
     * updates.
     */
    override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean =
        oldItem.id == newItem.id
}
