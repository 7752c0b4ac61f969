/*
 * Card content is either Empty or Loaded; Loaded carries the section list plus refresh, delete and
 * loading flags, hint states, an optional message and an error.
 */
package com.dravono.apps.feature.people.person

import androidx.annotation.StringRes
import com.dravono.apps.core.ui.base.ViewState

sealed class CardsState {
    object Empty : CardsState()

    /**
     * Every field except cards has a default, so Loaded(list) starts with the hint hidden and no
     * message.
     */
    data class Loaded(
        val cards: List<PersonSection>,
        val isRefreshing: Boolean = false,
        val isDeleted: Boolean = false,
        val isLoading: Boolean = false,
        val rateHintState: RateHintState = RateHintState.HIDDEN,
        val displayMeetingFeedback: MeetingFeedbackState = MeetingFeedbackState.Hidden,
        @StringRes val message: Int? = null,
        override val errorMessage: String? = null,
        val showBlockMenu: Boolean = false,
    ) : CardsState(), ViewState
}
