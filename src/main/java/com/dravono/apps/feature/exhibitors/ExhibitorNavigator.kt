/*
 * Declares builders for the intents opened from exhibitor pages: chat, maps, people, product and
 * program carousels, and meetings. Each takes a Context and returns an Intent for the caller to
 * use.
 */
package com.dravono.apps.feature.exhibitors

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import com.dravono.apps.core.data.model.ContentContext
import app.ui.model.ConnectionTarget
import app.map.MapParameters
import app.product.presentation.ProductItem
import app.program.Program

interface ExhibitorNavigator {
    fun createChatRoomActivityIntent(context: Context, chatParticipantId: String, eventId: String?, title: String?): Intent
    fun createMapsPeopleActivityIntent(context: Context, mapParameters: MapParameters, @ColorInt color: Int): Intent
    fun createPeopleCarouselActivityIntent(context: Context, users: List<ConnectionTarget>, position: Int, eventId: String?): Intent
    /**
     * Two product overloads: one opens a single product id with its content context, the other a
     * list of products starting at position.
     */
    fun createProductCarouselActivityIntent(context: Context, productId: String, contentContext: ContentContext): Intent
    fun createProductCarouselActivityIntent(context: Context, products: List<ProductItem>, position: Int): Intent
    fun createProgramCarouselActivityIntent(context: Context, program: List<Program>, position: Int): Intent
    fun createMeetingActivityIntent(context: Context, eventId: String, meetingId: String, manageMeetingUrl: String?): Intent
}
