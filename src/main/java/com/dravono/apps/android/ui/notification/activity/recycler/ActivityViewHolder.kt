/*
 * Builds and binds a generic notification activity row. The factory inflates the row layout and
 * gathers its header views into ActivityViews. The holder passes those views to an ActivityBinder
 * that it creates once. On each bind, the base bind runs first, then a date formatter is picked,
 * and then the item, its adapter position, the coloring and the date provider go to the binder.
 * Subclasses add their own views by calling this bind first.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.view.ViewGroup
import app.ui.BaseViewHolder
import app.ui.binding.ActivityBinding
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.EventInfo
import com.dravono.apps.core.ui.utils.layoutInflater
import theme.Coloring

open class ActivityViewHolder<T : Activity>(
    views: ActivityViews,
    callbacks: Callbacks,
    shouldDisplaySeparator: (Int) -> Boolean
) : BaseViewHolder<T>(views.root) {

    /**
     * Built once per holder and reused on every bind, so only the item, position and coloring
     * change between calls.
     */
    private val binder = ActivityBinder<T>(
        callbacks = callbacks,
        shouldDisplaySeparator = shouldDisplaySeparator,
        views = views,
        context = views.root.context
    )

    override fun bind(item: T, coloring: Coloring) {
        super.bind(item, coloring)
        // Use the event's formatter when the activity belongs to an event, else the default one
        setDateFormatter((item as? EventInfo)?.event?.let { dateProvider().formatterFor(it) }
            ?: dateProvider().defaultFormatter())
        binder.bind(item, bindingAdapterPosition, coloring, dateProvider())
    }

    interface Callbacks {
        fun onClicked(activity: Activity)
        fun onSeen(activity: Activity)
    }

    companion object Factory {
        fun <T : Activity> create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (Int) -> Boolean
        ): ActivityViewHolder<T> {

            // attachToRoot is false because the RecyclerView adds the row itself. T only sets the
            // static type, so this same layout is used for any T.
            val binding = ActivityBinding.inflate(parent.layoutInflater, parent, false)
            val views = ActivityViews(
                root = binding.root,
                titleText = binding.title,
                agoText = binding.agoText,
                detailsText = binding.details,
                separator = binding.separatorIncluded.separator
            )
            return ActivityViewHolder(views, callbacks, shouldDisplaySeparator)
        }
    }
}
