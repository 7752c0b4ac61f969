/*
 * Forwards PelveVik startup status to two lambdas and drops both after the first outcome, so only
 * the first report runs one.
 */
package com.dravono.apps.maps.positioning.pelvevik

import net.pelvevik.android.core.StatusCallback

class StartupCallback(
    onStartupSuccess: () -> Unit,
    onStartupFailure: (String?) -> Unit,
) : StatusCallback {
    private var onSuccess: (() -> Unit)? = onStartupSuccess
    private var onFailure: ((String?) -> Unit)? = onStartupFailure

    /**
     * This is also called on cancellation, after which later status reports do nothing.
     */
    fun clearCallbacks() {
        onSuccess = null
        onFailure = null
    }

    override fun onStartUpFailure(error: String?) {
        onFailure?.invoke(error)
        clearCallbacks()
    }

    override fun onStartUpSuccess() {
        onSuccess?.invoke()
        clearCallbacks()
    }
}
