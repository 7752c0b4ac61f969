/*
 * Binds a Program into either the list-row layout or the detail-card layout through one shared
 * ProgramViewBindings set, so one holder body serves both. The companion's create and
 * createFromPage choose the layout and map its views. The constructor and init set up the three
 * nested lists once. bind then fills in the text, the seat limit, the buttons, the colours and the
 * click handlers, and hides the views that do not apply. bind sets the progress bar's time range,
 * calls onUpdated once itself and then registers the holder as the bar's listener. After that,
 * onUpdated recomputes the live badge and the time left from the current clock.
 */
package com.dravono.apps.core.ui.adapter.program

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DetailCardBinding
import app.binding.ProgramItemBinding
import theme.Coloring
import com.google.android.flexbox.FlexboxLayoutManager
import logging.Logger
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.utils.color
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.widget.TimeProgressBar
import com.dravono.apps.core.ui.utils.SparkEventListener
import app.data.AggregationDateValue
import dateformat.DateDisplayStyle
import app.exhibitor2.ExhibitorAdapter
import app.datetime.format.DateRangeFormatter
import app.datetime.format.FormatMode
import app.datetime.format.FormatResolver
import app.datetime.format.StartEndDateFormatter
import simpleinfo.SimpleInfoAdapter
import app.program.Program
import app.program.ProgramViewBindings
import app.res.ColorRes2
import app.res.Drawables
import app.res.PluralsRes
import app.res.StringRes2
import tags.TagsAdapter
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import java.time.Duration
import java.time.ZonedDateTime.now

/**
 * Binds one Program into a card, hiding the parts that do not apply to it. It also listens to the
 * progress bar so the live badge and time left follow the clock.
 */
// The detail card's views under the names of a program card (detail_card.xml).
private val DetailCardBinding.limitIconImage get() = imgLogo
private val DetailCardBinding.limitText get() = txtTitle
private val DetailCardBinding.attendButton get() = btnLike
private val DetailCardBinding.timeProgressView get() = rippleProgress
private val DetailCardBinding.liveBadgeText get() = txtDuration
private val DetailCardBinding.bannerImage get() = imgCover
private val DetailCardBinding.bookmarkButton get() = btnShare
/**
 * Only these card views are renamed; titleText and timeText are read from DetailCardBinding under
 * their own names in toViewBindings.
 */
private val DetailCardBinding.timeIconImage get() = thumbnailImage
private val DetailCardBinding.tagsRecyclerView get() = recyclerViewPrimary
private val DetailCardBinding.infoRecyclerView get() = recyclerViewSecondary
private val DetailCardBinding.exhibitorsRecyclerView get() = speakerRecyclerView
private val DetailCardBinding.separatorView get() = separator

/**
 * Open, and SessionWithConflictsViewHolder extends it. Each view below is read once from the
 * bindings, so bind never looks views up again.
 */
open class ProgramViewHolder(
    view: ProgramViewBindings,
    private val callbacks: HolderCallbacks,
    private val dateFormat: DateDisplayStyle,
    private val displayBanner: Boolean,
) :
    BaseViewHolder<Program>(
        view.root,
    ), TimeProgressBar.OnEndReachedListener {

    private val tagsAdapter = TagsAdapter(isClickable = false)
    private val infoAdapter = SimpleInfoAdapter(highlightLastRow = true)
    private val exhibitorsAdapter = ExhibitorAdapter()

    private val separatorView = view.separatorView
    private val titleText = view.titleText
    private val limitIconImage = view.limitIconImage
    private val limitText = view.limitText
    private val attendButton = view.attendButton
    private val timeProgressView = view.timeProgressView
    private val liveBadgeText = view.liveBadgeText
    private val timeText = view.timeText
    /**
     * Null for detail cards, because toViewBindings passes null. Every use in bind goes through
     * ?., so page cards skip it.
     */
    private val optionalButton: Button? = view.optionalButton
    private val bannerImage = view.bannerImage
    private val bookmarkButton = view.bookmarkButton
    private val timeIconImage = view.timeIconImage
    private val tagsRecyclerView = view.tagsRecyclerView
    private val infoRecyclerView = view.infoRecyclerView
    private val exhibitorsRecyclerView = view.exhibitorsRecyclerView

    /**
     * Built once per holder from the item view's resources. formatSessionTime passes it the
     * FormatMode it chooses on each bind.
     */
    private val dateRangeFormatter = DateRangeFormatter(
        StartEndDateFormatter(
            formatters().dateFormatter,
            StringResourceProvider(
                context().resources,
            ),
        ),
        FormatResolver(),
    )

    /**
     * bind wires these to a row tap and to attend or bookmark toggles. Each listener passes the
     * Program that was bound when the listener was set.
     */
    interface HolderCallbacks {
        fun onProgramClicked(program: Program)
        fun onProgramAttendClicked(program: Program)
    }

    init {
        setDateFormatter(formatters().dateFormatter)

        // tags and exhibitors are only shown when displaying the time only
        arrayOf(tagsRecyclerView, exhibitorsRecyclerView).forEach {
            it.visibility =
                if (dateFormat == DateDisplayStyle.TIME_ONLY) View.VISIBLE else View.GONE
        }
        tagsRecyclerView.adapter = tagsAdapter
        // Flexbox lets the tags wrap onto new rows rather than sit in one line.
        tagsRecyclerView.layoutManager = FlexboxLayoutManager(context())

        infoRecyclerView.adapter = infoAdapter
        infoRecyclerView.layoutManager = LinearLayoutManager(context())
        // Added here rather than in bind because RecyclerView keeps every decoration it is given,
        // so adding one per bind would stack the 8f top spacing.
        infoRecyclerView.addItemDecoration(
            SpacingItemDecoration(
                context(),
                top = 8f,
            ),
        )

        exhibitorsRecyclerView.adapter = exhibitorsAdapter
        // Exhibitors are laid out three per row.
        exhibitorsRecyclerView.layoutManager = GridLayoutManager(context(), 3)

        // Clips the banner to its view's outline, so a rounded background shape also rounds the
        // loaded image.
        bannerImage.clipToOutline = true
    }

    /**
     * Lets the optional button fire the same click listener that bind puts on itemView.
     */
    private fun performItemClick() {
        itemView.performClick()
    }

    private fun handleProgramClick(item: Program) {
        callbacks.onProgramClicked(item)
    }

    /**
     * DATE_FULL_YEAR on the holder always forces FORCE_FULL_YEAR. Otherwise an
     * AggregationDateValue at either end gives TIME, and plain dates give DATE_AND_TIME. For
     * example, TIME_ONLY with an aggregated start picks TIME.
     */
    private fun formatSessionTime(item: Program): String {
        val formatMode = if (dateFormat == DateDisplayStyle.DATE_FULL_YEAR) {
            FormatMode.FORCE_FULL_YEAR
        } else {
            if (item.startDateValue is AggregationDateValue || item.endDateValue is AggregationDateValue) {
                FormatMode.TIME
            } else {
                FormatMode.DATE_AND_TIME
            }
        }

        return dateRangeFormatter.format(item.startsAt, item.endsAt, formatMode)
    }

    /**
     * A positive count maps to seatsAvailable and zero or below to seatsFull. bind uses the same
     * list to tint both the icon and the label.
     */
    private fun seatsColor(seatsLeft: Int): ColorStateList {
        return toColorStateList(
            color(
                context(),
                if (seatsLeft > 0) ColorRes2.seatsAvailable else ColorRes2.seatsFull,
            ),
        )
    }

    /**
     * With 3 seats left, the plural resource gets 3 both as the quantity and as the format
     * argument. With 0 or fewer it shows the explanation label instead.
     */
    private fun seatsLabel(seatsLeft: Int): String {
        return if (seatsLeft > 0) {
            context().resources.getQuantityString(
                PluralsRes.seatsLeft,
                seatsLeft,
                seatsLeft,
            )
        } else {
            context().getString(StringRes2.seatsExplanationLabel)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: Program, coloring: Coloring) {
        super.bind(item, coloring)

        // Null tags or info rows become empty lists, so a recycled holder drops the previous
        // program's rows.
        tagsAdapter.setItems(item.tags ?: emptyList())
        infoAdapter.setItems(item.infoRows ?: emptyList())
        exhibitorsAdapter.setItems(item.exhibitors)

        titleText.text = item.title
        timeText.text = formatSessionTime(item)

        // Each branch sets visibility, so a recycled row does not keep the previous item's seat
        // line.
        when (val info = item.seatsInfo) {
            is SeatsInfo.SeatsAvailable -> {
                arrayOf(limitIconImage, limitText)
                    .forEach {
                        // Visibility follows totalSeats, while the text and colour follow
                        // seatsLeft. A session with 50 seats in total and 0 left still shows, in
                        // the full colour and with the explanation label.
                        it.visibility = if (info.totalSeats > 0) View.VISIBLE else View.GONE
                    }
                limitText.text =
                    seatsLabel(info.seatsLeft)
                limitIconImage.imageTintList = seatsColor(info.seatsLeft)
                limitText.setTextColor(
                    seatsColor(info.seatsLeft),
                )
            }

            is SeatsInfo.SeatsUnknown -> {
                arrayOf(limitIconImage, limitText)
                    .forEach {
                        it.visibility = View.GONE
                    }
            }
        }

        // The image loads only when banners are on; bannerImage is hidden further down otherwise.
        if (displayBanner) {
            bannerImage.loadImage(item.imageUrl, Drawables.bannerPlaceholder)
        }

        bookmarkButton.setActiveImage(Drawables.bookmarkActive)
        bookmarkButton.setActiveImageTint(coloring.accentColor)

        // The first row hides its separator. bindingAdapterPosition is -1 when the holder has no
        // adapter position, which hides it too.
        separatorView.visibility = if (bindingAdapterPosition > 0) View.VISIBLE else View.GONE

        attendButton.isChecked = item.isAttending
        attendButton.isEnabled = item.isAttendable
        // Hidden when attendance is closed and the user is not attending, when the item is
        // unpublished, or when it is ON_DEMAND. So a user who is attending still sees the button
        // after attendance closes.
        attendButton.visibility =
            if ((!item.isAttendOpen && !item.isAttending) || !item.isPublished || item.format == ProgramFormat.ON_DEMAND) View.GONE else View.VISIBLE
        optionalButton?.visibility = if (item.isOptional && displayBanner) View.VISIBLE else View.GONE
        bannerImage.visibility = if (displayBanner) View.VISIBLE else View.GONE
        bookmarkButton.isChecked = item.isAttending
        bookmarkButton.isEnabled = item.isAttendable
        // Shown only for ON_DEMAND items whose attendance is open or already taken. attendButton
        // needs a format other than ON_DEMAND, so the two buttons are never visible together.
        bookmarkButton.visibility =
            if ((!item.isAttendOpen && !item.isAttending) || item.format != ProgramFormat.ON_DEMAND) View.GONE else View.VISIBLE

        arrayOf(timeText, timeIconImage).forEach {
            it.visibility =
                if (item.format != ProgramFormat.ON_DEMAND) View.VISIBLE else View.GONE
        }

        // setTimeRange returns false for an end before the start. bind carries on anyway and only
        // logs the item.
        if (!timeProgressView.progressBar.setTimeRange(item.startsAt, item.endsAt)) {
            Logger.log("endsAt is before startsAt for a session: $item")
        }

        // refresh initial values
        onUpdated(timeProgressView.progressBar.secondsLeft)

        // Registered after the first manual onUpdated; from here on the progress bar's ticks drive
        // onUpdated for the item this holder last bound.
        timeProgressView.progressBar.onStateChangedListener = this
        timeProgressView.progressBar.applyColoring(coloring)

        infoAdapter.setColoring(coloring)
        tagsAdapter.setColoring(coloring)
        exhibitorsAdapter.setColoring(coloring)

        titleText.setTextColor(toColorStateList(coloring.textColor))

        optionalButton?.backgroundTintList = ColorStateList.valueOf(coloring.accentColor)
        attendButton.setColors(coloring.accentColor, coloring.accentColor)
        attendButton.setActiveImageTint(coloring.accentColor)
        bookmarkButton.setColors(coloring.accentColor, coloring.accentColor)

        optionalButton?.setOnClickListener {
            performItemClick()
        }

        // Each bind sets a new listener that captures this item and replaces the one from the
        // previous bind.
        itemView.setOnClickListener {
            handleProgramClick(item)
        }

        // onEvent calls back at once when the reported state is false. onEventAnimationEnd calls
        // back at every animation end, whatever the state. Both pass this bind's item.
        arrayOf(attendButton, bookmarkButton).forEach {
            it.setEventListener(object : SparkEventListener {
                override fun onEvent(button: ImageView?, buttonState: Boolean) {
                    if (!buttonState) {
                        callbacks.onProgramAttendClicked(item)
                    }
                }

                override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {
                    callbacks.onProgramAttendClicked(item)
                }

                override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {

                }
            })
        }
    }

    /**
     * Returns the same separator view that bind shows or hides by adapter position.
     */
    fun getSeparatorView() = separatorView

    /**
     * Called with the bar's remaining seconds, once from bind and then by the progress bar. The
     * live views show only while now is strictly between startsAt and endsAt and the format is not
     * ON_DEMAND.
     */
    override fun onUpdated(secondsLeft: Long) {

        val isInProgress = item().startsAt.isBefore(now()) && item().endsAt.isAfter(now())

        // Integer division truncates: 125 seconds gives 2 minutes, and 59 seconds gives 0.
        val minutesLeft = (secondsLeft / 60).toInt()

        arrayOf(timeProgressView, liveBadgeText).forEach {
            it.visibility =
                if (isInProgress && item().format != ProgramFormat.ON_DEMAND) View.VISIBLE else View.GONE
        }

        // The bar's label shows the start time, not the time remaining.
        timeProgressView.timeText.text =
            formatters().format(item().startsAt, DateDisplayStyle.TIME_ONLY)
        // At 0 minutes setTimeLeft is not called, so the view keeps the time left it last showed.
        if (minutesLeft != 0) {
            val time = Duration.ofMinutes(minutesLeft.toLong())
            timeProgressView.setTimeLeft(time)
        }
    }

    companion object {

        /**
         * Builds a list-row holder from ProgramItemBinding, which includes optionalButton. The
         * defaults give time-only dates and no banner.
         */
        fun create(
            parent: ViewGroup,
            callbacks: HolderCallbacks,
            dateFormat: DateDisplayStyle = DateDisplayStyle.TIME_ONLY,
            displayBanner: Boolean = false,
        ): ProgramViewHolder {
            return ProgramViewHolder(
                toViewBindingsFromItem(
                    ProgramItemBinding.inflate(
                        layoutInflater(
                            parent,
                        ),
                        parent,
                        false,
                    ),
                ),
                callbacks,
                dateFormat,
                displayBanner,
            )
        }

        /**
         * Maps the detail card into the shared bindings through the renamed properties at the top,
         * passing null for optionalButton.
         */
        fun toViewBindings(binding: DetailCardBinding): ProgramViewBindings {
            return ProgramViewBindings(
                root = binding.root,
                titleText = binding.titleText,
                limitIconImage = binding.limitIconImage,
                limitText = binding.limitText,
                attendButton = binding.attendButton,
                timeProgressView = binding.timeProgressView,
                liveBadgeText = binding.liveBadgeText,
                timeText = binding.timeText,
                optionalButton = null,
                bannerImage = binding.bannerImage,
                bookmarkButton = binding.bookmarkButton,
                timeIconImage = binding.timeIconImage,
                tagsRecyclerView = binding.tagsRecyclerView,
                infoRecyclerView = binding.infoRecyclerView,
                exhibitorsRecyclerView = binding.exhibitorsRecyclerView,
                separatorView = binding.separatorView,
            )
        }

        /**
         * The same mapping for the list row, whose fields already carry the shared names and
         * include optionalButton.
         */
        fun toViewBindingsFromItem(binding: ProgramItemBinding): ProgramViewBindings {
            return ProgramViewBindings(
                root = binding.root,
                titleText = binding.titleText,
                limitIconImage = binding.limitIconImage,
                limitText = binding.limitText,
                attendButton = binding.attendButton,
                timeProgressView = binding.timeProgressView,
                liveBadgeText = binding.liveBadgeText,
                timeText = binding.timeText,
                optionalButton = binding.optionalButton,
                bannerImage = binding.bannerImage,
                bookmarkButton = binding.bookmarkButton,
                timeIconImage = binding.timeIconImage,
                tagsRecyclerView = binding.tagsRecyclerView,
                infoRecyclerView = binding.infoRecyclerView,
                exhibitorsRecyclerView = binding.exhibitorsRecyclerView,
                separatorView = binding.separatorView,
            )
        }

        /**
         * Same as create, but it inflates DetailCardBinding and maps it with toViewBindings.
         */
        fun createFromPage(
            parent: ViewGroup,
            callbacks: HolderCallbacks,
            dateFormat: DateDisplayStyle = DateDisplayStyle.TIME_ONLY,
            displayBanner: Boolean = false,
        ): ProgramViewHolder {
            return ProgramViewHolder(
                toViewBindings(
                    DetailCardBinding.inflate(
                        layoutInflater(
                            parent,
                        ),
                        parent,
                        false,
                    ),
                ),
                callbacks,
                dateFormat,
                displayBanner,
            )
        }
    }
}
