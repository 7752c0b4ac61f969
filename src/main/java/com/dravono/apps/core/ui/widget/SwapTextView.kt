/*
 * Text view that reads three boolean style attributes once at construction and uses them to choose
 * how links are handled. Unless told to skip it, it installs a shared spannable factory whose
 * strings swap every URLSpan for a MeUser built from the same URL, both for spans copied from the
 * source text and for spans added later. When links should open in the app, a posted task installs
 * BetterLinkMovementMethod in HTML mode or linkify mode, with a click listener. Text style can be
 * changed through a setter function or a property, and both keep the current typeface family.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.ui.utils.DefaultLinkClickListener
import com.dravono.apps.core.ui.utils.MeUser
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import me.saket.bettermovementmethod.BetterLinkMovementMethod.OnLinkClickListener
import res.StyleableIds

open class SwapTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val skipSpannableFactory: Boolean
    val openLinksInApp: Boolean
    private val useHtmlLinkHandler: Boolean

    init {
        // Theme values apply under the XML attributes and defStyleAttr; the finally block recycles
        // the TypedArray even when a read throws.
        val styledAttrs = context.theme.obtainStyledAttributes(attrs, StyleableIds.swapTextViewAttrs, defStyleAttr, 0)

        try {
            skipSpannableFactory = styledAttrs.getBoolean(StyleableIds.swap_textview_skip_spannable_factory, false)
            // Links open in the app and use the HTML handler unless the XML turns them off; the
            // factory is skipped only when asked.
            openLinksInApp = styledAttrs.getBoolean(StyleableIds.swap_textview_open_links_in_app, true)
            useHtmlLinkHandler = styledAttrs.getBoolean(StyleableIds.swap_textview_use_html_link_handler, true)
        } finally {
            styledAttrs.recycle()
        }

        // The factory affects only text the view stores as Spannable, so those URLSpans become
        // MeUser spans.
        if (!skipSpannableFactory) setSpannableFactory(SPANNABLE_FACTORY)
        if (openLinksInApp) {
            // Posting runs the handler on a later pass of the view's message queue, after
            // construction and any text set during inflation.
            post {
                applyLinkHandler(this)
            }
        }
    }

    private fun applyLinkHandler(textView: SwapTextView) {
        if (textView.useHtmlLinkHandler) {
            textView.setLinkHandlerHtml()
        } else {
            textView.setLinkHandler()
        }
    }

    /** Sets the style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC) of the current typeface's family. */
    @JvmName("applyTextStyle")
    fun setTextStyle(style: Int) {
        // Typeface.create keeps the current family and changes only its style.
        typeface = Typeface.create(typeface, style)
    }

    fun setLinkHandler(linkifyMask: Int = Linkify.ALL, clickListener: OnLinkClickListener = DefaultLinkClickListener()) {
        // Scans the text for the kinds of links in the mask (all of them by default) and turns
        // matches into clickable spans.
        BetterLinkMovementMethod.linkify(linkifyMask, this).setOnLinkClickListener(clickListener)
    }

    fun setLinkHandlerHtml(clickListener: OnLinkClickListener = DefaultLinkClickListener()) {
        // HTML mode uses the URLSpans already in the text instead of scanning for patterns.
        BetterLinkMovementMethod.linkifyHtml(this).setOnLinkClickListener(clickListener)
    }

    var textStyle: Int
        get() = typeface.style
        set(value) {
            // Equal styles return early, so no redraw is triggered; otherwise setTypeface applies
            // the style and invalidate redraws.
            if (typeface.style != value) {
                setTypeface(typeface, value)
                invalidate()
            }
        }

    private class LinkSpannableFactory: Spannable.Factory() {
        override fun newSpannable(source: CharSequence): Spannable {
            return LinkSpannableString(source)
        }
    }

    private class LinkSpannableString(content: CharSequence): SpannableString(content) {
        init {
            // The platform may copy the source text's spans without setSpan, so its links are set again here.
            getSpans(0, length, URLSpan::class.java).forEach { span ->
                val start = getSpanStart(span)
                val end = getSpanEnd(span)
                val flags = getSpanFlags(span)
                removeSpan(span)
                setSpan(span, start, end, flags)
            }
        }

        /**
         * Catches spans added later by linkify, and the source text's links that init sets again.
         */
        override fun setSpan(what: Any, start: Int, end: Int, flags: Int) {
            super.setSpan(
                when (what) {
                    is URLSpan -> MeUser(what.url)
                    else -> what
                }, start, end, flags
            )
        }
    }

    companion object {
        /**
         * A single factory holds no state, so every instance shares it.
         */
        private val SPANNABLE_FACTORY = LinkSpannableFactory()
    }
}
