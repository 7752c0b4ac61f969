/*
 * Binds one session's summary card in a RecyclerView: title, image, tags, time range, place, seat
 * count, countdown and the main, discussion and bookmark buttons. bind() does all the view work
 * for a SummarySection and ends by starting a ten-second timer that refreshes the remaining-time
 * badge. The holder owns that timer's Disposable. A new bind or onDetach disposes it, so at most
 * one timer runs per holder. Every user action goes out through the Callbacks interface, and the
 * Factory inflates the binding and builds the holder.
 */
package com.dravono.apps.feature.sessions.details.recycler

import app.session.mapper.LabelType
import app.session.mapper.ProgramAction
import app.session.mapper.SessionButtons
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.ui.BaseViewHolder
import call.icons.CallIconProvider
import theme.Coloring
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.utils.DurationFormatter
import com.dravono.apps.core.ui.utils.color
import com.dravono.apps.core.ui.utils.colorStateList
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.formatTextWithHint as formatText
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.setTextColors
import com.dravono.apps.feature.sessions.details.SummarySection
import com.dravono.apps.feature.sessions.details.VisibilityState
import com.dravono.apps.core.ui.utils.SparkEventListener
import databinding.SessionSummaryBinding
import dateformat.DateDisplayStyle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Locale
import java.util.concurrent.TimeUnit
import logging.Logger
import tags.TagsAdapter
import uiresources.R
import iconresources.R as IconsR

class SummarySectionViewHolder(
    private val binding: SessionSummaryBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<SummarySection>(binding.root), SparkEventListener {

    /**
     * Built once per holder from the view's own resources, and used both for the duration at the
     * end of the time range and for the remaining-time badge.
     */
    private val durationFormatter = DurationFormatter(StringResourceProvider(binding.root.resources))
    /**
     * Subscription of the live-badge timer. It is non-null only while a timer runs, and
     * disposeTimer is the only place that clears it.
     */
    private var refreshDisposable: Disposable? = null

    private val limitText = binding.limitText
    private val bookmarkSparkButton = binding.bookmarkSparkButton
    private val bookmarkButton = binding.bookmarkButton
    private val tagsRecyclerView = binding.tagsRecyclerView
    private val discussionButton = binding.discussionButton
    private val mainButton = binding.mainButton
    private val counter = binding.counter
    private val startAtText = binding.startAtText
    private val tagAdapter = TagsAdapter()
    /**
     * Resolved once at construction, so each bind reuses these strings instead of looking them up
     * again.
     */
    private val commonToText = context.getString(R.string.common_to)
    private val linkerDurationText =
        context.getString(R.string.time_linker_duration)
    /**
     * Every time check in this holder asks this clock for now, including the countdown window, the
     * live check and the remaining minutes.
     */
    private val clock: DateProvider = DateProvider()

    init {
        // Passes the date formatter's 24-hour flag to setTimeFormat before any bind, so the first
        // formatted times already use it.
        setTimeFormat(dateFormatter().is24Hour)
        tagsRecyclerView.adapter = tagAdapter
        tagsRecyclerView.layoutManager = FlexboxLayoutManager(context)
        // The holder itself receives the spark button's events, and onEvent and
        // onEventAnimationEnd turn them into onBookmarkToggle calls.
        bookmarkSparkButton.setEventListener(this)
    }

    private fun bindButtons(
        item: SummarySection,
        sessionButtons: SessionButtons,
        coloring: Coloring
    ) {
        bindMainButton(item, sessionButtons, coloring)
        // The listener is only set when an action exists. When there is none, the button is simply
        // hidden.
        discussionButton.isVisible = sessionButtons.discussionAction != null
        sessionButtons.discussionAction?.let { discussionAction ->
            discussionButton.setOnClickListener {
                callbacks.onLiveDiscussionClicked(
                    discussionAction.discussion,
                    item.stream,
                    item.imageUrl
                )
            }
        }
        // Both bookmark views share one visibility rule, and both show only when the session has a
        // bookmark action.
        bookmarkSparkButton.isVisible = sessionButtons.bookmarkAction != null
        bookmarkButton.isVisible = sessionButtons.bookmarkAction != null
        sessionButtons.bookmarkAction?.let {
            bindBookmarkButton(it, coloring)
        }
    }

    private fun bindBookmarkButton(
        bookmarkAction: ProgramAction.BookmarkAction,
        coloring: Coloring
    ) {
        bookmarkSparkButton.isChecked = bookmarkAction.checked
        bookmarkSparkButton.isEnabled = bookmarkAction.changeAllowed
        // labelType chooses the icon pair: Bookmark gets the bookmark drawables, and every other
        // label type gets the label drawables.
        val (activeImage, inactiveImage) = bookmarkIcons(bookmarkAction.labelType == LabelType.Bookmark)
        bookmarkSparkButton.setActiveImage(activeImage)
        bookmarkSparkButton.setInactiveImage(inactiveImage)
        bookmarkSparkButton.setActiveImageTint(coloring.primaryColor)
        // Both colors passed here are the primary color, so the spark animation uses a single
        // color.
        bookmarkSparkButton.setColors(coloring.primaryColor, coloring.primaryColor)
    }

    private fun bindPlace(place: VisibilityState) {
        binding.placeText.isVisible = place !is VisibilityState.Hidden
        // Only VisibleWithRedirection makes the place tappable. Visible shows the text without a
        // map link, and Hidden hides the text.
        val seeOnMapVisible = place is VisibilityState.VisibleWithRedirection
        binding.seeOnMap.isVisible = seeOnMapVisible
        val onClickListener = if (seeOnMapVisible) {
            View.OnClickListener { callbacks.openMap() }
        } else null

        // Setting the listener on every bind, even to null, replaces a listener left over from an
        // earlier session bound to this holder.
        listOf(binding.placeText, binding.seeOnMap).forEach { it.setOnClickListener(onClickListener) }

        binding.placeText.text = when (place) {
            VisibilityState.Hidden -> null
            is VisibilityState.Visible -> place.place
            is VisibilityState.VisibleWithRedirection -> place.place
        }
    }

    private fun disposeTimer() {
        refreshDisposable?.dispose()
        refreshDisposable = null
    }

    /**
     * Joins the start, the word from common_to, the end, the linker and the duration, for example
     * "<full start> <to> <end> <linker> 1 h 30 min". Only the start is trimmed, and the end uses
     * whatever style the caller chose.
     */
    private fun formatTimeRange(
        startsAt: ZonedDateTime,
        endsAt: ZonedDateTime,
        duration: Duration,
        endDateFormat: DateDisplayStyle
    ) =
        dateFormatter().format(
            startsAt,
            DateDisplayStyle.DATETIME_FULL
        ).trim() + " " + commonToText + " " + dateFormatter().format(
            endsAt,
            endDateFormat
        ) + " " + linkerDurationText + " " + durationFormatter.format(duration)

    private fun bookmarkIcons(isBookmark: Boolean) =
        if (isBookmark) {
            BookmarkIcons(
                R.drawable.ic_bookmark_active,
                R.drawable.ic_bookmark_inactive
            )
        } else {
            BookmarkIcons(
                R.drawable.ic_label_active,
                R.drawable.ic_label_inactive
            )
        }

    /**
     * SparkButton reports each tap twice, here and in onEventAnimationEnd. Only the unchecked
     * state triggers the toggle here; onEventAnimationEnd calls onBookmarkToggle only for the
     * checked state.
     */
    override fun onEvent(button: ImageView?, buttonState: Boolean) {
        // Only an unchecked state is forwarded here. The checked state is forwarded once the
        // animation finishes.
        if (buttonState.not()) {
            callbacks.onBookmarkToggle()
        }
    }

    override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {
        if (buttonState) {
            callbacks.onBookmarkToggle()
        }
    }

    override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {}

    @SuppressLint("SetTextI18n")
    override fun bind(item: SummarySection, coloring: Coloring) {
        super.bind(item, coloring)

        val startsAt = item.stream?.startsAt
        // The countdown shows only for a start strictly later than now and strictly earlier than
        // now plus 24 hours, and only when displayStartsAt is set. A start 3 hours ahead shows it,
        // while one 30 hours ahead or already past hides it.
        val isLiveStream = startsAt != null && startsAt.isAfter(clock.getTimeAsZonedDateTime()) && startsAt.isBefore(clock.getTimeAsZonedDateTime().plusHours(24)) && item.displayStartsAt

        counter.isVisible = isLiveStream
        if (startsAt != null) {
            // The countdown target is set for any known start, even when the counter is hidden.
            counter.setCountDown(startsAt)
        }

        binding.title.text = item.title
        binding.imageCard.isVisible = item.imageUrl != null
        binding.image.loadImage(item.imageUrl)
        bindButtons(item, item.sessionButtons, coloring)
        // A null tag list is treated as empty, so tags left over from an earlier bind are cleared.
        tagAdapter.replaceItems(item.tags ?: listOf())
        binding.timeText.isVisible = item.showTimeText
        val duration = Duration.between(item.startsAt, item.endsAt)
        // toHours truncates, so 23 h 59 min counts as 23 and shows only the end time. A session of
        // 24 hours or longer shows the end's full date and time.
        val endDateFormat =
            if (duration.toHours().toInt() < 24) DateDisplayStyle.TIME_ONLY else DateDisplayStyle.DATETIME_FULL

        binding.timeText.text = formatTimeRange(item.startsAt, item.endsAt, duration, endDateFormat)

        // The conflict button needs both the time text shown and a conflict. The text still turns
        // the conflict color whenever a conflict exists.
        binding.timeConflictButton.isVisible = item.showTimeText && item.hasUserAgendaConflict

        if (item.hasUserAgendaConflict) {
            // Both attributes are set on every bind, either the conflict pair or the normal pair,
            // so a recycled holder never keeps the other state's colors.
            binding.timeText.setTextColors(R.attr.conflictColor, R.attr.conflictColor)

            binding.timeConflictButton.setOnClickListener {
                callbacks.onViewTimeConflictButtonClicked()
            }
        } else {
            binding.timeText.setTextColors(R.attr.timeTextColor, R.attr.timeIconColor)
        }

        if (startsAt != null) {
            // The date and the time each get their first character uppercased with Locale.ROOT,
            // then fill the two placeholders of stream_start in that order.
            val date =
                dateFormatter().format(startsAt, DateDisplayStyle.DATE_FULL_YEAR)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) }
            var time = dateFormatter().format(startsAt, DateDisplayStyle.TIME_ONLY)
            time = time.replaceFirstChar { it.uppercase(Locale.ROOT) }

            startAtText.text = context.getString(R.string.stream_start).format(date, time)
        }
        // The text is assigned only when startsAt exists, but visibility also needs
        // displayStartsAt, so the text can be set while hidden.
        startAtText.isVisible = startsAt != null && item.displayStartsAt
        bindPlace(item.place)
        binding.typeText.text = item.type
        binding.typeText.isVisible = item.type.isNullOrBlank().not()
        bindSeats(item.seatsInfo)
        // Runs last in the binding work and replaces any timer from the previous item with one for
        // this item.
        startLiveBadgeTimer(item)
        binding.title.setTextColor(coloring.titleColor)
        tagAdapter.setColoring(coloring)
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the badge timer once the view is detached, so nothing keeps updating this holder's
        // views afterwards.
        disposeTimer()
    }

    private fun bindMainButton(item: SummarySection, sessionButtons: SessionButtons, coloring: Coloring) {
        // The button shows whenever a main action exists. Each branch below sets its text, colors
        // and click listener.
        binding.mainButton.isVisible = sessionButtons.mainAction != null

        when (val action = sessionButtons.mainAction) {
            is ProgramAction.BookmarkAction -> {
                // A checked bookmark gets a faint background (primary color at alpha 20 of 255)
                // with primary-colored text. An unchecked one gets a solid primary background with
                // on-primary text.
                binding.mainButton.backgroundTintList =
                    bookmarkTint(action.checked, coloring).colorStateList()

                binding.mainButton.isEnabled = action.changeAllowed

                // The label's text and icon come from the label type and the checked state, and
                // the icon is placed into the text through formatText with the same color as the
                // text.
                val resources = SessionLabelHelper.labelFor(
                    action.labelType,
                    action.checked
                )

                val textColor = buttonTextColor(action.checked, coloring)
                binding.mainButton.text = context.getString(resources.textRes).formatText(
                    context,
                    resources.iconRes,
                    textColor
                )
                binding.mainButton.setTextColor(textColor)

                binding.mainButton.setOnClickListener {
                    // The button is already disabled when changes are not allowed, and the click
                    // checks changeAllowed again before toggling.
                    if (action.changeAllowed) callbacks.onBookmarkToggle()
                }
            }

            is ProgramAction.DiscussionAction -> {
                val textColor = context.color(R.attr.onPrimaryTextColor)
                mainButton.text = context.getString(R.string.common_live_discussion).formatText(
                    context,
                    IconsR.drawable.ic_live_discussion,
                    textColor
                )
                binding.mainButton.backgroundTintList = coloring.primaryColor.colorStateList()

                binding.mainButton.setTextColor(textColor)

                binding.mainButton.setOnClickListener {
                    callbacks.onLiveDiscussionClicked(
                        action.discussion,
                        item.stream,
                        item.imageUrl
                    )
                }
            }
            is ProgramAction.JoinRoundtableAction -> {
                // The icon depends on audioOnly, and formatText is called here without a color
                // argument.
                val icon = CallIconProvider.callModeIcon(action.audioOnly)

                mainButton.text = context.getString(R.string.common_join).formatText(
                    context,
                    icon
                )

                mainButton.setTextColor(
                    context.color(R.attr.onPrimaryTextColor)
                )

                mainButton.backgroundTintList = coloring.primaryColor.colorStateList()

                mainButton.setOnClickListener {
                    callbacks.onJoinRoundtable()
                }
            }
            else -> { // Treat as no button
            }
        }
    }

    /**
     * ColorUtils.setAlphaComponent keeps the RGB value and sets alpha to 20, which is about 8%
     * opacity.
     */
    private fun bookmarkTint(bookmarked: Boolean, coloring: Coloring) =
        if (bookmarked) {
            ColorUtils.setAlphaComponent(coloring.primaryColor, 20)
        } else {
            coloring.primaryColor
        }

    private fun buttonTextColor(bookmarked: Boolean, coloring: Coloring) =
        if (bookmarked) {
            coloring.primaryColor
        } else {
            context.color(R.attr.onPrimaryTextColor)
        }

    private fun bindSeats(seatsInfo: SeatsInfo) {
        // Known seat counts are always bound into the text, but the label shows only when at least
        // one seat is left. Zero seats or an unknown count hide it.
        val visible = when (seatsInfo) {
            is SeatsInfo.SeatsAvailable -> {
                bindSeatsLeft(seatsInfo.seatsLeft)
                (seatsInfo.seatsLeft > 0)
            }
            SeatsInfo.SeatsUnknown -> false
        }

        limitText.isVisible = visible
    }

    private fun bindSeatsLeft(seatsLeft: Int) {
        // One color, chosen from the count, tints both the compound drawable and the text.
        val color = context.color(SessionLabelHelper.seatsColorRes(seatsLeft))
        val colorList = color.colorStateList()
        TextViewCompat.setCompoundDrawableTintList(limitText, colorList)
        limitText.setTextColor(colorList)
        limitText.text = SessionLabelHelper.seatsLeftText(limitText.context, seatsLeft)
    }

    private fun startLiveBadgeTimer(item: SummarySection) {
        disposeTimer()
        // interval emits first at once and then every 10 seconds. observeOn moves each tick to the
        // main thread, and Handler.post then queues the update as a separate main-thread message.
        refreshDisposable = Observable.interval(0L, 10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Logger.d(it, "Error refreshing live badge") },
                onNext = {
                    Handler(Looper.getMainLooper()).post {
                        updateTimeRemaining(item)
                    }
                }
            )
    }

    private fun updateTimeRemaining(item: SummarySection) {
        // Integer seconds until the end. For an end at 10:30:00 and now at 10:05:30, this gives
        // 1470, and the division below truncates it to 24 minutes.
        val remainingSeconds =
            item.endsAt.toEpochSecond() - clock.now().toEpochSecond()
        // Live means strictly between start and end. The badge also needs displayStartsAt, as the
        // countdown does.
        val isLive = item.startsAt.isBefore(clock.now()) && item.endsAt.isAfter(clock.now())
        val minutesRemaining = (remainingSeconds / 60).toInt()
        listOf(binding.remainingText, binding.remainingIcon).forEach {
            it.isVisible = isLive && item.displayStartsAt
        }
        // At zero or fewer minutes the text is left as it was. Once the end passes, isLive is
        // false, so the badge is hidden anyway.
        if (minutesRemaining > 0) {
            val durationString =
                Duration.ofMinutes(minutesRemaining.toLong()).let(durationFormatter::format)
            binding.remainingText.text = context.getString(R.string.time_remaining, durationString)
        }
    }

    interface Callbacks {
        /**
         * Called from the main button when it holds a bookmark action, and from the spark button's
         * two event methods.
         */
        fun onBookmarkToggle()
        fun onJoinRoundtable()
        fun openMap()
        /**
         * Called from the main button's discussion branch and from the separate discussion button,
         * with the item's stream and image URL.
         */
        fun onLiveDiscussionClicked(
            discussion: Discussion,
            videoStream: UniversalVideoStream?,
            imageUrl: String?
        )

        fun onViewTimeConflictButtonClicked()
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: Callbacks): SummarySectionViewHolder {
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding = SessionSummaryBinding.inflate(parent.getLayoutInflater(), parent, false)

            return SummarySectionViewHolder(binding, callbacks)
        }
    }
}
