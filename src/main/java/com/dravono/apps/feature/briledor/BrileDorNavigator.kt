/*
 * Declares the intent builders this feature uses to open meeting, exhibitor, program, people and
 * product screens, each returning an Intent for the caller to start rather than starting it.
 */
package com.dravono.apps.feature.briledor

import android.content.Context
import android.content.Intent
import app.event.BookmarkContext
import app.ui.model.ConnectionTarget
import app.product.presentation.ProductItem
import app.program.Program

interface BrileDorNavigator {

    fun createMeetingActivityIntent(context: Context, eventId: String, meetingId: String, manageMeetingUrl: String?): Intent

    fun createExhibitorsActivityIntent(context: Context, exhibitorContext: BookmarkContext, ids: List<String>, index: Int, color: Int): Intent

    /**
     * Two overloads: this one opens a carousel over a program list at a position, the next one
     * over a single program.
     */
    fun createProgramCarouselActivityIntent(context: Context, program: List<Program>, position: Int): Intent

    fun createProgramCarouselActivityIntent(context: Context, program: Program): Intent

    fun createPeopleCarouselActivityIntent(context: Context, users: List<ConnectionTarget>, position: Int, eventId: String?): Intent

    fun createProductCarouselActivityIntent(context: Context, products: List<ProductItem>, position: Int): Intent
}
