package com.dravono.apps.core.ui.base.screencontext

import android.content.Context
import com.dravono.apps.core.ui.utils.format
import javax.inject.Inject
import app.res.Drawables

class ScreenTitleFormatter @Inject constructor(
    private val context: Context
) {

    /**
     * Plain titles are returned as they are; WithIcon titles are passed to
     * format with the title icon and a two-space separator.
     */
    fun formatTitle(titleContext: ScreenTitle): CharSequence {
        return when (titleContext) {
            is ScreenTitle.Plain -> {
                titleContext.title
            }
            is ScreenTitle.WithIcon -> {
                titleContext.title.format(
                    context,
                    Drawables.titleIcon,
                    spaceString = "  "
                )
            }
        }
    }
}
