/*
 * Indeterminate spinner in the platform's default progress bar style, which callers tint from a
 * Coloring and switch between visible and invisible.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import theme.Coloring

class DravonoLoader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyle) {

    init {
        isIndeterminate = true
    }

    fun applyColoring(coloring: Coloring) {
        indeterminateDrawable.setTint(coloring.color)
    }

    fun hideLoader() {
        // INVISIBLE keeps the spinner's layout space, so hiding it does not shift neighbouring
        // views.
        visibility = INVISIBLE
    }

    fun showLoader() {
        visibility = VISIBLE
    }
}
