package com.dravono.apps.core.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs a block after a delay, unless the owner is destroyed first or the returned job is
 * cancelled.
 */
object DelayedTasks {
    fun launchDelayed(owner: LifecycleOwner, delayMillis: Long, block: () -> Unit): Job =
        owner.lifecycleScope.launch {
            delay(delayMillis)
            block()
        }
}
