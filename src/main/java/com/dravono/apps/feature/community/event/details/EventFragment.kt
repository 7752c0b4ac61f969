package com.dravono.apps.feature.community.event.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.dravono.apps.android.ActivityComponentImpl
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.setToolbarTitle
import com.dravono.apps.feature.community.CommunityNavigator
import com.dravono.apps.feature.community.badge.BadgeDialogFragment
import com.dravono.apps.feature.community.databinding.FragmentCommunityBinding
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.event.details.vh.EventMediaViewHolder
import com.dravono.apps.feature.community.event.details.vh.EventSectionViewHolder
import com.dravono.apps.feature.community.event.details.vh.EventSponsorsViewHolder
import com.dravono.apps.feature.community.event.details.vh.EventTwitterViewHolder
import com.dravono.apps.tracking.DravonoAnalytics
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.Coloring
import logging.Logger
import sections.EventInfoSection
import sections.EventMediaDetails
import sections.EventSection
import sections.LoadingPlaceholder
import sections.Sponsor
import sections.SponsorsItem
import sections.TwitterFeedSection

/**
 * An event's details: its sections (dates and address, media with the buttons of its views,
 * sponsors, tweets) as EventViewModel builds them; a tap on a view's button opens that view.
 */
@AndroidEntryPoint
class EventFragment :
    Hilt_EventFragment<EventViewState, EventViewModel>(),
    ToolbarFragment, EventDetailsCallbacks {

    @Inject
    lateinit var navigator: CommunityNavigator

    @Inject
    lateinit var eventFragmentArgsLinkResolver: ActivityComponentImpl

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var actionsHandler: CommunityIntentLauncher

    @Inject
    lateinit var analytics: DravonoAnalytics

    private val args by lazy { EventFragmentArgs.fromBundle(requireArguments()) }

    private val adapter = EventSectionsAdapter(this)

    private var binding: FragmentCommunityBinding by viewBindingDelegate {
        it.recyclerView.adapter = null
    }

    override val toolbar: Toolbar get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun createViewModel(): EventViewModel =
        ViewModelProvider(this).get(EventViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventActions.observe(this, ::onEventAction)
        viewModel.setEventIdAndRefresh(args.eventId, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCommunityBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        args.eventName?.let(toolbar::setToolbarTitle)
    }

    override fun renderContent(state: EventViewState) {
        binding.swipeRefresh.isRefreshing = state.isLoading && state.sections.any { it != LoadingPlaceholder }
        if (state.isLoading) binding.loadingView.show() else binding.loadingView.hide()
        adapter.displayMode = state.displayMode
        adapter.setItems(state.sections.filter { it != LoadingPlaceholder })
        state.eventName?.let(toolbar::setToolbarTitle)
        state.coloring?.let(appColoringManager::update)
        state.advertisement?.let {
            AdDialogFragment.newInstance(it).show(childFragmentManager, null)
            viewModel.clearAdvertisement()
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.setColoring(coloring)
    }

    private fun onEventAction(action: EventDetailsAction) {
        val context = requireContext()
        val label = state.eventName.orEmpty()
        when (action) {
            is EventDetailsAction.UrlAction -> startActivity(
                navigator.createWebViewActivityIntent(context, action.url, label, true, null)
            )
            is EventDetailsAction.BadgesAction ->
                BadgeDialogFragment.newInstance(action.eventName, action.badges).show(childFragmentManager, null)
            is EventDetailsAction.ChatroomAction -> actionsHandler.launchConversations(context, action)
            is EventDetailsAction.ExhibitorsAction -> actionsHandler.launchExhibitors(context, action)
            is EventDetailsAction.MapAction -> actionsHandler.launchMapsPeople(context, action)
            is EventDetailsAction.BrileDorAction -> actionsHandler.launchBrileDor(context, action)
            is EventDetailsAction.PeopleListAction -> actionsHandler.launchPeopleList(context, action)
            is EventDetailsAction.ProgramAction -> actionsHandler.launchProgramList(context, action)
            is EventDetailsAction.ProductAction -> actionsHandler.launchProducts(context, action)
            is EventDetailsAction.ActionButtonDetails ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.geoUri)))
            is EventDetailsAction.NotAllowed ->
                startActivity(coreUINavigator.createEventAccessDeniedActivity(context))
            is EventDetailsAction.NoEventSelected -> findNavController().navigateUp()
            else -> Logger.debug("No screen for the event action: $action")
        }
    }

    override fun onEventButtonClicked(viewId: String) {
        viewModel.openView(viewId)
    }

    override fun onSponsorClicked(sponsor: Sponsor) {
        sponsor.linkUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    override fun onAddressClicked() {
        viewModel.openAddressInMaps()
    }

    override fun onTwitterTweetClicked(tag: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?hashtags=$tag")))
    }

    override fun onTwitterSeeMoreClicked(tag: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/hashtag/$tag")))
    }

    override fun onToggleTimezoneClicked() {
        viewModel.toggleTimezone()
    }

    override fun onTwitterRetryClicked() {
        viewModel.fetchTweets()
    }

    /**
     * One holder type a section type; the media block lays its buttons out as the event's
     * display mode says.
     */
    private class EventSectionsAdapter(
        private val callbacks: EventDetailsCallbacks
    ) : BaseRecyclerAdapter<EventSection, RecyclerView.ViewHolder>() {

        var displayMode: ListGridMode = ListGridMode.LIST

        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is EventInfoSection -> 1
            is EventMediaDetails -> 2
            is SponsorsItem -> 3
            is TwitterFeedSection -> 4
            LoadingPlaceholder -> throw IllegalArgumentException("The loading placeholder has no row")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                1 -> EventSectionViewHolder.create(parent, callbacks)
                2 -> EventMediaViewHolder.create(parent, callbacks)
                3 -> EventSponsorsViewHolder.create(parent, callbacks)
                4 -> EventTwitterViewHolder.create(parent, callbacks)
                else -> throw IllegalArgumentException("viewType not supported: $viewType")
            }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            if (holder is EventMediaViewHolder) holder.setLayoutMode(displayMode)
            (holder as BaseViewHolder<EventSection>).bind(item, coloring)
        }
    }
}
