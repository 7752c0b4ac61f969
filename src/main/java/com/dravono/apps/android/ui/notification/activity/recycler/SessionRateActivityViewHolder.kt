/*
 * Binds a session rating notification row on top of the shared ActivityViewHolder header. The row
 * holds a rating bar and a loader, and the item's isLoading flag switches between them. When a
 * touch on the bar ends, the rating is reported through onRate and the activity is marked seen.
 * The factory takes the header views from the included header layout in
 * ItemNotifActivitySessionRateBinding.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRatingBar
import app.ui.binding.ItemNotifActivitySessionRateBinding
import com.dravono.apps.android.ui.notification.activity.model.SessionRateActivity
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.DravonoLoader
import theme.Coloring

class SessionRateActivityViewHolder private constructor(
    binding: ItemNotifActivitySessionRateBinding,
    views: ActivityViews,
    callbacks: Callbacks,
    shouldDisplaySeparator: (Int) -> Boolean
) : ActivityViewHolder<SessionRateActivity>(views, callbacks, shouldDisplaySeparator) {

    private val callbacks: Callbacks = callbacks
    private val ratingBar: AppCompatRatingBar = binding.rating
    private val loader: DravonoLoader = binding.loader

    override fun bind(item: SessionRateActivity, coloring: Coloring) {
        super.bind(item, coloring)

        // Bind rate
        ratingBar.rating = item.rating ?: 0F
        ratingBar.applyColoring(coloring)
        // INVISIBLE keeps the rating bar's space in the layout while loading, while the loader is
        // removed with GONE when not loading.
        ratingBar.visibility = if (item.isLoading) View.INVISIBLE else View.VISIBLE

        // Bind loader
        loader.applyColoring(coloring)
        loader.visibility = if (!item.isLoading) View.GONE else View.VISIBLE

        // The listener returns view.onTouchEvent(event), so the bar still handles every touch
        // itself. On ACTION_UP the report is posted, so it runs after the bar has processed that
        // event. For example, if the touch is released on the fourth star, the bar first sets 4.0,
        // and the posted code then reads 4.0 and sends it.
        ratingBar.setOnTouchListener { view: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                ratingBar.post {
                    callbacks.onRate(item, ratingBar.rating)
                    callbacks.onSeen(item)
                }
            }
            view.onTouchEvent(event)
        }
    }

    interface Callbacks : ActivityViewHolder.Callbacks {
        fun onRate(activity: SessionRateActivity, rating: Float)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (Int) -> Boolean
        ): SessionRateActivityViewHolder {
            val binding = ItemNotifActivitySessionRateBinding.inflate(parent.layoutInflater, parent, false)
            val views = ActivityViews(
                root = binding.root,
                titleText = binding.activityHeader.title,
                agoText = binding.activityHeader.agoText,
                detailsText = binding.activityHeader.details,
                separator = binding.separator.view
            )
            return SessionRateActivityViewHolder(binding, views, callbacks, shouldDisplaySeparator)
        }
    }

}
