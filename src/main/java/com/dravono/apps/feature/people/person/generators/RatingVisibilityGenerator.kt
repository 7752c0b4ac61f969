/*
 * Shows the rate hint (NOT_RATED) only for an unrated person connected within the last ten days;
 * otherwise the hint is HIDDEN.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.feature.people.person.RateHintState
import java.time.ZonedDateTime
import javax.inject.Inject

class RatingVisibilityGenerator @Inject constructor(private val dateProvider: DateProvider) {
    private
    /**
     * Read from the clock each time. With now on the 20th, a connection on the 12th passes; one at
     * or before the 10th fails, because isAfter is strict.
     */
    val hintThreshold: ZonedDateTime
        get() = dateProvider.now().minusDays(RATE_HINT_THRESHOLD_IN_DAYS)

    fun resolveVisibility(rating: Double?, connectionTime: ZonedDateTime?): RateHintState =
        if (rating == null &&
            connectionTime != null &&
            connectionTime.isAfter(hintThreshold)
        ) {
            RateHintState.NOT_RATED
        } else {
            RateHintState.HIDDEN
        }

    companion object {
        private const val RATE_HINT_THRESHOLD_IN_DAYS = 10L
    }
}
