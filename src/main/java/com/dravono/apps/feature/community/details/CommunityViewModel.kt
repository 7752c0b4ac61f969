/*
 * Holds the community screen's state for one community id. setCommunityId stores the id and marks
 * it selected; refresh then collects the repository's community flow, rebuilding every emission
 * into an ordered list of sections, while a failure ends collection and sets an error message. The
 * latest CommunityData is kept so onEventButtonClicked can turn a tapped view id into the details
 * CommunityItemMapper produces.
 */
package com.dravono.apps.feature.community.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.eventview.BaseViewData
import app.res.ViewColorResolver
import com.dravono.apps.core.data.SelectedCommunityRepository
import com.dravono.apps.core.data.repository.CommunityRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.feature.community.model.EventGroupType
import com.dravono.apps.feature.community.event.details.PersonMaskFactory
import com.dravono.apps.feature.people.person.MaskedPersonCommunicator
import community.CommunityData
import community.EventsData
import communitymodel.CommunityInfoItem
import communitymodel.CommunityItem
import communitymodel.EventGroupItem
import communitymodel.SectionHeaderItem
import dagger.hilt.android.lifecycle.HiltViewModel
import eventdetails.ContentItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger
import javax.inject.Inject

/**
 * Loads one community through CommunityRepository and turns it into the sections of the community
 * screen: its info, its content buttons, its event groups, then the empty state and the
 * organizing-event banner. A tap on a content button is published on communityEventDetails.
 */
@HiltViewModel
class CommunityViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val communityRepository: CommunityRepository,
    private val selectedCommunityStorage: SelectedCommunityRepository,
    private val sectionFactory: CommunitySectionFactory,
    private val eventItemMapper: EventItemMapper,
    private val communityItemMapper: CommunityItemMapper,
    private val viewColorResolver: ViewColorResolver,
    private val personMaskFactory: PersonMaskFactory,
    private val maskedPersonCommunicator: MaskedPersonCommunicator,
) : BaseViewModel<CommunityViewState>(baseDependencies), Refreshable {

    /**
     * Private and exposed as plain LiveData so only this class can post a tap result.
     */
    private val communityEventDetailsSource = SingleLiveEvent<CommunityEventDetails>()
    val communityEventDetails: LiveData<CommunityEventDetails> = communityEventDetailsSource

    private var communityId: String? = null
    private var community: CommunityData? = null
    private var loadJob: Job? = null

    init {
        // Later updates copy the current state, so a default one is set before anything else runs.
        setState(CommunityViewState())
    }

    fun setCommunityId(id: String) {
        communityId = id
        selectedCommunityStorage.setSelectedCommunityId(id)
    }

    override fun refresh() {
        // Before setCommunityId is called, refresh does nothing, not even show loading.
        val id = communityId ?: return
        // Cancelling the previous job stops its collection, so an older flow does not keep
        // overwriting the state after a repeated refresh.
        loadJob?.cancel()
        // The copy keeps the old sections, so the previous content stays visible while loading.
        updateState(state.copy(isLoading = true, errorMessage = null))
        loadJob = viewModelScope.launch {
            // catch handles only errors from upstream and then ends the flow; loading again needs
            // another refresh.
            communityRepository.observeCommunity(id)
                .catch { onCommunityError(it) }
                .collect { onCommunityLoaded(it) }
        }
    }

    /**
     * Publishes what the content button of the view viewId opens; an unknown view is ignored.
     */
    fun onEventButtonClicked(viewId: String) {
        // Taps before the first successful load, or for an id not among communityViews, are
        // dropped.
        val community = community ?: return
        val view = community.communityViews.firstOrNull { it.baseData.id == viewId } ?: return
        // postValue allows calling from any thread; the value reaches observers on the main
        // thread.
        communityEventDetailsSource.postValue(communityItemMapper.map(view, community.id, community.slug))
    }

    private fun onCommunityLoaded(data: CommunityData) {
        community = data
        // My profile in the community, with pending changes, is shown masked by the profile screens.
        maskedPersonCommunicator.setMask(personMaskFactory.createMask(data.profile))
        // Groups keep the fixed order ongoing, upcoming, past, suggested, and empty ones are
        // dropped; with only past events, groups holds one PAST item.
        val groups = listOf(
            EventGroupType.ONGOING to data.ongoingEvents,
            EventGroupType.UPCOMING to data.futureEvents,
            EventGroupType.PAST to data.pastEvents,
            EventGroupType.SUGGESTED to data.suggestedEvents,
        ).filter { (_, events) -> events.events.isNotEmpty() }
            .map { (type, events) -> toEventGroup(type, events) }

        val sections = mutableListOf<CommunityItem>()
        sections.add(CommunityInfoItem(data.title, data.description, data.bannerUrl))
        val buttons = data.communityViews.map { toContentItem(it.baseData) }
        if (buttons.isNotEmpty()) {
            sections.add(SectionHeaderItem(buttons))
        }
        sections.addAll(groups)
        // The factory gets the filtered groups and may return null, in which case no empty-state
        // section is added.
        sectionFactory.createEmptyState(groups)?.let(sections::add)
        sectionFactory.createBannerSection()?.let(sections::add)

        updateState(
            state.copy(
                sections = sections,
                isLoading = false,
                name = data.name,
                errorMessage = null
            )
        )
    }

    private fun onCommunityError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching community!")
        // Earlier sections stay in the state; only loading stops and the message is set.
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        updateState(state.copy(isLoading = false, errorMessage = errorMessage))
    }

    /**
     * hasMoreEvents is true when totalCount exceeds the events delivered: totalCount 12 with 5
     * events gives true, 5 with 5 gives false.
     */
    private fun toEventGroup(type: EventGroupType, events: EventsData): EventGroupItem =
        EventGroupItem(
            type = type,
            events = events.events.map { eventItemMapper.map(it, type) },
            hasMoreEvents = events.totalCount > events.events.size
        )

    /**
     * action carries the view's id, the same id onEventButtonClicked matches against baseData.id;
     * the hex color is turned into a color by viewColorResolver.
     */
    private fun toContentItem(view: BaseViewData): ContentItem =
        ContentItem(
            action = view.id,
            title = view.name,
            color = viewColorResolver.resolveColor(view.hexColor),
            iconUrl = view.iconUrl,
            imageUrl = view.backgroundImageUrl
        )
}
