/*
 * Turns the adapter's PersonSection items into rows on a person screen, one view holder class per
 * section subtype. The three overrides must agree with each other. getItemViewType maps an item's
 * subtype to an integer, onCreateViewHolder builds the holder for that integer, and
 * onBindViewHolder casts the holder back to that class before binding. One AdapterCallbacks
 * object, given at construction, reaches every holder except the shimmer row. The coloring used
 * when binding comes from the adapter itself, not from the constructor.
 */
package com.dravono.apps.feature.people.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.adapter.customField.CustomFieldSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.CommonConnectionsSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.PeopleSectionViewHolder
import com.dravono.apps.core.ui.adapter.program.ProgramSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.ExhibitorListSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeetingCardViewHolder
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.briledor.meet.slot.MeetingSectionViewHolder
import com.dravono.apps.feature.people.person.AboutMeSection
import com.dravono.apps.feature.people.person.BottomSection
import com.dravono.apps.feature.people.person.CommonConnectionsSection
import com.dravono.apps.feature.people.person.ExperienceSection as CompanyExperienceGroup
import com.dravono.apps.feature.people.person.ConnectionRequestSection
import com.dravono.apps.feature.people.person.ContactInfoSection
import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.ExhibitorGroupCard
import com.dravono.apps.feature.people.person.MeetingFeedbackHintSection
import com.dravono.apps.feature.people.person.BookedMeetingCardWrapper as ParticipantBookedMeetingCardWrapper
import com.dravono.apps.feature.people.person.ParticipantSpecificMeetingCard
import com.dravono.apps.feature.people.person.PastMeetingsSection
import com.dravono.apps.feature.people.person.PersonHeader
import com.dravono.apps.feature.people.person.PersonSection
import com.dravono.apps.feature.people.person.ProgramCardWrapper
import com.dravono.apps.feature.people.person.UserRateHintSection
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder
import app.ui.model.SimpleUser
import meetingbinding.MeetingSectionBinding
import databinding.PeopleDetailSectionBinding as DetailSectionBinding
import people.binding.LoaderBinding
import peoplebinding.LoadingShimmerBinding
import people.binding.ProfileDetailBinding
import databinding.PeopleRatingDetailBinding as RatingDetailBinding

/**
 * Hosts the person screen's section list; appColoringProvider is used only by the meeting section
 * holder, while callbacks is shared by all other holders.
 */
class PersonRecyclerAdapter(
    private val appColoringProvider: ColoringStorage,
    private val callbacks: AdapterCallbacks
) : BaseRecyclerAdapter<PersonSection, RecyclerView.ViewHolder>() {

    /**
     * The when has no else branch, so a new PersonSection subtype will not compile until it gets a
     * number here. Numbers need not follow declaration order: AboutMeSection is 12 and
     * CustomFieldsSectionWrapper is 11. Each number must match a branch in onCreateViewHolder, or
     * creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BottomSection -> -1
            is PersonHeader -> 0
            is ParticipantSpecificMeetingCard -> 1
            is ParticipantBookedMeetingCardWrapper -> 2
            is ConnectionRequestSection -> 3
            is DetailsSection -> 4
            is ExhibitorGroupCard -> 5
            is CompanyExperienceGroup -> 6
            is CommonConnectionsSection -> 7
            is ContactInfoSection -> 8
            is ProgramCardWrapper -> 9
            is PastMeetingsSection -> 10
            is AboutMeSection -> 12
            is CustomFieldsSectionWrapper -> 11
            is UserRateHintSection -> 13
            is MeetingFeedbackHintSection -> 14
        }
    }

    /**
     * Each cast assumes the holder was built for this item's view type. For example, a
     * DetailsSection gets type 4, which creates a DetailSectionViewHolder, so the cast holds.
     * Changing a number on one side only leads to a ClassCastException here. Wrapper items pass
     * their inner value (wrapped, meeting or group) rather than the section itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // BottomSection has no data to bind, so its branch only recolors the shimmer row.
        when (val item = items[position]) {
            is PersonHeader -> (holder as GeneralCardViewHolder).bind(item, coloring)
            is ParticipantSpecificMeetingCard -> (holder as MeetingSectionViewHolder).bind(item.meeting, coloring)
            is ParticipantBookedMeetingCardWrapper -> (holder as ParticipantBookedMeetingCardViewHolder).bind(item.wrapped, coloring)
            is ConnectionRequestSection -> (holder as ConnectionRequestSectionViewHolder).bind(item, coloring)
            is DetailsSection -> (holder as DetailSectionViewHolder).bind(item, coloring)
            is ExhibitorGroupCard -> (holder as ExhibitorListSectionViewHolder).bind(item.group, coloring)
            is CompanyExperienceGroup -> (holder as CompanySectionViewHolder).bind(item, coloring)
            is CommonConnectionsSection -> (holder as CommonConnectionsSectionViewHolder).bind(item.wrapped, coloring)
            is ContactInfoSection -> (holder as ContactInfoSectionViewHolder).bind(item, coloring)
            is ProgramCardWrapper -> (holder as ProgramSectionViewHolder).bind(item.wrapped, coloring)
            is PastMeetingsSection -> (holder as PastMeetingsSectionViewHolder).bind(item, coloring)
            is CustomFieldsSectionWrapper -> (holder as CustomFieldSectionViewHolder).bind(item.wrapped, coloring)
            is AboutMeSection -> (holder as AboutMeSectionViewHolder).bind(item, coloring)
            is UserRateHintSection -> (holder as UserRateHintViewHolder).bind(item, coloring)
            is BottomSection -> (holder as ShimmerViewHolder).applyColoring(coloring)
            is MeetingFeedbackHintSection -> (holder as UserMeetingFeedbackViewHolder).bind(item, coloring)
        }
    }

    /**
     * viewType is always one of the numbers produced by getItemViewType; any other value reaches
     * the else branch and throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> {
                // The shimmer row is inflated without attaching to parent, as RecyclerView
                // requires, and it receives no callbacks.
                val binding = LoadingShimmerBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }
            0 -> GeneralCardViewHolder.FACTORY.create(parent, callbacks)
            // This is the only holder built with appColoringProvider in addition to callbacks.
            1 -> MeetingSectionViewHolder(
                MeetingSectionBinding.inflate(parent.getLayoutInflater(), parent, false),
                appColoringProvider,
                callbacks
            )
            2 -> ParticipantBookedMeetingCardViewHolder.create(
                parent,
                callbacks
            )
            3 -> ConnectionRequestSectionViewHolder(
                LoaderBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
            4 -> DetailSectionViewHolder(
                DetailSectionBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
            5 -> ExhibitorListSectionViewHolder.create(
                parent,
                callbacks
            )
            6 -> CompanySectionViewHolder(
                ProfileDetailBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
            7 -> CommonConnectionsSectionViewHolder(
                parent,
                callbacks
            )
            8 -> ContactInfoSectionViewHolder(
                RatingDetailBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
            9 -> ProgramSectionViewHolder.create(parent, callbacks)
            10 -> PastMeetingsSectionViewHolder.FACTORY.create(
                parent,
                callbacks
            )
            11 -> CustomFieldSectionViewHolder.create(parent, callbacks)
            12 -> AboutMeSectionViewHolder.create(parent, callbacks)
            // Types 13 and 14 also appear in getHintAndFeedbackViewTypes, so renumbering either
            // row means updating that set too.
            13 -> UserRateHintViewHolder.create(parent, callbacks)
            14 -> UserMeetingFeedbackViewHolder.create(
                parent,
                callbacks
            )
            else -> throw IllegalArgumentException("Unknown viewTye=$viewType")
        }
    }

    /**
     * View types of the rate hint and meeting feedback rows.
     */
    fun getHintAndFeedbackViewTypes(): HashSet<Int> = hashSetOf(13, 14)

    /**
     * Gathers every holder's callback interface into one type, so a single implementation can be
     * passed to the adapter and handed on to each holder. Adding a holder that needs callbacks
     * means adding its interface here.
     */
    interface AdapterCallbacks :
        GeneralCardViewHolder.HolderCallbacks,
        MeetingSectionViewHolder.MeetingCardCallbacks,
        ParticipantBookedMeetingCardViewHolder.BookedMeetingCardCallbacks,
        ConnectionRequestSectionViewHolder.HolderCallbacks,
        PeopleSectionViewHolder.Callbacks<SimpleUser>,
        ContactInfoSectionViewHolder.Callbacks,
        DetailSectionViewHolder.Callbacks,
        CompanySectionViewHolder.Callbacks,
        ProgramSectionViewHolder.Callbacks,
        ExhibitorListSectionViewHolder.Callbacks,
        PastMeetingsSectionViewHolder.Callbacks,
        CustomFieldRecyclerAdapter.Callbacks,
        AboutMeSectionViewHolder.Callbacks,
        CustomFieldSectionViewHolder.Callbacks,
        UserRateHintViewHolder.Callbacks,
        UserMeetingFeedbackViewHolder.Callbacks

    private companion object
}
