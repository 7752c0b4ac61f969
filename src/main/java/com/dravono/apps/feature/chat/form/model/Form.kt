package com.dravono.apps.feature.chat.form.model

import java.time.ZonedDateTime

/**
 * A form (poll) of a chat room as its card shows it: the title, when it opened and closes, and
 * how many people voted. startTime is null when the form has no opening time.
 */
interface Form {
    val title: String
    val createdAt: ZonedDateTime
    val startTime: ZonedDateTime?
    val endTime: ZonedDateTime?
    val votersCount: Int

    /** True while the user's reply is being sent. */
    val isLoading: Boolean
}
