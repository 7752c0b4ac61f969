package com.dravono.apps.core.ui.base.screencontext

import androidx.lifecycle.LifecycleOwner

/** Loads the subtitle of a screen from the context it belongs to. */
object ScreenContextLoader {

    /** Calls [onSubtitleLoaded] with the title of [screenContext] once known, and on later changes. */
    fun load(owner: LifecycleOwner, screenContext: ScreenContext, onSubtitleLoaded: (CharSequence) -> Unit) =
        ScreenContextManager.bind(owner, screenContext, onSubtitleLoaded)
}
