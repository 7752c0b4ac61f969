/*
 * Shows an exhibitor's detail page as one list of mixed sections, each drawn by its own view
 * holder. getItemViewType maps the item's class to an int constant, onCreateViewHolder builds the
 * holder for that int, and onBindViewHolder casts the holder back to the type the item needs and
 * binds it with the adapter's current coloring. The three methods must stay in step: if a class's
 * view type creates a holder other than the one its bind branch casts to, binding throws
 * ClassCastException. The one callbacks object is handed to most holders, and areItemsTheSame
 * decides which old and new items count as the same row.
 */
package com.dravono.apps.feature.exhibitors.details.recycler

import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.exhibitors.databinding.ExhibitorInfoBinding
import databinding.ShimmerBinding
import com.dravono.apps.core.ui.adapter.customField.CustomFieldSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.PeopleSectionViewHolder
import com.dravono.apps.feature.exhibitors.details.recycler.PersonSectionViewHolder
import com.dravono.apps.core.ui.adapter.program.ProgramSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.document.Document as Document2
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsRecyclerAdapter
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeetingCardViewHolder
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.briledor.meet.slot.MeetingSectionViewHolder
import simpleinfo.InfoSectionViewHolder as SimpleInfoSectionViewHolder
import com.dravono.apps.feature.exhibitors.details.model.DetailsSection
import com.dravono.apps.feature.exhibitors.details.model.AdvertisementSection as AdvertisementItem
import com.dravono.apps.feature.exhibitors.details.model.CustomFieldsItem as CustomFieldSection
import com.dravono.apps.feature.exhibitors.details.model.DocumentSection as DocumentsSection
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection as ExhibitorListItem
import com.dravono.apps.feature.exhibitors.details.model.LinkedExhibitorsItem
import com.dravono.apps.feature.exhibitors.details.model.OpenMeetingsSection as MeetingSection
import com.dravono.apps.feature.exhibitors.details.model.MeetingItem as ParticipantBookedMeeting
import com.dravono.apps.feature.exhibitors.details.model.EventPersonsSection as PeopleSection
import com.dravono.apps.feature.exhibitors.details.model.ProductsSection
import com.dravono.apps.feature.exhibitors.details.model.ProgramSection
import com.dravono.apps.feature.exhibitors.details.model.ShimmerItem
import com.dravono.apps.feature.exhibitors.details.model.ContactDetailsSection as SimpleInfoSection
import com.dravono.apps.feature.exhibitors.details.model.SocialMediaSection
import meetingbinding.MeetingSectionBinding
import app.ui.model.Person
import app.socialmedia.SocialMediaSectionHolder

class ExhibitorRecyclerAdapter(
    private val appColoringProvider: ColoringStorage,
    val callbacks: AdapterCallbacks
) : BaseRecyclerAdapter<ExhibitorListItem, RecyclerView.ViewHolder>() {

    /**
     * Extends the callback interfaces of the nested holders and adapters, so one object can be
     * passed to every holder that takes callbacks, and adds page-level actions on top.
     */
    interface AdapterCallbacks :
        ParticipantBookedMeetingCardViewHolder.BookedMeetingCardCallbacks,
        PeopleSectionViewHolder.Callbacks<Person>,
        ProgramSectionViewHolder.Callbacks,
        MeetingSectionViewHolder.MeetingCardCallbacks,
        DetailCardViewHolder.Callbacks,
        ProductSectionViewHolder.Callbacks,
        LinkedExhibitorsSectionViewHolder.Callbacks,
        DocumentsRecyclerAdapter.Callbacks,
        AdvertisementViewHolder.Callbacks,
        CustomFieldSectionViewHolder.Callbacks {

        fun onBookMeetingClicked()
        fun onTalkNowClicked()
        fun onShowLocationsClicked()
        fun onShowLocationOnMapClicked()
        fun onBookmarkToggle()
        /**
         * Called from the documents branch of onBindViewHolder.
         */
        fun onDocumentClicked(document: Document2)
    }

    /**
     * Used as an expression with no else branch, this when must cover every subtype, so a new item
     * class fails to compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ShimmerItem -> VIEW_TYPE_SHIMMER
        is InfoSection -> VIEW_TYPE_EXHIBITOR_INFO_SECTION
        is MeetingSection -> VIEW_TYPE_MEETING_CARD
        is DetailsSection -> VIEW_TYPE_DETAIL_CARD
        is PeopleSection -> VIEW_TYPE_PEOPLE
        is DocumentsSection -> VIEW_TYPE_DOCUMENTS
        is ParticipantBookedMeeting -> VIEW_TYPE_PARTICIPANT_BOOKED_MEETING
        is ProgramSection -> VIEW_TYPE_PROGRAM
        is ProductsSection -> VIEW_TYPE_PRODUCT_SECTION
        is CustomFieldSection -> VIEW_TYPE_CUSTOM_FIELD
        is SocialMediaSection -> VIEW_TYPE_SOCIAL_MEDIA
        is SimpleInfoSection -> VIEW_TYPE_SIMPLE_INFO_SECTION
        is LinkedExhibitorsItem -> VIEW_TYPE_LINKED_EXHIBITORS
        is AdvertisementItem -> VIEW_TYPE_ADVERTISEMENT
    }

    /**
     * Runs the same type checks as getItemViewType and casts the holder to match; most sections
     * pass only their inner section, while InfoSection, DetailsSection and AdvertisementItem are
     * bound whole.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is ShimmerItem -> {
                (holder as ShimmerViewHolder).applyColoring(coloring)
            }

            is InfoSection -> {
                (holder as InfoSectionViewHolder).bind(item, coloring)
            }

            is MeetingSection -> {
                (holder as MeetingSectionViewHolder).bind(item.section, coloring)
            }
            is DetailsSection -> {
                (holder as DetailCardViewHolder).bind(item, coloring)
            }

            is PeopleSection -> {
                (holder as PersonSectionViewHolder).bind(item.section, coloring)
            }

            is DocumentsSection -> {
                // The click handler is set again on every bind, so a recycled holder also gets
                // one.
                with(holder as DocumentsSectionViewHolder) {
                    bind(item.section, coloring)
                    // The second lambda argument is dropped; only the document goes on to
                    // callbacks.onDocumentClicked.
                    setOnDocumentClicked { document, _ ->
                        callbacks.onDocumentClicked(document)
                    }
                }
            }

            is ParticipantBookedMeeting -> {
                (holder as ParticipantBookedMeetingCardViewHolder).bind(item.meeting, coloring)
            }

            is ProgramSection -> {
                (holder as ProgramSectionViewHolder).bind(item.section, coloring)
            }

            is ProductsSection -> {
                (holder as ProductSectionViewHolder).bind(item.section, coloring)
            }

            is CustomFieldSection -> {
                (holder as CustomFieldSectionViewHolder).bind(item.section, coloring)
            }

            is SocialMediaSection -> {
                (holder as SocialMediaSectionHolder).bind(item.section, coloring)
            }

            is SimpleInfoSection -> {
                (holder as SimpleInfoSectionViewHolder).bind(item.section, coloring)
            }

            is LinkedExhibitorsItem -> {
                (holder as LinkedExhibitorsSectionViewHolder).bind(item.section, coloring)
            }

            is AdvertisementItem -> {
                (holder as AdvertisementViewHolder).bind(item, coloring)
            }
        }
    }

    /**
     * The viewType comes from getItemViewType, so each constant listed there needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SHIMMER -> {
                val binding = ShimmerBinding.inflate(parent.getLayoutInflater(), parent, false)
                // The holder gets the inflated root and the binding's shimmer view.
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }

            VIEW_TYPE_EXHIBITOR_INFO_SECTION -> {
                val binding = ExhibitorInfoBinding.inflate(parent.getLayoutInflater(), parent, false)
                // Receives the adapter itself, not the callbacks object.
                InfoSectionViewHolder(binding, this)
            }

            VIEW_TYPE_MEETING_CARD -> {
                val binding =
                    MeetingSectionBinding.inflate(
                        parent.getLayoutInflater(),
                        parent,
                        false
                    )
                // The only place appColoringProvider is used; the meeting holder gets it along
                // with the callbacks.
                MeetingSectionViewHolder(binding, appColoringProvider, callbacks)
            }

            VIEW_TYPE_DETAIL_CARD -> {
                DetailCardViewHolder.create(parent, callbacks)
            }

            VIEW_TYPE_PEOPLE -> {
                // Built by its constructor and not a create factory, unlike the other
                // callback-taking holders.
                PersonSectionViewHolder(parent, callbacks)
            }

            VIEW_TYPE_DOCUMENTS -> {
                DocumentsSectionViewHolder.create(parent, callbacks)
            }

            VIEW_TYPE_PARTICIPANT_BOOKED_MEETING -> {
                ParticipantBookedMeetingCardViewHolder.create(parent, callbacks)
            }

            VIEW_TYPE_PROGRAM -> {
                ProgramSectionViewHolder.create(parent, callbacks)
            }

            VIEW_TYPE_PRODUCT_SECTION -> {
                ProductSectionViewHolder.create(parent, callbacks)
            }

            VIEW_TYPE_CUSTOM_FIELD -> {
                CustomFieldSectionViewHolder.create(parent, callbacks)
            }

            VIEW_TYPE_SOCIAL_MEDIA -> {
                // The social media and simple info holders take no callbacks.
                SocialMediaSectionHolder.create(parent)
            }

            VIEW_TYPE_SIMPLE_INFO_SECTION -> {
                SimpleInfoSectionViewHolder.create(parent)
            }

            VIEW_TYPE_LINKED_EXHIBITORS -> {
                LinkedExhibitorsSectionViewHolder.create(parent, callbacks)
            }

            VIEW_TYPE_ADVERTISEMENT -> {
                AdvertisementViewHolder.create(parent, callbacks)
            }


            else -> {
                // Reached only if getItemViewType returns a number with no branch above.
                throw IllegalArgumentException("Not supported view type: $viewType")
            }
        }
    }

    /**
     * Booked meetings match when their meeting ids are equal, so each meeting keeps its own row.
     * Any other item matches any item of the same class. An old and a new ProgramSection therefore
     * count as one row whose content changed, while a booked meeting compared with a section falls
     * to the class check and is false.
     */
    override fun areItemsTheSame(
        oldItem: ExhibitorListItem,
        newItem: ExhibitorListItem
    ): Boolean {
        return if (oldItem is ParticipantBookedMeeting && newItem is ParticipantBookedMeeting) {
            oldItem.meeting.id == newItem.meeting.id
        } else {
            oldItem::class.java == newItem::class.java
        }
    }

    /**
     * Only distinctness matters here; the values run from 0 to 13, one per branch in
     * getItemViewType.
     */
    companion object {
        private const val VIEW_TYPE_SHIMMER = 0
        private const val VIEW_TYPE_EXHIBITOR_INFO_SECTION = 1
        private const val VIEW_TYPE_MEETING_CARD = 2
        private const val VIEW_TYPE_DETAIL_CARD = 3
        private const val VIEW_TYPE_PEOPLE = 4
        private const val VIEW_TYPE_DOCUMENTS = 5
        private const val VIEW_TYPE_PARTICIPANT_BOOKED_MEETING = 6
        private const val VIEW_TYPE_PROGRAM = 7
        private const val VIEW_TYPE_PRODUCT_SECTION = 8
        private const val VIEW_TYPE_CUSTOM_FIELD = 9
        private const val VIEW_TYPE_SOCIAL_MEDIA = 10
        private const val VIEW_TYPE_SIMPLE_INFO_SECTION = 11
        private const val VIEW_TYPE_LINKED_EXHIBITORS = 12
        private const val VIEW_TYPE_ADVERTISEMENT = 13
    }
}
