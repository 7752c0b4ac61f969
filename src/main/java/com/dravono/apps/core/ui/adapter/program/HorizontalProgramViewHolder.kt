/*
 * Binds a program card with its title, a formatted time range with duration, an optional banner
 * with a play button, and an attend toggle. The date formatters and linking strings are built once
 * per holder from its context and reused on each bind. Taps on the card and on the attend toggle
 * go to the Callbacks interface.
 */
package com.dravono.apps.core.ui.adapter.program

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import app.binding.CardActionBinding
import theme.Coloring
import datetime.DateFormats
import app.program.Program
import app.res.Drawables
import app.res.StringRes2
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.loadBannerImage
import com.dravono.apps.core.ui.utils.SparkEventListener
import java.time.Duration

// The card's views under the names of a horizontal program card (card_action.xml).
private val CardActionBinding.subtitleText get() = title
private val CardActionBinding.titleText get() = nextText
private val CardActionBinding.bannerImage get() = icon
private val CardActionBinding.playButton get() = actionBtn
private val CardActionBinding.attendButton get() = likeBtn

open class HorizontalProgramViewHolder(
    private val binding: CardActionBinding,
    private val callbacks: Callbacks,
    private val displayBanner: Boolean
) : BaseViewHolder<Program>(binding.root) {

    private val startFormatter = DateFormats.formatter(
        context = contextOf(),
        pattern = "EEEE MMMM d, yyyy T"
    )

    private val endFormatter = DateFormats.formatter(
        context = contextOf(),
        pattern = "T"
    )

    private val toText = contextOf().getString(StringRes2.commonTo)

    private val durationText = contextOf().getString(StringRes2.eventTimeLinkerDuration)

    @SuppressLint("SetTextI18n")
    override fun bind(item: Program, coloring: Coloring) {
        super.bind(item, coloring)
        binding.run {
            divider.setBackgroundColor(coloring.background)
            subtitleText.text = item.title
            subtitleText.setTextColor(coloring.textColor)
            // The duration is computed from the two instants. toMinutes truncates, so 90.5 minutes
            // shows as 90.
            val duration = Duration.between(item.beginsAt, item.endsAt)
            // For a start at 10:00 and an end at 11:30, this joins the capitalised start text,
            // toText, the end text, durationText, and the minutes string filled with 90.
            titleText.text =
                startFormatter.format(item.beginsAt).replaceFirstChar { it.titlecaseChar() } +
                    " $toText ${endFormatter.format(item.endsAt)} $durationText ${contextOf().getString(StringRes2.durationMinutes, duration.toMinutes().toString())}"
            // The banner image is loaded only when banners are shown. Otherwise it is only hidden
            // by the visibility lines below.
            if (displayBanner) {
                bannerImage.loadBannerImage(item.image, placeholder = Drawables.BANNER_PLACEHOLDER)
            }

            playButton.isVisible = displayBanner
            bannerImage.isVisible = displayBanner
            attendButton.setColors(coloring.background, coloring.background)
            attendButton.setActiveImageTint(coloring.background)
            attendButton.isChecked = item.isAttending
            attendButton.isEnabled = item.isAttendEnabled
            // Visible only for attendable programs that either have a conflict or are already
            // attended.
            attendButton.isVisible = item.isAttendable && (item.hasConflict || item.isAttending)

            itemView.setOnClickListener { view -> onItemClicked(item, view) }
            // A new listener is set on every bind, so it captures the current item. onEvent
            // reports only when the new state is unchecked, while onEventAnimationEnd reports
            // whatever the state is.
            attendButton.setEventListener(object : SparkEventListener {
                override fun onEvent(button: ImageView?, buttonState: Boolean) {
                    if (!buttonState) callbacks.onProgramAttendClicked(item)
                }

                override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {
                    callbacks.onProgramAttendClicked(item)
                }

                override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {}
            })
        }
    }

    private fun onItemClicked(item: Program, view: View) {
        callbacks.onProgramClicked(item)
    }

    companion object

    interface Callbacks {
        fun onProgramClicked(program: Program)

        fun onProgramAttendClicked(program: Program)
    }
}
