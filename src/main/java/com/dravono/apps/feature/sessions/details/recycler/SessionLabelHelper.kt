/*
 * Maps a session's label type and bookmark flag to a text-and-icon pair, and a seat count to a
 * display string and a color attribute. labelFor picks between two private `when` mappings that
 * cover every LabelType, so a new LabelType value must be added to both. The two seat methods
 * share one rule: any count above zero means seats remain.
 */
package com.dravono.apps.feature.sessions.details.recycler

import android.content.Context
import androidx.annotation.ColorRes
import app.ui.model.TextAndIconRes
import resources.ColorAttrs
import resources.IconRes
import resources.PluralRes
import resources.StringRes
import app.session.mapper.LabelType

/**
 * Labels, icons and colors for session bookmark and seat states.
 */
object SessionLabelHelper {
    fun labelFor(labelType: LabelType, bookmarked: Boolean): TextAndIconRes {
        return if (bookmarked) {
            labelType.bookmarkedStyle()
        } else {
            labelType.unbookmarkedStyle()
        }
    }

    /**
     * Zero or negative counts fall back to the explanation label instead of a plural. seatsLeft is
     * passed twice: once to choose the plural form and once as the format argument.
     */
    fun seatsLeftText(context: Context, seatsLeft: Int): String {
        return if (seatsLeft > 0) {
            context.resources.getQuantityString(
                PluralRes.seatsLeft,
                seatsLeft,
                seatsLeft
            )
        } else {
            context.getString(StringRes.seatsExplanationLabel)
        }
    }

    @ColorRes
    fun seatsColorRes(seatsLeft: Int): Int {
        return if (seatsLeft > 0) {
            ColorAttrs.seatsAvailable
        } else {
            ColorAttrs.seatsFull
        }
    }

    private fun LabelType.bookmarkedStyle(): TextAndIconRes {
        return when (this) {
            LabelType.Bookmark -> TextAndIconRes(StringRes.bookmarked, IconRes.bookmarkFilled)
            LabelType.Reserve -> TextAndIconRes(StringRes.reserved, IconRes.calendarCheck)
            // Unlike the other two types, the bookmarked AddToSchedule label uses the removal text
            // while keeping the same icon as Reserve.
            LabelType.AddToSchedule -> TextAndIconRes(StringRes.removeFromSchedule, IconRes.calendarCheck)
        }
    }

    private fun LabelType.unbookmarkedStyle(): TextAndIconRes {
        return when (this) {
            LabelType.Bookmark -> TextAndIconRes(StringRes.bookmark, IconRes.bookmarkOutline)
            LabelType.Reserve -> TextAndIconRes(StringRes.reserve, IconRes.calendarAdd)
            LabelType.AddToSchedule -> TextAndIconRes(StringRes.addToSchedule, IconRes.calendarAdd)
        }
    }
}
