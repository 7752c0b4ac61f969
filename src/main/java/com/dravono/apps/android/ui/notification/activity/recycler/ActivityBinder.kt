package com.dravono.apps.android.ui.notification.activity.recycler

import android.content.Context
import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.notification.activity.TimezoneAdjustment
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.core.ui.utils.date.DateFormatter
import dateformat.ZonedDateFormatter
import theme.Coloring

/**
 * Fills the header shared by every activity row (title, time since it was sent, details and the
 * separator) and reports taps on the row.
 */
class ActivityBinder<T : Activity>(
    private val callbacks: ActivityViewHolder.Callbacks,
    private val shouldDisplaySeparator: (Int) -> Boolean,
    private val views: ActivityViews,
    @Suppress("unused") private val context: Context,
) {

    fun bind(item: T, position: Int, coloring: Coloring, dateProvider: ActivityDateProvider) {
        views.titleText.text = item.title
        views.titleText.setTextColor(coloring.textColor)
        // Unseen activities stand out with a bold title.
        views.titleText.setTypeface(null, if (item.seen) Typeface.NORMAL else Typeface.BOLD)
        views.detailsText.text = item.details
        views.agoText.text = dateProvider.defaultFormatter().formatAgo(item.sentAt)
        views.separator.isVisible = shouldDisplaySeparator(position)

        views.root.setOnClickListener {
            callbacks.onClicked(item)
            callbacks.onSeen(item)
        }
    }
}

/**
 * The date formatters of the activity rows: an event's times in the event's zone (or the
 * device's, for events shown in device time), other times as the selected event shows its times.
 */
class ActivityDateProvider(private val context: Context) {

    private val deviceFormatter: DateFormatter =
        (context.applicationContext as SetupProvider).dateFormatter()

    fun defaultFormatter(): DateFormatter = deviceFormatter

    fun formatterFor(event: Event): DateFormatter =
        ZonedDateFormatter(context, adjustToDeviceZone = event.isDeviceTimezone)

    fun formatterFor(adjustment: TimezoneAdjustment): DateFormatter =
        ZonedDateFormatter(context, adjustToDeviceZone = adjustment.useDeviceTimezone)
}

/** The date formatters for the row this holder shows. */
internal fun RecyclerView.ViewHolder.dateProvider(): ActivityDateProvider = ActivityDateProvider(itemView.context)
