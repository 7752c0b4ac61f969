/*
 * Renders a BookmarkState onto either a floating action button or a SparkButton. Each public
 * binder hides the view for the Unbookmarked state. For the Bookmarked state it makes the view
 * visible and shows the checked or unchecked look according to isBookmarked(). Colours come from
 * the supplied Coloring accent, and the theme default colour is used for the FAB's unselected
 * tint.
 */
package app.product.presentation

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.res.ColorRes2
import app.res.Drawables
import theme.Coloring
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.ui.utils.SparkButton
import com.dravono.apps.core.ui.utils.colorStateList
import com.dravono.apps.core.ui.utils.resolveColor as themeColor

object BookmarkButtonBinder {

    @DrawableRes
    private fun bookmarkIconRes(isBookmarked: Boolean): Int =
        if (isBookmarked) Drawables.BOOKMARKED else Drawables.UNBOOKMARKED

    @ColorInt
    private fun bookmarkTint(isBookmarked: Boolean, context: Context, coloring: Coloring): Int =
        if (isBookmarked) {
            coloring.accent
        } else {
            // Unselected icons take the default colour resolved from the button's own context
            // rather than the accent, so they follow the current theme.
            context.themeColor(ColorRes2.DEFAULT)
        }

    private fun applySparkColors(sparkButton: SparkButton, coloring: Coloring) {
        sparkButton.isVisible = true
        sparkButton.setColors(coloring.accent, coloring.accent)
        sparkButton.setActiveImageTint(coloring.accent)
    }

    private fun applyFabState(
        isBookmarked: Boolean,
        bookmarkButton: FloatingActionButton,
        coloring: Coloring
    ) {
        // Visibility is set again here because the Unbookmarked branch may have hidden this same
        // view on an earlier bind.
        bookmarkButton.isVisible = true
        bookmarkButton.setImageResource(bookmarkIconRes(isBookmarked))
        bookmarkButton.imageTintList = colorStateList(
            bookmarkTint(isBookmarked, bookmarkButton.context, coloring)
        )
    }

    fun bindFabBookmark(
        bookmarkState: BookmarkState,
        bookmarkButton: FloatingActionButton,
        coloring: Coloring
    ) {
        when (bookmarkState) {
            is BookmarkState.Bookmarked -> applyFabState(
                bookmarkState.isBookmarked(),
                bookmarkButton,
                coloring
            )
            is BookmarkState.Unbookmarked -> bookmarkButton.isVisible = false
        }
    }

    fun bindSparkBookmark(
        bookmarkState: BookmarkState,
        sparkButton: SparkButton,
        coloring: Coloring
    ) {
        when (bookmarkState) {
            is BookmarkState.Bookmarked -> {
                applySparkColors(sparkButton, coloring)
                // Only the checked flag depends on the bookmark value; the accent colours applied
                // just above are the same for both states.
                sparkButton.isChecked = bookmarkState.isBookmarked()
            }
            is BookmarkState.Unbookmarked -> sparkButton.isVisible = false
        }
    }
}
