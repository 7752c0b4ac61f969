/*
 * Binds a ContactInfoSection into one list row that holds a rating bar, a notes text, a tag list,
 * an optional event context line and a two-step delete control, and reports user actions through
 * Callbacks. Listeners that need no item (the delete flow and the tag list setup) are wired once
 * in init. bind reassigns the item-dependent listeners on every call, so each one captures the
 * current item. Each bind also puts the row back into non-delete mode without animation, so a
 * recycled holder does not keep the confirm buttons of an earlier item.
 */
package com.dravono.apps.feature.people.recycler

import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.ClickableLinkSpan
import com.dravono.apps.core.ui.utils.TextFormatter
import com.dravono.apps.core.ui.utils.colorStars
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.PersonDestination as ConnectionContext
import com.dravono.apps.feature.people.person.ContactInfoSection
import databinding.PeopleRatingDetailBinding
import tags.TagsAdapter
import theme.Coloring
import dateformat.DateDisplayStyle
import app.ui.BaseViewHolder
import app.ui.model.EditFocus
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import androidx.recyclerview.widget.SimpleItemAnimator

class ContactInfoSectionViewHolder(
    binding: PeopleRatingDetailBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<ContactInfoSection>(binding.root) {

    /**
     * Created once per holder and attached to tagsRecyclerView in init; bind only submits new
     * items to it.
     */
    private val tagsAdapter = TagsAdapter()

    private val qualificationHeader = binding.qualificationHeader
    private val ratingBar = binding.ratingBar
    private val editNotesButton = binding.editNotesButton
    private val tagsClickableArea = binding.tagsClickableArea
    private val notesClickableArea = binding.notesClickableArea
    private val tagsExplanation = binding.tagsExplanation
    private val tagsRecyclerView = binding.recyclerView
    private val noteText = binding.note
    private val contextInfo = binding.contextInfo
    private val contextHeader = binding.contextHeader
    private val contextSeparator = binding.contextSeparator.root
    private val exportButton = binding.exportButton
    private val printButton = binding.printButton
    private val deleteButton = binding.deleteButton
    private val deleteContactButton = binding.deleteContactButton
    private val cancelDeleteButton = binding.cancelDeleteButton

    override fun bind(item: ContactInfoSection, coloring: Coloring) {
        super.bind(item, coloring)

        // A null rating shows zero stars.
        ratingBar.rating = item.rating ?: 0f

        // Null becomes an empty list, so the adapter is cleared rather than left with the previous
        // item's tags.
        tagsAdapter.submitItems(item.tags.orEmpty())
        // Null and empty are treated alike: either one hides the list and shows the explanation in
        // its place.
        tagsRecyclerView.visibility = if (item.tags.isNullOrEmpty()) View.GONE else View.VISIBLE
        tagsExplanation.visibility = if (item.tags.isNullOrEmpty()) View.VISIBLE else View.GONE

        if (item.note == null) {
            noteText.setText(R.string.contact_no_note)
        } else {
            noteText.text = item.note
        }

        val prefix = context.getString(R.string.delete_contact_detail_popup_menu)
        deleteContactButton.text = TextFormatter.withIcon(prefix, context, R.drawable.ic_delete, ContextCompat.getColor(context, R.color.delete_icon_tint), "  ")

        // The context block needs both a date and an Event context; in every other case the three
        // views are hidden, so a recycled row never shows stale context.
        if (item.contextDate != null && item.connectionContext is ConnectionContext.Event) {
            with(
                listOf(
                    contextInfo,
                    contextHeader,
                    contextSeparator,
                )
            ) {
                forEach {
                    it.visibility = View.VISIBLE
                }
            }
            // The date is moved to the device zone so the shown time agrees with the zone name
            // that buildTimeZoneText appends.
            val date = item.contextDate
                .withZoneSameInstant(ZoneId.systemDefault())
            val formattedDate = dateFormatter
                .format(date, DateDisplayStyle.DATETIME_SHORT_YEAR)
            val eventName = item.connectionContext.eventName
            val spannable = Spannable.Factory()
                .newSpannable(context.getString(R.string.contact_context_info, formattedDate, eventName + buildTimeZoneText()))
            // Only the first occurrence of the event name becomes a link; for example, a name
            // "Expo" found at index 30 gives a span from 30 to 34.
            val firstChar = spannable.indexOf(eventName)
            val lastChar = firstChar + eventName.length
            spannable.setSpan(
                object : ClickableLinkSpan(coloring.primaryColor, coloring.primaryColor, true, false) {
                    override fun onClick(widget: View) {
                        callbacks.onEventClicked(item.connectionContext.eventId)
                    }
                },
                firstChar,
                lastChar,
                0
            )
            contextInfo.text = spannable
        } else {
            listOf(
                contextInfo,
                contextHeader,
                contextSeparator,
            ).forEach {
                it.visibility = View.GONE
            }
        }

        // These listeners are set again on each bind because they capture the current item.
        exportButton.setOnClickListener {
            callbacks.onContactExport(item.vCardUrl)
        }
        editNotesButton.setOnClickListener {
            // The bar's current value is passed, not item.rating, so a rating changed on screen
            // reaches the editor before the item is updated.
            callbacks.onEditNotes(ratingBar.rating, item.note, item.tags, EditFocus.NO_FOCUS)
        }
        notesClickableArea.setOnClickListener {
            callbacks.onEditNotes(ratingBar.rating, item.note, item.tags, EditFocus.TEXT)
        }
        tagsClickableArea.setOnClickListener {
            callbacks.onEditNotes(ratingBar.rating, item.note, item.tags, EditFocus.TAGS)
        }
        printButton.setOnClickListener {
            // A tap does nothing when the item has no pdfUrl.
            if (item.pdfUrl != null) {
                callbacks.onContactPrint(item.pdfUrl)
            }
        }

        // Resets any delete confirmation left from an earlier bind; no transition runs during
        // binding.
        setDeleteMode(false, false)

        ratingBar.setOnTouchListener { view, event ->
            //ignore listener for going down and moving so
            //no animation happen when you hold your finger and then try to remove it
            if (event.action == MotionEvent.ACTION_UP) {
                // Posting defers the read until after the current touch event has been handled, so
                // the value sent to onContactRated is the one set by this touch.
                ratingBar.post {
                    ratingBar.rating = ratingBar.rating
                    callbacks.onContactRated(ratingBar.rating)
                }
            }
            view.performClick()
        }

        // Colours come from the Coloring passed to bind, so each bind re-applies them.
        qualificationHeader.setTextColor(coloring.primaryColor)
        ratingBar.colorStars(coloring)
        tagsAdapter.applyColoring(coloring)
        contextInfo.setLinkTextColor(coloring.primaryColor)
    }

    init {
        // Only deleteButton, which is shown in confirm mode, actually triggers deletion;
        // deleteContactButton merely asks for confirmation.
        deleteButton.setOnClickListener { callbacks.onContactDelete() }

        // Entering and leaving confirm mode animate, because these are direct user actions.
        deleteContactButton.setOnClickListener { setDeleteMode(true, true) }

        cancelDeleteButton.setOnClickListener { setDeleteMode(false, true) }

        tagsRecyclerView.adapter = tagsAdapter

        // FlexboxLayoutManager lets the tags wrap onto several lines instead of forming one
        // scrolling row.
        tagsRecyclerView.layoutManager = FlexboxLayoutManager(context)

        (tagsRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    /**
     * Prepends two line breaks so the zone note sits below the event name, then fills the string
     * resource with the full localized name of the device zone.
     */
    private fun buildTimeZoneText(): String =
        String.format("\n\n" + context.getString(R.string.contact_time_zone_info), ZoneId.systemDefault().getDisplayName(TextStyle.FULL, Locale.getDefault()))

    /**
     * The cancel and delete buttons are shown exactly when deleteContactButton is hidden, so only
     * one of the two states is visible at a time.
     */
    private fun setDeleteMode(isDeleteMode: Boolean, shouldAnimate: Boolean) {
        if (shouldAnimate)
            TransitionManager.beginDelayedTransition(itemView as ViewGroup)
        listOf(cancelDeleteButton, deleteButton).forEach {
            it.visibility = if (isDeleteMode) View.VISIBLE else View.GONE
        }
        deleteContactButton.visibility = if (isDeleteMode) View.GONE else View.VISIBLE
    }

    /**
     * Implemented by the owner of the list; every method runs on a user action in this row.
     */
    interface Callbacks {
        fun onEditNotes(qualification: Float, note: String?, tags: List<TextTag>?, focus: EditFocus)
        fun onContactExport(vCardUrl: String)
        fun onContactPrint(pdfUrl: String)
        fun onContactRated(rating: Float)
        fun onEventClicked(eventId: String)
        fun onContactDelete()
    }
}
