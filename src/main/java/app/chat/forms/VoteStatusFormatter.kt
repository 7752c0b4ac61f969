/*
 * Builds the summary line under a form title. It starts with the voter count; when the form has an
 * end time, it adds either the ended text or the time left, joined by " · ". Time left uses plural
 * resources, in whole hours when at least one hour remains and in minutes otherwise.
 */
package app.chat.forms

import android.content.Context
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.PairResourceIds
import com.dravono.apps.feature.chat.form.model.Form
import java.time.Duration
import java.time.ZonedDateTime

internal class VoteStatusFormatter {

    private fun formatRemaining(
        context: Context,
        currentTime: ZonedDateTime,
        formEndTime: ZonedDateTime,
    ): String {
        // Durations truncate: 90 minutes left gives 1 hour, 59 minutes takes the minutes branch,
        // and under a minute gives 0 minutes.
        val duration = Duration.between(currentTime, formEndTime)
        val hours = duration.toHours().toInt()
        val minutes = duration.toMinutes().toInt()

        return if (duration.toHours() > 0) {
            context.resources.getQuantityString(PairResourceIds.formHoursLeft, hours, hours)
        } else {
            context.resources.getQuantityString(PairResourceIds.formMinutesLeft, minutes, minutes)
        }
    }

    fun describe(
        context: Context,
        item: Form,
        now: ZonedDateTime,
    ): String = buildString {
        append(context.getString(ChatStrings.formVotersCount, item.votersCount.toString()))
        item.endTime?.let { formEndTime ->
            append(" · ")
            // An end time equal to now is not before it, so it goes to the remaining branch and
            // shows 0 minutes.
            if (formEndTime.isBefore(now)) {
                append(context.getString(ChatStrings.formEnded))
            } else {
                append(formatRemaining(context, now, formEndTime))
            }
        }
    }
}
