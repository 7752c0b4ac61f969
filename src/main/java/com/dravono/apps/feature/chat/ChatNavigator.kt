/*
 * Declares how chat screens get Intents that open person, user, exhibitor and program detail
 * screens, and leaves the actual destinations to implementations.
 */
package com.dravono.apps.feature.chat

import android.content.Context
import android.content.Intent
import com.dravono.apps.core.data.model.ContentContext
import app.ui.model.ConnectionTarget
import app.program.Program

interface ChatNavigator {
    fun personDetails(context: Context, profile: ConnectionTarget): Intent

    fun userDetails(context: Context, userId: String): Intent

    fun exhibitorDetails(context: Context, exhibitorId: String, contentContext: ContentContext): Intent

    fun programDetails(context: Context, allProgram: List<Program>, index: Int): Intent
}
