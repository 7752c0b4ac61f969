/*
 * Shows one event's detail sections in a RecyclerView and turns taps, view model actions and
 * incoming links into screens. onCreate starts observing the view model's EventDetailsActions,
 * keeps the argument link on first creation and loads the event by id or slug. Each EventViewState
 * then reaches renderContent, which fills the adapter, toolbar, coloring, advertisement dialog and
 * prompt card. Links wait in pendingLink until a rendered state allows them, and openPendingLink
 * routes each one by its kind, either to a carousel activity or to a screen redirection handled by
 * the view model. Row taps arrive through EventDetailsCallbacks and mostly become view model
 * calls.
 */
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
import app.event.BookmarkContext
import app.eventview.EventViewDomainData
import app.eventview.ExhibitorsEventViewDomainData
import app.eventview.PeopleListEventViewDomainData
import app.eventview.ProductEventViewDomainData
import app.eventview.ProgramEventViewDomainData
import com.dravono.apps.android.ActivityComponentImpl
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.UniversalLinkHandler
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.setToolbarTitle
import com.dravono.apps.feature.community.CommunityNavigator
import com.dravono.apps.feature.community.badge.BadgeDialogFragment
import com.dravono.apps.feature.community.R
import com.dravono.apps.feature.community.databinding.EventPromptBinding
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
import redirection.Redirection
import sections.EventInfoSection
import sections.EventMediaDetails
import sections.EventSection
import sections.LoadingPlaceholder
import sections.Sponsor
import sections.SponsorsItem
import sections.TwitterFeedSection

/**
 * An event's details: its sections (dates and address, media with the buttons of its views,
 * sponsors, tweets) as EventViewModel builds them; a tap on a view's button opens that view. A guest
 * or a user who may register sees the login / registration prompt. A link of this event (one it
 * was opened for, or one MainActivity hands it) opens once the event is shown and takes links.
 */
@AndroidEntryPoint
class EventFragment :
    Hilt_EventFragment<EventViewState, EventViewModel>(),
    ToolbarFragment, EventDetailsCallbacks, UniversalLinkHandler {

    @Inject
    lateinit var navigator: CommunityNavigator

    @Inject
    lateinit var eventFragmentArgsLinkResolver: ActivityComponentImpl

    /**
     * Its host tells the app's web links apart from deep links: the web link's path segments are
     * read, and for a deep link its host.
     */
    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var actionsHandler: CommunityIntentLauncher

    @Inject
    lateinit var analytics: DravonoAnalytics

    /**
     * Lazy because arguments can only be read once the fragment holds them; requireArguments
     * throws when none were set.
     */
    private val args by lazy { EventFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Created once per fragment, so it outlives each view; the binding's cleanup lambda below
     * detaches it from the old RecyclerView.
     */
    private val adapter = EventSectionsAdapter(this)

    private val promptBinder = EventPromptBinder()
    /**
     * Bound in onViewCreated; renderContent reads it, so a state rendered before that would throw
     * for an uninitialized lateinit property.
     */
    private lateinit var prompt: EventPromptBinding

    /** The link to open once the event takes links (canViewHandleDeeplinkRedirection). */
    private var pendingLink: String? = null
    /**
     * Mirrors the last rendered state's canViewHandleDeeplinkRedirection; it is false until the
     * first render, so any link that arrives earlier stays in pendingLink.
     */
    private var canOpenLinks = false

    private var binding: FragmentCommunityBinding by viewBindingDelegate {
        it.recyclerView.adapter = null
    }

    override val toolbar: Toolbar get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun createViewModel(): EventViewModel =
        ViewModelProvider(this).get(EventViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, not its view, is the lifecycle owner, so actions are observed from
        // creation to destruction, even while no view exists.
        viewModel.eventActions.observe(this, ::onEventAction)
        // After a recreation savedInstanceState is non-null, so the link from the arguments is not
        // taken a second time.
        if (savedInstanceState == null) pendingLink = args.link
        viewModel.setEventIdAndRefresh(args.eventId, args.eventSlug)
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
        // The name from the arguments fills the title before the event loads; renderContent
        // replaces it with state.eventName once that is set.
        args.eventName?.let(toolbar::setToolbarTitle)
        // The prompt card is a view included in the fragment's layout and found by id;
        // requireViewById throws if it is absent.
        prompt = EventPromptBinding.bind(view.requireViewById<View>(R.id.eventPromptIncluded))
        // The login button passes the current id even when it is null, while the register button
        // does nothing until an id is known.
        prompt.loginPromptIncluded.loginButton.setOnClickListener { viewModel.onLoginConfirmed(viewModel.currentEventId()) }
        prompt.loginPromptIncluded.registerButton.setOnClickListener {
            viewModel.currentEventId()?.let(viewModel::onRegistrationConfirmed)
        }
    }

    override fun renderContent(state: EventViewState) {
        // The pull-to-refresh spinner shows only while loading with real sections listed; a first
        // load whose sections are only LoadingPlaceholder gives false here and relies on
        // loadingView alone.
        binding.swipeRefresh.isRefreshing = state.isLoading && state.sections.any { it != LoadingPlaceholder }
        if (state.isLoading) binding.loadingView.show() else binding.loadingView.hide()
        adapter.displayMode = state.displayMode
        // displayMode is set before the items so that rebound media rows use the current mode; the
        // placeholder is filtered out because the adapter throws for it.
        adapter.setItems(state.sections.filter { it != LoadingPlaceholder })
        state.eventName?.let(toolbar::setToolbarTitle)
        state.coloring?.let(appColoringManager::update)
        state.advertisement?.let {
            AdDialogFragment.newInstance(it).show(childFragmentManager, null)
            // Cleared right after showing, because each render of a state that still carries the
            // advertisement would show another dialog.
            viewModel.clearAdvertisement()
        }
        // Falls back to the app's current coloring when the state has none of its own.
        promptBinder.bindPrompt(prompt, state.userPrompt, state.coloring ?: appColoringManager.currentColoring)
        // Updated before openPendingLink runs, so a link waiting since onCreate opens on the first
        // render that allows links.
        canOpenLinks = state.canViewHandleDeeplinkRedirection
        openPendingLink()
    }

    /**
     * Takes a link of this event: a web link with its slug, or a deep link of a session or exhibitor (of the
     * event shown) or of the event itself; it opens once the event takes links.
     */
    override fun onUniversalLink(universalLink: String): Boolean {
        val uri = Uri.parse(universalLink)
        // A web link on config.host with path /event/my-slug/session/42 has pathSegments [event,
        // my-slug, session, 42], so segment 1, "my-slug", is compared with the slug. An "event"
        // deep link must end with the current id, and session and exhibitor deep links are
        // accepted once any event id is known.
        val ofThisEvent = when (uri.host) {
            config.host -> uri.pathSegments.getOrNull(1) == viewModel.getSlug()
            "event" -> uri.lastPathSegment == viewModel.currentEventId()
            else -> uri.host in listOf("session", "exhibitor") && viewModel.currentEventId() != null
        }
        if (ofThisEvent) {
            pendingLink = universalLink
            openPendingLink()
        }
        // Only links of this event are kept; the result tells the caller whether the fragment took
        // the link.
        return ofThisEvent
    }

    private fun openPendingLink() {
        // While links are not allowed, the link stays pending. It is cleared before the event id
        // check, so without a loaded event it is dropped, not retried.
        val link = pendingLink?.takeIf { canOpenLinks } ?: return
        pendingLink = null
        val eventId = viewModel.currentEventId() ?: return
        // A web link gives the kind and id from path segments 2 and 3, a deep link from its host
        // and last segment. /event/my-slug/session/42 and a deep link with host session and path
        // /42 both give ("session", "42"). A kind that no branch matches, such as "event", opens
        // nothing further.
        val uri = Uri.parse(link)
        // A web link: event/{eventSlug}/{kind}/{id}; a deep link: {kind}/{id}.
        val (kind, id) = if (uri.host == config.host) uri.pathSegments.getOrNull(2) to uri.pathSegments.getOrNull(3)
            else uri.host to uri.lastPathSegment
        val context = requireContext()
        // Branches are tried in order, so "people" with an id opens that person's carousel, and
        // without an id the event's people list. The singular kinds need an id, while the plural
        // kinds open the event's list view.
        when {
            kind == "session" && id != null -> startActivity(navigator.createProgramCarouselActivityIntent(context, id, eventId))
            // The exhibitor opens in this event's bookmark context, passed as unbookmarked.
            kind == "exhibitor" && id != null -> startActivity(navigator.createExhibitorsActivityIntent(context, id,
                BookmarkContext.EventContext(eventId = eventId, bookmark = BookmarkState.Unbookmarked)))
            kind == "product" && id != null -> startActivity(navigator.createProductCarouselActivityIntent(context, id, ContentContext.Event(eventId)))
            kind == "people" && id != null -> startActivity(navigator.createPeopleCarouselActivityIntent(context, id, eventId))
            kind == "people" -> openList(PeopleListEventViewDomainData::class.java) { Redirection.ScreenRedirection.PeopleList(it) }
            kind == "plannings" -> openList(ProgramEventViewDomainData::class.java) { Redirection.ScreenRedirection.Program(it) }
            kind == "exhibitors" -> openList(ExhibitorsEventViewDomainData::class.java) { Redirection.ScreenRedirection.Exhibitors(it) }
            kind == "products" -> openList(ProductEventViewDomainData::class.java) {
                // The products list can be narrowed by the link's "category" query parameter,
                // which is null when absent.
                Redirection.ScreenRedirection.Product(it, uri.getQueryParameter("category"))
            }
            kind == "chatroom" && id != null -> viewModel.openScreenRedirection(Redirection.ScreenRedirection.Chatroom(id))
        }
    }

    /** A link to one of the event's lists names no view: the event's view of that kind opens. */
    private fun openList(type: Class<out EventViewDomainData>, redirection: (String) -> Redirection.ScreenRedirection) {
        // The view id is looked up by the class of the event's view data; when the event has no
        // view of that class, nothing opens.
        viewModel.viewIdOf(type)?.let { viewModel.openScreenRedirection(redirection(it)) }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // The base runs first, then the adapter gets the coloring, which it passes to each holder
        // it binds.
        adapter.setColoring(coloring)
    }

    private fun onEventAction(action: EventDetailsAction) {
        val context = requireContext()
        // The event's name, or an empty string when unknown, becomes the web view's title.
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
        // Tapping a sponsor without a link URL does nothing.
        sponsor.linkUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    override fun onAddressClicked() {
        viewModel.openAddressInMaps()
    }

    override fun onTwitterTweetClicked(tag: String) {
        // Opens Twitter's tweet composer with the tag prefilled as a hashtag; the tag goes into
        // the URL as given.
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

        /**
         * renderContent sets this before each setItems; only media rows read it.
         */
        var displayMode: ListGridMode = ListGridMode.LIST

        /**
         * Types 1 to 4 pair with the holders created below; LoadingPlaceholder has no row and
         * throws, which is why renderContent filters it out.
         */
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
            // Only the media holder takes the layout mode, applied before bind; every holder is
            // then cast to a BaseViewHolder of sections and gets the adapter's coloring.
            if (holder is EventMediaViewHolder) holder.setLayoutMode(displayMode)
            (holder as BaseViewHolder<EventSection>).bind(item, coloring)
        }
    }
}
