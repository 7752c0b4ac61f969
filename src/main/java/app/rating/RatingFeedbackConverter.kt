package app.rating

import app.agenda.Feedback
import javax.inject.Inject

class RatingFeedbackConverter @Inject constructor() {

    /**
     * A rating nearer GREAT's value than NOT_GREAT's reads as GREAT, anything lower as NOT_GREAT.
     */
    fun convert(rating: Float): Feedback =
        if (rating > (Feedback.GREAT.value + Feedback.NOT_GREAT.value) / 2) Feedback.GREAT else Feedback.NOT_GREAT
}
