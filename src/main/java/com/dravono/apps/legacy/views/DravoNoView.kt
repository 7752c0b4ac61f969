/*
 * A CardView that styles itself in both constructors with compat padding, 3dp elevation, 4dp
 * corners, a minimum height from resources, full-width wrap-content layout params and a mostly
 * opaque card background.
 */
package com.dravono.apps.legacy.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dravono.apps.core.ui.utils.dpToPx
import res.R

class DravoNoView : CardView {

  constructor(context: Context) : super(context) {
    applyCardStyle()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    applyCardStyle()
  }

  private fun applyCardStyle() {
    useCompatPadding = true
    cardElevation = dpToPx(3f).toFloat()
    radius = dpToPx(4f).toFloat()
    minimumHeight = resources.getDimensionPixelSize(R.dimen.card_min_height)
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    val baseBackground = ContextCompat.getColor(context, R.color.cardview_background)
    // Alpha 240 of 255 keeps the resource color's red, green and blue but makes it about 94%
    // opaque, whatever alpha the resource had.
    setCardBackgroundColor(
      Color.argb(
        240,
        Color.red(baseBackground),
        Color.green(baseBackground),
        Color.blue(baseBackground),
      ),
    )
  }

  private companion object
}
