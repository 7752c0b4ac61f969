// Stand-in for com.turingtechnologies.materialscrollbar.CustomIndicator (library MaterialScrollBar,
// not served here): the label DragScrollBar shows while dragging, with the text the RecyclerView's
// adapter gives for the item at the handle (when the adapter is an ICustomAdapter). The font is set
// with TextView.setTypeface.
package com.turingtechnologies.materialscrollbar

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class CustomIndicator(context: Context) : AppCompatTextView(context) {
    init {
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        setBackgroundColor(Color.DKGRAY)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        textSize = 18f
    }
}
