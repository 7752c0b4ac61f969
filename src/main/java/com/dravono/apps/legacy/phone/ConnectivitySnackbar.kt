/*
 * Shows a long-lasting connection-error snackbar when the device reports no connectivity and
 * dismisses it otherwise. The snackbar is built once, when the object is created, with white text,
 * a coloured background and an OK action that dismisses it. Callers run updateVisibility whenever
 * connectivity may have changed.
 */
package com.dravono.apps.legacy.phone

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import connectivity.ConnectivityChecker
import res.Colors
import res.ErrorStringRes
import views.Ids

class ConnectivitySnackbar(snackBarRootView: View) {

    private val snackbar = Snackbar.make(
        snackBarRootView,
        ErrorStringRes.connectionError,
        Snackbar.LENGTH_LONG,
    ).setActionTextColor(Color.WHITE).apply {
        setAction(android.R.string.ok, this@ConnectivitySnackbar::dismissSnackbar)

        // The safe call skips the text recolouring if the snackbar layout has no view with that
        // id.
        view.findViewById<TextView>(Ids.snackbarText)?.setTextColor(Color.WHITE)
        view.setBackgroundColor(
            ContextCompat.getColor(
                snackBarRootView.context,
                Colors.snackbarBackground,
            ),
        )
    }

    private fun dismissSnackbar(@Suppress("UNUSED_PARAMETER") hideSnackbarActionView: View) {
        snackbar.dismiss()
    }

    fun updateVisibility(context: Context) {
        if (ConnectivityChecker.isConnected(context).not()) {
            snackbar.show()
        } else {
            snackbar.dismiss()
        }
    }
}
