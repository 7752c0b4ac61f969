/*
 * Binds a horizontal session card that also carries a time-conflict button, adding attend and
 * conflict handling on top of the base horizontal program binding. create inflates the card layout
 * and builds the holder. bindItem first runs the inherited bind on the wrapped program. It then
 * installs a listener on the spark button, and finally sets the conflict button's visibility and
 * the tint of the title and second image. Events go to callbacks that receive the whole
 * ProgramWithConflictStatus rather than only its program.
 */
package com.dravono.apps.core.ui.adapter.program

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.SparkEventListener
import app.binding.CardActionBinding
import app.program.ProgramWithConflictStatus
import res.Colors
import theme.Coloring

// The card's views under the names of a session card with conflicts (card_action.xml).
private val CardActionBinding.sparkButton get() = likeBtn
private val CardActionBinding.timeConflictButton get() = secondBtn
private val CardActionBinding.titleText get() = nextText
private val CardActionBinding.secondImage get() = iconNext

class HorizontalSessionWithConflictsViewHolder private constructor(
    private val binding: CardActionBinding,
    private val callbacks: SessionWithConflictCallbacks,
    displayBanner: Boolean,
) : HorizontalProgramViewHolder(binding, callbacks, displayBanner) {

    /**
     * Extends the base callbacks, so one object handles both plain program events and the events
     * that carry conflict status.
     */
    interface SessionWithConflictCallbacks : HorizontalProgramViewHolder.Callbacks {
        fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus)
        fun onViewTimeConflictClick(programWithConflictStatus: ProgramWithConflictStatus)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: SessionWithConflictCallbacks,
            displayBanner: Boolean,
        ): HorizontalSessionWithConflictsViewHolder {
            val binding = CardActionBinding.inflate(parent.getLayoutInflater(), parent, false)
            return HorizontalSessionWithConflictsViewHolder(binding, callbacks, displayBanner)
        }
    }



    /**
     * Each call replaces the spark listener with one that captures the current item, so a recycled
     * holder reports the item it now shows.
     */
    fun bindItem(item: ProgramWithConflictStatus, coloring: Coloring) {
        super.bind(item.program, coloring)

        binding.sparkButton.setEventListener(object : SparkEventListener {
            override fun onEvent(button: ImageView?, buttonState: Boolean) {
                // A press that leaves the button off is reported at once; onEventAnimationEnd
                // below reports whatever the final state is.
                if (!buttonState) callbacks.onProgramAttendClicked(item)
            }

            override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {
                callbacks.onProgramAttendClicked(item)
            }

            override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {
                // NO-OP
            }
        })

        bindConflictState(binding, item)
    }

    private fun bindConflictState(views: CardActionBinding, item: ProgramWithConflictStatus) {
        val timeConflictButton = views.timeConflictButton
        // GONE rather than INVISIBLE, so a card without a conflict leaves no empty space for the
        // button.
        timeConflictButton.visibility = if (item.hasAgendaConflict) View.VISIBLE else View.GONE
        // Both branches set a tint, so a recycled card that showed a conflict does not keep the
        // conflict colour on its title and image.
        if (item.hasAgendaConflict) {
            applyTintColor(views, Colors.timeConflict)
            views.timeConflictButton.setOnClickListener {
                callbacks.onViewTimeConflictClick(item)
            }
        } else {
            applyTintColor(views, Colors.defaultTint)
        }
    }

    private fun applyTintColor(views: CardActionBinding, @ColorRes colorValue: Int) {
        // The resource id is resolved to a colour value through the title's context, because
        // setTextColor and setColorFilter take colour values, not resource ids.
        val color = ContextCompat.getColor(views.titleText.context, colorValue)
        with(views) {
            titleText.setTextColor(color)
            secondImage.setColorFilter(color)
        }
    }

}
