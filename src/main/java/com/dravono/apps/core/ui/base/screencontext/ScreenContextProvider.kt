package com.dravono.apps.core.ui.base.screencontext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injectable way to tell [ScreenContextManager] the title of a loaded context.
 */
@Singleton
class ScreenContextProvider @Inject constructor() {
    fun set(screenContext: ScreenContext) = ScreenContextManager.set(screenContext)
}
