package com.dravono.apps.core.ui.base.notificaiton

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dravono.apps.core.ui.widget.NotificationPopupView

/**
 * Closes the popup when its activity pauses, and then stops observing.
 */
class DismissOnPauseObserver(private val popup: NotificationPopupView) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        popup.close()
        owner.lifecycle.removeObserver(this)
    }
}
