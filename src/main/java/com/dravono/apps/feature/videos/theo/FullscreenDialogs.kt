/*
 * Moves a player view out of its layout into a fullscreen dialog and puts it back when the dialog
 * closes. createFullscreenDialog saves the view's parent and the activity's orientation before
 * changing anything. The dismiss handler restores both and then runs onDismiss.
 */
package com.dravono.apps.feature.videos.theo

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.findActivity
import com.dravono.apps.core.ui.utils.removeFromParent

class FullscreenDialogs {

    private fun onDialogDismissed(
        customPlayerView: View,
        playerParent: ViewGroup,
        orientation: Int?,
        onDismiss: () -> Unit,
        context: Context,
        di: DialogInterface
    ) {
        customPlayerView.removeFromParent()
        // Index 0 puts the player back as the parent's first child, whatever its earlier position.
        playerParent.addView(customPlayerView, 0)
        orientation?.let { context.findActivity()?.requestedOrientation = orientation }
        onDismiss()
    }

    fun createFullscreenDialog(
        context: Context,
        customPlayerView: View,
        changeOrientationToLandscape: Boolean,
        onDismiss: () -> Unit
    ): Dialog {
        // The view must already be attached to a ViewGroup; a null parent makes this cast throw.
        val playerParent = customPlayerView.parent as ViewGroup
        customPlayerView.removeFromParent()

        // Saved before any landscape request so dismissal can restore it; if no activity is found
        // it stays null and nothing is restored.
        val orientation = context.findActivity()?.requestedOrientation

        val dialog = Dialog(context, android.R.style.Theme_Material_NoActionBar_Fullscreen)
        dialog.setContentView(customPlayerView)
        if (changeOrientationToLandscape) {
            context.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        dialog.show()
        dialog.setOnDismissListener { di ->
            onDialogDismissed(customPlayerView, playerParent, orientation, onDismiss, context, di)
        }

        return dialog
    }
}
