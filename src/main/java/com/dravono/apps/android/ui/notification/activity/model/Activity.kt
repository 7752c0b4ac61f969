package com.dravono.apps.android.ui.notification.activity.model

import java.time.ZonedDateTime

/**
 * One entry of the activity feed of the notifications tab.
 */
interface Activity {
    val id: String
    val sentAt: ZonedDateTime
    val seen: Boolean
    val title: String
    val details: String

    /**
     * The same activity with only its seen flag changed.
     */
    fun copy(_seen: Boolean): Activity
}
