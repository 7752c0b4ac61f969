package com.dravono.apps.core.ui.base.screencontext

import android.content.Context
import com.dravono.apps.core.ui.utils.format
import javax.inject.Inject
import app.res.Drawables

class ScreenTitleFormatter @Inject constructor(
    private val context: Context
) {

    /**
     * HeaderItem titles are returned as they are; ActivityComponentImpl titles are passed to
     * format with the title icon and a two-space separator.
     */
    fun formatTitle(titleContext: NotificationState): CharSequence {
        return when (titleContext) {
            is NotificationState.HeaderItem -> {
                titleContext.title
            }
            is NotificationState.ActivityComponentImpl -> {
                titleContext.title.format(
                    context,
                    Drawables.titleIcon,
                    spaceString = "  "
                )
            }
        }
    }
}
