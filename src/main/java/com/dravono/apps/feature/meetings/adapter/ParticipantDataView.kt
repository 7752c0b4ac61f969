package com.dravono.apps.feature.meetings.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dravono.apps.core.ui.utils.loadImage
import theme.Coloring

/**
 * A participant row's picture, name, subtitle and caption; a missing subtitle or caption hides its
 * line. The name takes the coloring's text colour.
 */
class ParticipantDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val image = ImageView(context)
    private val nameText = TextView(context)
    private val subtitleText = TextView(context)
    private val captionText = TextView(context)

    init {
        orientation = HORIZONTAL
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(image, LayoutParams(size, size))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(nameText)
        texts.addView(subtitleText)
        texts.addView(captionText)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = (12 * resources.displayMetrics.density).toInt()
        })
    }

    fun applyColoring(coloring: Coloring) {
        nameText.setTextColor(coloring.textColor)
    }

    fun render(name: CharSequence, subtitle: String?, imageUrl: String?, caption: String?, showCaption: Boolean = true) {
        nameText.text = name
        subtitleText.text = subtitle
        subtitleText.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        captionText.text = caption
        captionText.visibility = if (showCaption && !caption.isNullOrBlank()) View.VISIBLE else View.GONE
        // No picture clears the one a reused row showed; no image request is made for it.
        if (imageUrl.isNullOrBlank()) image.setImageDrawable(null) else image.loadImage(imageUrl)
    }
}
