package com.dravono.apps.core.ui.navigations

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import app.event.BookmarkContext

/**
 * Builds the intent of the exhibitor pager, opened at [index] of the exhibitors [ids].
 */
interface ExhibitorNavigation {
    fun createExhibitorsActivityIntent(
        context: Context,
        exhibitorContext: BookmarkContext,
        ids: List<String>,
        index: Int,
        @ColorInt color: Int
    ): Intent
}
