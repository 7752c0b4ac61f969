/*
 * Binds the hint row that asks the user to rate a person. The item's RateHintState decides the
 * title and description texts and which control is visible. In the RATED state the add-note button
 * is shown; in the NOT_RATED state the rating bar is shown. A user's change on the rating bar is
 * forwarded through Callbacks only when it reaches at least one star.
 */
package com.dravono.apps.feature.people.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.people.PeopleStrings
import com.dravono.apps.feature.people.person.RateHintState
import com.dravono.apps.feature.people.person.UserRateHintSection
import app.ui.BaseViewHolder
import theme.Coloring
import peoplebinding.UserRateHintBinding

/**
 * Created through create(); callbacks receives add-note presses and accepted ratings.
 */
class UserRateHintViewHolder(
    private val binding: UserRateHintBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<UserRateHintSection>(binding.root) {

    interface Callbacks {
        fun onAddNotePressed()
        fun onRatingChanged(rating: Float)
    }

    override fun bind(item: UserRateHintSection, coloring: Coloring) {
        super.bind(item, coloring)
        with(binding) {
            titleText.setTextColor(coloring.primaryColor)
            divider.setBackgroundColor(coloring.primaryColor)
            // The rating bar is colored even when it ends up hidden, so its look is already right
            // if the state changes and the row is bound again.
            ColoringUtils.applyRating(rating, coloring)

            // Any state other than RATED uses the not-rated texts.
            titleText.setText(getTitleResId(item.state))
            descriptionText.setText(getDescriptionResId(item.state))
            // Each control has its own equality check, so a state that is neither RATED nor
            // NOT_RATED would hide both controls.
            addNoteButton.visibility = if (item.state == RateHintState.RATED) {
                View.VISIBLE
            } else {
                View.GONE
            }
            rating.visibility = if (item.state == RateHintState.NOT_RATED) {
                View.VISIBLE
            } else {
                View.GONE
            }
            addNoteButton.setOnClickListener(this@UserRateHintViewHolder::onAddNoteClicked)
            // Setting the listener on each bind replaces the one from the row's previous item.
            rating.setOnRatingBarChangeListener(this@UserRateHintViewHolder::onRatingBarChanged)
        }
    }

    private fun onAddNoteClicked(v: View) = callbacks.onAddNotePressed()

    private fun onRatingBarChanged(
        ratingBar: RatingBar,
        rating: Float,
        fromUser: Boolean
    ) {
        // Changes made in code rather than by the user are ignored. Values below 1 are dropped as
        // well: a user choosing 3.5 forwards 3.5, while choosing 0.5 or clearing to 0 forwards
        // nothing.
        if (fromUser && rating >= 1.0f) {
            callbacks.onRatingChanged(rating)
        }
    }

    /**
     * Returns a string resource id that the title view sets directly.
     */
    private fun getTitleResId(state: RateHintState): Int {
        return if (state == RateHintState.RATED) {
            PeopleStrings.rateHintRatedTitle
        } else {
            PeopleStrings.rateHintNotRatedTitle
        }
    }

    /**
     * Uses the same RATED-or-else split as the title, so the title and description always come
     * from the same state.
     */
    private fun getDescriptionResId(state: RateHintState): Int {
        return if (state == RateHintState.RATED) {
            PeopleStrings.rateHintRatedDescription
        } else {
            PeopleStrings.rateHintNotRatedDescription
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, the form RecyclerView needs for a new row.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): UserRateHintViewHolder {
            val binding = UserRateHintBinding.inflate(parent.getLayoutInflater(), parent, false)
            return UserRateHintViewHolder(binding, callbacks)
        }
    }
}
