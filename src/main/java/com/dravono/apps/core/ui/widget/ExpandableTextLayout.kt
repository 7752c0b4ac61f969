package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.core.view.doOnPreDraw
import com.dravono.apps.android.seamless.R
import theme.Coloring

/**
 * A text cut to a few lines with a "See more" link under it that expands it, and "See less"
 * that collapses it again. The link shows only when the text does not fit.
 */
class ExpandableTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val textView = ExpandableTextView(context).apply { setInitialMaxLines(COLLAPSED_LINES) }
    private val seeMoreView = TextView(context).apply {
        setText(R.string.expandable_see_more)
        visibility = View.GONE
    }

    /** The text view that holds the text. */
    val tv: ExpandableTextView get() = textView

    @ColorInt
    private var linkColor: Int? = null

    var text: CharSequence?
        get() = textView.text
        @JvmName("assignText")
        set(value) = setText(value)

    init {
        orientation = VERTICAL
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seeMoreView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        seeMoreView.setOnClickListener {
            textView.toggle()
            seeMoreView.setText(if (textView.isExpanded()) R.string.expandable_see_more else R.string.expandable_see_less)
        }
    }

    fun setText(text: CharSequence?) {
        textView.text = text
        seeMoreView.setText(R.string.expandable_see_more)
        textView.doOnPreDraw {
            seeMoreView.visibility = if (textView.isTextTruncated() || textView.isExpanded()) View.VISIBLE else View.GONE
        }
    }

    /** Applies the text appearance [style] to the text. */
    fun setTextAppearance(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(textView, style)
    }

    /** Sets the text, or hides the whole layout when there is none. */
    fun setTextOrHide(text: CharSequence?) {
        setText(text)
        visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setTextColor(@ColorInt textColor: Int, @ColorInt linkColor: Int) {
        textView.setTextColor(textColor)
        this.linkColor = linkColor
        seeMoreView.setTextColor(linkColor)
    }

    /** The colour of the "See more" link while it is pressed. */
    fun setSeeMorePressedColor(@ColorInt color: Int) {
        val normal = linkColor ?: seeMoreView.currentTextColor
        seeMoreView.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(color, normal)
            )
        )
    }

    fun applyColoring(coloring: Coloring) {
        setTextColor(coloring.textColor, coloring.accentColor)
        setSeeMorePressedColor(coloring.accentColor)
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
