package com.dravono.apps.core.ui.model.meetings

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R

/**
 * How an accepted or declined answer is drawn: the label (formatted with the participant's name),
 * its colour and its icon.
 */
enum class AcceptanceStyle(
    @StringRes val textRes: Int,
    @ColorRes val colorRes: Int,
    @DrawableRes val iconRes: Int,
) {
    CONFIRMED(R.string.meeting_participant_confirmed, R.color.meeting_status_accepted, R.drawable.ic_check_small),
    DECLINED(R.string.meeting_participant_declined, R.color.meeting_status_declined, R.drawable.ic_close),
}
