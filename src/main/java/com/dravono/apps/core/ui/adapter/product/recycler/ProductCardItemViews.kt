/*
 * Holds the views that bind needs from either card layout; topBar is null for layouts without a
 * top bar.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravono.apps.core.ui.utils.SparkButton

internal data class ProductCardItemViews(
    val root: View,
    val image: ImageView,
    val nameText: TextView,
    val descriptionText: TextView,
    val tagButton: SparkButton,
    val topBar: View?,
)
