package com.dravono.apps.feature.videos

/**
 * Lets the screen that hosts a player pass its lifecycle on to it.
 */
interface PlayerLifecycle {
    fun onLifecycleResume()

    fun onLifecyclePause()

    fun onLifecycleDestroy()
}
