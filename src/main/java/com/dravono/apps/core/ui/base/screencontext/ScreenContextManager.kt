package com.dravono.apps.core.ui.base.screencontext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Keeps the titles of the events and communities that have been loaded, and hands each screen
 * the title of the context it belongs to as its subtitle.
 */
object ScreenContextManager {

    private val titles = MutableLiveData<Map<String, String>>(emptyMap())
    private var latestTitles: Map<String, String> = emptyMap()

    /** Remembers the title of a context that carries one. */
    fun set(screenContext: ScreenContext) {
        val title = when (screenContext) {
            is ScreenContext.Event -> screenContext.title
            is ScreenContext.Community -> screenContext.title
            is ScreenContext.ContextSubtitle -> null
        } ?: return
        synchronized(titles) {
            latestTitles = latestTitles + (screenContext.id to title)
            titles.postValue(latestTitles)
        }
    }

    /**
     * Calls [onSubtitleUpdated] with the title of [screenContext] now, if known, and on every later
     * change while [fragment] is alive.
     */
    fun bind(
        fragment: LifecycleOwner,
        screenContext: ScreenContext,
        onSubtitleUpdated: (CharSequence) -> Unit
    ) {
        var shown: String? = null
        titles.observe(fragment) { known ->
            val title = known[screenContext.id]
            if (title != null && title != shown) {
                shown = title
                onSubtitleUpdated(title)
            }
        }
    }

    fun observeSubtitle(
        fragment: LifecycleOwner,
        screenContext: ScreenContext,
        onSubtitleUpdated: (CharSequence) -> Unit
    ) = bind(fragment, screenContext, onSubtitleUpdated)
}
