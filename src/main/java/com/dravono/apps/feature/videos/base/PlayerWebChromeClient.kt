/*
 * Handles the web player's fullscreen requests: it moves the page's fullscreen view into a
 * fullscreen dialog and restores the activity when that dialog closes. Setters record what the
 * page reports. Of these, only the portrait flags, together with the two constructor flags, steer
 * onShowCustomView here. When the dialog is dismissed, directly or through onHideCustomView, the
 * saved orientation comes back, the WebView is told its view is hidden, and
 * onExitFullscreenClicked is reported.
 */
package com.dravono.apps.feature.videos.base

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import com.dravono.apps.core.ui.utils.findActivity
import theme.Coloring

/**
 * Shows the player page's fullscreen view in a fullscreen dialog, and keeps the playback state
 * (duration, progress, live, playing, mute) the fullscreen view starts from. Closing the dialog
 * ends fullscreen through the callbacks.
 */
internal class PlayerWebChromeClient(
    private val callbacks: Callbacks,
    private val useSimpleControls: Boolean,
    private val isDirect: Boolean
) : WebChromeClient() {

    interface Callbacks {
        fun onMute(isMute: Boolean)
        fun onSeekToEnd()
        fun onLiveClicked()
        fun onPlayPause(isPlaying: Boolean)
        fun onExitFullscreenClicked()
        fun onSeekTo(progress: Int)
    }

    /**
     * Stays -1 until setDuration reports a length.
     */
    private var duration = -1
    private var progress = 0
    private var isLive = false
    private var isPlaying = false
    private var portraitMuted = true
    private var portraitFullscreen = false
    private var coloring: Coloring? = null
    private var dialog: Dialog? = null
    private var customViewCallback: CustomViewCallback? = null

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setLive(isLive: Boolean) {
        this.isLive = isLive
    }

    fun updateProgress(progress: Int) {
        this.progress = progress
    }

    fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    fun applyColoring(coloring: Coloring) {
        this.coloring = coloring
    }

    fun setPortraitMuted(muted: Boolean) {
        portraitMuted = muted
    }

    /**
     * Portrait fullscreen keeps the screen orientation; otherwise fullscreen turns to landscape.
     */
    fun setFullscreen(isPortraitFullscreen: Boolean) {
        portraitFullscreen = isPortraitFullscreen
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        dialog?.dismiss()
        customViewCallback = callback
        val context = view.context
        val activity = context.findActivity()
        // The orientation in force before fullscreen is saved so that the dismiss listener can
        // restore it. It is null when no activity is found, and then nothing is restored.
        val orientation = activity?.requestedOrientation
        (view.parent as? ViewGroup)?.removeView(view)
        dialog = Dialog(context, android.R.style.Theme_Material_NoActionBar_Fullscreen).apply {
            setContentView(view)
            setOnDismissListener {
                orientation?.let { activity.requestedOrientation = it }
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
                dialog = null
                callbacks.onExitFullscreenClicked()
            }
        }
        // Landscape is forced only with full controls outside portrait fullscreen; with simple
        // controls the orientation is left alone.
        if (!portraitFullscreen && !useSimpleControls) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        dialog?.show()
        // With simple controls on a non-direct source, the portrait mute state is passed on
        // through onMute once the dialog is shown.
        if (useSimpleControls && !isDirect) {
            callbacks.onMute(portraitMuted)
        }
    }

    override fun onHideCustomView() {
        dialog?.dismiss()
    }
}
