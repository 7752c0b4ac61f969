package com.dravono.apps.maps.positioning.status

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A simple [LifecycleObserver] that observes for a lifecycleOwner to be resumed/paused.
 * It will perform the registration/unregistration of the given [broadcastReceiver] for the given [action].
 */
class BroadcastListenerLifecycleObserver(
    private val context: Context,
    private val broadcastReceiver: BroadcastReceiver,
    private val action: String
) : DefaultLifecycleObserver {

    /**
     * Unregistering a receiver that is not registered throws, so this relies on the lifecycle
     * pausing only after a resume.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        context.unregisterReceiver(broadcastReceiver)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A new filter per resume; the receiver only gets broadcasts while the owner is resumed.
        context.registerReceiver(broadcastReceiver, IntentFilter(action))
    }
}
