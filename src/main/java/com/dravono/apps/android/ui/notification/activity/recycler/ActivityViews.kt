/*
 * Groups the header views that ActivityBinder fills, so different layouts can share one binder.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.view.View
import android.widget.TextView

class ActivityViews(
    val root: View,
    val titleText: TextView,
    val agoText: TextView,
    val detailsText: TextView,
    val separator: View
)
