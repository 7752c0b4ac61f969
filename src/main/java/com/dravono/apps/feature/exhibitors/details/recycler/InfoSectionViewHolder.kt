/*
 * Binds an exhibitor's header section in a RecyclerView: banner or video, logo, name, category,
 * location and the action buttons, all tinted from the given Coloring. bind fills content and
 * visibility first, then calls bindActions, which chooses the main button's role and, through
 * bindBookmark and bindBookmarkState, the bookmark buttons. Each click handler forwards to
 * parentAdapter.callbacks and does nothing else. Because holders are reused, almost every view's
 * visibility, listener and activated state is set again on each bind.
 */
package com.dravono.apps.feature.exhibitors.details.recycler

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.applyCornerRadius
import com.dravono.apps.core.ui.utils.colorOf
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withIcon
import com.dravono.apps.feature.exhibitors.R
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.exhibitors.databinding.ExhibitorInfoBinding
import com.dravono.apps.feature.exhibitors.details.model.LocationsState
import theme.Coloring
import app.ui.BaseViewHolder

/**
 * Keeps the adapter rather than its callbacks, so the callbacks are looked up at click time.
 */
internal class InfoSectionViewHolder(
    binding: ExhibitorInfoBinding,
    private val parentAdapter: ExhibitorRecyclerAdapter,
) : BaseViewHolder<InfoSection>(binding.root) {

    private val logoImage = binding.logoImage
    private val bookmarkFabButton = binding.bookmarkFabButton
    private val meetingFabButton = binding.meetingFabButton
    private val bookmarkSparkButton = binding.bookmarkSparkButton
    private val mainButton = binding.mainButton
    private val nameView = binding.name
    private val categoryView = binding.group
    private val locationView = binding.location
    private val seeOnMapIcon = binding.seeOnMap
    private val bannerCard = binding.bannerCard
    private val playerView = binding.playerView
    private val bannerImage = binding.bannerImage
    private val logoSpace = binding.logoSpace
    private val logoBorder = binding.logoBorder

    /**
     * These two listeners do not depend on the item, so they are set once. The listeners that do
     * depend on it are set again on each bind.
     */
    init {
        bookmarkFabButton.setOnClickListener(this::handleBookmarkSparkClick)

        bookmarkSparkButton.setOnClickListener(this::handleBookmarkSparkClick)
    }

    /**
     * Chat comes first, then meeting booking, then bookmarking. With chat and meetings both on,
     * the main button is "Talk now" and the meeting FAB shows. With only meetings, the main button
     * books and the FAB is hidden. With neither, the main button becomes the bookmark toggle.
     */
    private fun bindActions(
        infoSection: InfoSection,
        coloring: Coloring,
    ) {
        val bookmarkState = infoSection.bookmark
        // The last branch may have hidden this button for an earlier item, so it is shown again
        // first.
        mainButton.isVisible = true
        if (infoSection.isChatAvailable) {
            mainButton.apply {
                text = contextOf(this@InfoSectionViewHolder).getString(R.string.common_talk_now).withIcon(
                    contextOf(this@InfoSectionViewHolder),
                    R.drawable.ic_talk_now,
                    -1,
                )
                // The bookmark branch uses the activated state for its bookmarked look, so it is
                // cleared here.
                isActivated = false
                setOnClickListener(this@InfoSectionViewHolder::handleTalkNowClick)
            }
            meetingFabButton.isVisible = infoSection.bookMeetingButtonVisible
            bindBookmark(infoSection.bookmark, coloring)
        } else if (infoSection.bookMeetingButtonVisible) {
            mainButton.apply {
                text = contextOf(this@InfoSectionViewHolder).getString(R.string.book_meeting_button).withIcon(
                    contextOf(this@InfoSectionViewHolder),
                    R.drawable.ic_book_meeting,
                )
                isActivated = false
                setOnClickListener(this@InfoSectionViewHolder::handleBookMeetingButtonClick)
            }
            meetingFabButton.isGone = true
            bindBookmark(infoSection.bookmark, coloring)
        } else {
            // The main button is the bookmark control here, so the FAB and spark buttons are
            // hidden and bookmarking shows only once. For any other state, every action button is
            // hidden.
            when (bookmarkState) {
                is BookmarkState.Bookmarked -> {
                    val activated = bookmarkState.isBookmarked()

                    mainButton.apply {
                        isActivated = activated
                        setOnClickListener(this@InfoSectionViewHolder::handleBookmarkButtonClick)
                        text = if (activated) {
                            contextOf(this@InfoSectionViewHolder).getString(R.string.common_bookmarked).withIcon(
                                contextOf(this@InfoSectionViewHolder),
                                R.drawable.ic_bookmarked,
                                coloring.primaryColor,
                            )
                        } else {
                            contextOf(this@InfoSectionViewHolder).getString(R.string.common_bookmark).withIcon(
                                contextOf(this@InfoSectionViewHolder),
                                R.drawable.ic_bookmark,
                                iconColor = ContextCompat.getColor(
                                    contextOf(this@InfoSectionViewHolder),
                                    R.color.bookmark_button_icon,
                                ),
                            )
                        }
                    }
                    bookmarkFabButton.isGone = true
                    bookmarkSparkButton.isGone = true
                    meetingFabButton.isGone = true
                }
                else -> {
                    mainButton.isGone = true
                    bookmarkFabButton.isGone = true
                    bookmarkSparkButton.isGone = true
                    meetingFabButton.isGone = true
                }
            }
        }
    }

    private fun handleTalkNowClick(view: View) {
        parentAdapter.callbacks.onTalkNowClicked()
    }

    private fun handleBookMeetingButtonClick(view: View) {
        parentAdapter.callbacks.onBookMeetingClicked()
    }

    private fun handleBookmarkButtonClick(view: View) {
        parentAdapter.callbacks.onBookmarkToggle()
    }

    /**
     * Both listeners are cleared first so a reused holder cannot keep the last item's map action.
     * A Single location is clickable only when showOnMap is set. Multiple locations are always
     * clickable and open the list of locations.
     */
    private fun bindLocation(location: LocationsState) {
        locationView.isVisible = location !is LocationsState.None
        locationView.setOnClickListener(null)
        seeOnMapIcon.setOnClickListener(null)
        when (location) {
            LocationsState.None -> {
                seeOnMapIcon.isVisible = false
            }
            is LocationsState.Single -> {
                locationView.text = location.name
                seeOnMapIcon.isVisible = location.showOnMap
                if (location.showOnMap) {
                    locationView.setOnClickListener(this::handleShowOnMapClick)
                    seeOnMapIcon.setOnClickListener(this::handleShowOnMapClick)
                }
            }
            is LocationsState.Multiple -> {
                locationView.text = locationView.context.getString(
                    R.string.locations_count,
                    location.count,
                )
                seeOnMapIcon.isVisible = true
                locationView.setOnClickListener(this::handleShowLocationsClick)
                seeOnMapIcon.setOnClickListener(this::handleShowLocationsClick)
            }
        }
    }

    private fun handleShowOnMapClick(view: View) {
        parentAdapter.callbacks.onShowLocationOnMapClicked()
    }

    private fun handleShowLocationsClick(view: View) {
        parentAdapter.callbacks.onShowLocationsClicked()
    }

    private fun handleMeetingFabClick(view: View) {
        parentAdapter.callbacks.onBookMeetingClicked()
    }

    /**
     * The bookmark FAB and the spark button both land here, so tapping either one animates the
     * spark button.
     */
    private fun handleBookmarkSparkClick(view: View) {
        // The animation only plays when the item becomes bookmarked
        if (!bookmarkSparkButton.isChecked) {
            bookmarkSparkButton.playAnimation()
        }
        parentAdapter.callbacks.onBookmarkToggle()
    }

    /**
     * When bookmarked, the FAB tint is the primary colour, and otherwise it is inactive_tint. The
     * spark button always gets the primary colour, and only its checked state follows the flag.
     */
    private fun bindBookmarkState(
        isBookmarked: Boolean,
        coloring: Coloring,
    ) {
        val fabImageTintColor = if (isBookmarked) {
            coloring.primaryColor
        } else {
            colorOf(contextOf(this), R.color.inactive_tint)
        }
        bookmarkFabButton.imageTintList = ColorStateList.valueOf(fabImageTintColor)
        bookmarkSparkButton.setColors(coloring.primaryColor, coloring.primaryColor)
        bookmarkSparkButton.setActiveImageTint(coloring.primaryColor)
        bookmarkSparkButton.isChecked = isBookmarked
    }

    /**
     * Empty is drawn as not bookmarked but still shown, while Unbookmarked hides both controls.
     * Only the chat and meeting branches of bindActions call this.
     */
    private fun bindBookmark(bookmark: BookmarkState, coloring: Coloring) {
        when (bookmark) {
            is BookmarkState.Bookmarked.Empty -> {
                bookmarkFabButton.isVisible = true
                bookmarkSparkButton.isVisible = true
                bindBookmarkState(false, coloring)
            }
            is BookmarkState.Bookmarked.Value -> {
                bookmarkFabButton.isVisible = true
                bookmarkSparkButton.isVisible = true
                bindBookmarkState(bookmark.bookmarked, coloring)
            }
            is BookmarkState.Unbookmarked -> {
                bookmarkFabButton.isGone = true
                bookmarkSparkButton.isGone = true
            }
        }
    }

    override fun bind(
        item: InfoSection,
        coloring: Coloring,
    ) {
        super.bind(item, coloring)

        // The banner URL is passed along with the stream, so the player gets the banner image as
        // well.
        item.videoStream?.let { videoStream ->
            playerView.loadVideo(
                videoStream = videoStream,
                imageUrl = item.bannerImageUrl,
            )
        }

        bindLocation(item.location)
        nameView.text = item.name
        categoryView.text = item.category

        bannerImage.loadImage(item.bannerImageUrl)
        logoImage.loadImage(item.logo)
        logoImage.clipToOutline = true

        categoryView.isVisible = item.category != null
        bannerCard.isVisible = item.videoStream != null || item.bannerImageUrl != null
        playerView.isVisible = item.videoStream != null
        bannerImage.isVisible = item.videoStream == null && item.bannerImageUrl != null
        logoImage.isVisible = item.logo != null
        // Both views get the same visibility, so the outline provider ends the same whichever view
        // runs last. For example, a logo plus a banner shows the border, while a logo with no
        // banner or video hides it.
        arrayOf<View>(logoSpace, logoBorder).forEach {
            it.isVisible = (item.bannerImageUrl != null || item.videoStream != null) && item.logo != null
            if (it.isVisible) {
                logoImage.outlineProvider = ViewOutlineProvider.BACKGROUND
            } else {
                logoImage.outlineProvider = null
            }
        }

        // A logo standing alone, with the logo space hidden, gets rounded 24f corners of its own.
        // A logo in the bordered space gets none.
        if (!logoSpace.isVisible) {
            logoImage.applyCornerRadius(radius = 24f)
        } else {
            logoImage.applyCornerRadius(radius = 0f)
        }

        // This listener is set each time, but bindActions decides whether the meeting FAB is
        // visible.
        meetingFabButton.setOnClickListener(this::handleMeetingFabClick)

        mainButton.applyColoring(coloring)

        arrayOf(nameView, categoryView, locationView).forEach {
            it.setTextColor(coloring.textColor)
        }

        playerView.colorize(coloring)
        // This runs after the loop above, so the location text uses inactive_tint and not
        // coloring.textColor.
        val colorLocation = ContextCompat.getColor(contextOf(this), R.color.inactive_tint)
        TextViewCompat.setCompoundDrawableTintList(locationView, colorLocation.toColorStateList())
        locationView.setTextColor(colorLocation)

        // This goes last because it sets the visibility and listeners of the action buttons after
        // the main button has been coloured.
        bindActions(item, coloring)
    }
}
