/*
 * Declares the intents the scan feature uses to leave itself: a generic edit screen, the main
 * screen for a URI, and user details by ID or by connection target, with an optional event ID.
 */
package com.dravono.apps.feature.scan

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.model.ConnectionTarget
import app.ui.model.Editable2

interface ScanNavigator {

    fun genericEditActivity(
        context: Context,
        title: String,
        editables: List<Editable2>
    ): Intent

    fun mainActivity(context: Context, uri: Uri): Intent

    fun userDetails(context: Context, userId: String, eventId: String? = null): Intent

    fun userDetails(context: Context, user: ConnectionTarget, eventId: String? = null): Intent
}
