/*
 * Paints views with a screen's Coloring, mostly by handing off to the view extensions in this
 * package. The one recursive method walks a view tree and picks a colour by view kind. The many
 * @JvmStatic aliases give Java callers the same few operations, and most of them end in that walk,
 * View.applyColor or EditText.applyColoring.
 */
package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import theme.Coloring

/**
 * Paints views with a screen's [Coloring].
 */
object ColoringUtils {

    /** Colours [view] by its kind; a plain group passes the colouring on to its children. */
    @JvmStatic
    fun applyColoring(view: View, coloring: Coloring) {
        // The order of cases matters. SwipeRefreshLayout is a ViewGroup, so it must come before
        // the group case. RatingBar and EditText must come before else, which would give the bar
        // the primary colour or only recolour the text. A group's own background is left
        // untouched.
        when (view) {
            is SwipeRefreshLayout -> view.setColorSchemeColors(coloring.primaryColor, coloring.accentColor)
            is RatingBar -> view.progressTintList = ColorStateList.valueOf(coloring.accentColor)
            is EditText -> view.applyColoring(coloring)
            is ViewGroup -> for (index in 0 until view.childCount) applyColoring(view.getChildAt(index), coloring)
            else -> view.applyColor(coloring.primaryColor)
        }
    }

    /**
     * Unlike the Coloring overload, this does not walk a view's children, so a group only gets its
     * own background tinted.
     */
    @JvmStatic
    fun applyColoring(view: View, @ColorInt color: Int) = view.applyColor(color)

    @JvmStatic
    fun applyTo(view: View, coloring: Coloring) = applyColoring(view, coloring)

    @JvmStatic
    fun colorize(view: View, coloring: Coloring) = applyColoring(view, coloring)

    @JvmStatic
    fun applyColor(view: View, @ColorInt color: Int) = view.applyColor(color)

    @JvmStatic
    fun applyAccentColor(view: View, @ColorInt color: Int) = view.applyColor(color)

    @JvmStatic
    fun applyButtonColoring(view: View, coloring: Coloring) = view.applyColor(coloring.primaryColor)

    /** Tints the background of [view] while it is pressed. */
    @JvmStatic
    fun applyPressedColor(view: View, @ColorInt color: Int) {
        // The pressed state gets the full colour, and every other state gets the colour at alpha
        // 200 of 255. The pressed row must come first: the first matching row wins, and the empty
        // row matches any state.
        view.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(color, color.withAlpha(200))
        )
    }

    @JvmStatic
    fun applyRating(ratingBar: RatingBar, coloring: Coloring) = applyColoring(ratingBar, coloring)

    @JvmStatic
    fun applyRefreshColoring(refreshLayout: SwipeRefreshLayout, coloring: Coloring) = applyColoring(refreshLayout, coloring)

    @JvmStatic
    fun applyToSwipeRefresh(refreshLayout: SwipeRefreshLayout, coloring: Coloring) = applyColoring(refreshLayout, coloring)

    @JvmStatic
    fun applyEditText(editText: EditText, coloring: Coloring) = editText.applyColoring(coloring)

    @JvmStatic
    fun applyEditTextColoring(editText: EditText, coloring: Coloring) = editText.applyColoring(coloring)

    @JvmStatic
    fun applyToEditText(editText: EditText, coloring: Coloring) = editText.applyColoring(coloring)

    @JvmStatic
    fun colorEditText(editText: EditText, coloring: Coloring) = editText.applyColoring(coloring)

    /** Gives the text, hint and icons of [searchView] the colour [color]. */
    @JvmStatic
    fun tintSearchView(searchView: SearchView, @ColorInt color: Int) {
        // Each part is looked up by its appcompat id and skipped when absent. The hint is drawn at
        // alpha 150 of 255.
        searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.apply {
            setTextColor(color)
            setHintTextColor(color.withAlpha(150))
        }
        // SRC_IN keeps each icon's shape and replaces its colour.
        listOf(androidx.appcompat.R.id.search_mag_icon, androidx.appcompat.R.id.search_close_btn, androidx.appcompat.R.id.search_button)
            .forEach { id -> searchView.findViewById<ImageView>(id)?.setColorFilter(color, PorterDuff.Mode.SRC_IN) }
    }
}
