/*
 * Shows one exhibitor's details as a pull-to-refresh list and turns row callbacks into view-model
 * calls, navigation or started activities. create stores the exhibitor id, optional info section,
 * options and carousel context in the arguments. initData reads them back once and hands them to
 * the view model in onCreate, before the first refresh. Each state reaches renderContent, which
 * pushes its items into the adapter. The view model's events come back through onAction. onResume
 * marks the view model attached and starts watching the exhibitor, and onPause undoes both. The
 * carousel is driven through isCarouselEnabled, pageCount, onPositionChanged and focus changes.
 */
package com.dravono.apps.feature.exhibitors.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.exhibitor2.Exhibitor
import app.map.FocusPlace
import app.map.MapParameters
import app.product.presentation.ProductItem
import app.product.presentation.ProductListType
import app.program.Program
import app.program.ProgramCard
import app.program.ProgramWithConflictStatus
import app.program.SimilarityLevel
import app.ui.model.EventPersonMapper
import app.ui.model.Person
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.vh.document.Document
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.feature.exhibitors.ExhibitorAdditionalInitParams
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator
import com.dravono.apps.feature.exhibitors.ExhibitorResIds
import com.dravono.apps.feature.exhibitors.R
import com.dravono.apps.feature.exhibitors.databinding.FragmentExhibitorBinding
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.exhibitors.details.recycler.ExhibitorRecyclerAdapter
import com.dravono.apps.feature.exhibitors.members.ExhibitorMembersFragmentArgs
import com.dravono.apps.feature.exhibitors.places.ExhibitorLocationListArgs
import app.form.field.CustomFieldsSection
import dagger.hilt.android.AndroidEntryPoint
import people.PeopleCard
import products.ProductSection
import theme.Coloring
import javax.inject.Inject

/**
 * One exhibitor's page of the exhibitors carousel: its details list (header, meetings, details,
 * documents, products, members, linked exhibitors, sessions) and what each row opens.
 */
@AndroidEntryPoint
class ExhibitorFragment : Hilt_ExhibitorFragment<ExhibitorViewState, ExhibitorViewModel>(),
    ExhibitorRecyclerAdapter.AdapterCallbacks {

    /**
     * Builds the intents for the activities this page starts: maps, chat, meeting, people, product
     * and program carousels.
     */
    @Inject
    lateinit var navigator: ExhibitorNavigator

    /**
     * Set in onCreateView and read by the view callbacks.
     */
    private var binding: FragmentExhibitorBinding by viewBindingDelegate()

    /**
     * Created in onCreate rather than with the view, so the same adapter is attached again to each
     * new list after view recreation.
     */
    private lateinit var adapter: ExhibitorRecyclerAdapter

    /**
     * Built on first read, which is the viewModel.init call in onCreate. The id, context and
     * options are required, and requireNotNull throws IllegalArgumentException if one is absent.
     * infoSection may be null.
     */
    private val initData: InitData by lazy {
        val args = requireArguments()
        // Setting the class loader lets the bundle unparcel this module's Parcelable classes.
        args.classLoader = InitData::class.java.classLoader
        InitData(
            exhibitorId = requireNotNull(args.getString(ARG_EXHIBITOR_ID)),
            exhibitorContext = requireNotNull(args.getParcelable(ARG_CONTEXT)),
            infoSection = args.getParcelable(ARG_INFO_SECTION),
            options = requireNotNull(args.getParcelable(ARG_OPTIONS)),
        )
    }

    /** The height of the details list, so the carousel can tell a long page from a short one. */
    override val pageCount: Int
        get() = binding.recyclerView.computeVerticalScrollRange()

    /** Swiping to another exhibitor is allowed while the list is scrolled to its top. */
    override val isCarouselEnabled: Boolean
        get() = !binding.recyclerView.canScrollVertically(-1)

    /**
     * Scoped to this fragment, so each carousel page has its own view model.
     */
    override fun createViewModel(): ExhibitorViewModel =
        ViewModelProvider(this)[ExhibitorViewModel::class.java]

    /**
     * The view model gets initData before its first refresh call, so that load starts with this
     * page's exhibitor arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ExhibitorRecyclerAdapter(this, this)
        viewModel.init(initData)
        viewModel.refresh()
    }

    /**
     * Not attached to container, so the fragment manager adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentExhibitorBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Forwards each vertical scroll delta to the carousel's onPositionChanged, if one is set;
        // dy is positive when scrolling down.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onPositionChanged?.invoke(dy)
            }
        })
        // The spinner is cleared at once. Nothing in this class turns it off later, so the list
        // stays usable while the reload runs.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            viewModel.refresh()
        }
        binding.hintDismissButton.setOnClickListener { viewModel.onHintDismissed() }
        // Tied to the view lifecycle, so events stop with the view and resume with a new one.
        viewModel.events.observe(viewLifecycleOwner, ::onAction)
    }

    /**
     * Runs in the opposite order to onPause: mark attached, start watching, then reload only if
     * the view model asks for it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isAttached = true
        viewModel.watchExhibitor()
        if (viewModel.shouldRefreshOnResume()) {
            viewModel.refresh()
        }
    }

    /**
     * Detaches and stops watching before the base pause runs.
     */
    override fun onPause() {
        viewModel.isAttached = false
        viewModel.leaveWatchedExhibitor()
        super.onPause()
    }

    /**
     * Passes the carousel's focus on to the view model, so only the focused page is marked active.
     */
    override fun onFocusChanged(isFocused: Boolean) {
        super.onFocusChanged(isFocused)
        viewModel.isActive = isFocused
    }

    /**
     * Scrolling to the top also makes isCarouselEnabled true, since the list can then no longer
     * scroll up.
     */
    override fun updateFullscreenLayout() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * An error message is shown on every render whose state carries one, not just the first.
     */
    override fun renderContent(state: ExhibitorViewState) {
        adapter.submitList(state.section.items)
        binding.hintCard.isVisible = state.displayHint
        state.errorMessage?.let { showError(it) }
    }

    /**
     * The adapter and the refresh spinner both take the theme's primary colour.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.applyColoring(coloring)
        binding.refreshLayout.setColorSchemeColors(coloring.primaryColor)
    }

    /**
     * Events arriving while the fragment has no context are dropped. OpenSlotPicker does nothing
     * here. The bookmark confirmation is shown through showError.
     */
    private fun onAction(action: ExhibitorAction) {
        val context = context ?: return
        when (action) {
            is ExhibitorAction.OpenLocationList -> findNavController().navigate(
                R.id.exhibitorLocationListFragment,
                ExhibitorLocationListArgs.create(action.mapData, action.exhibitorId, action.eventId, action.locations).toBundle()
            )
            is ExhibitorAction.OpenMapWithFocusedLocation -> startActivity(
                navigator.createMapsPeopleActivityIntent(
                    context,
                    MapParameters(
                        eventId = action.eventId,
                        focusPlace = FocusPlace.ExhibitorLocation(action.locationId, action.exhibitorId),
                        mapApiKey = action.mapApiKey,
                        positioningProviderParams = action.positioningProviderParams,
                        title = viewModel.states.value?.section?.name.orEmpty(),
                        mapVenueId = action.mapVenueId,
                    ),
                    getCurrentColoring().primaryColor
                )
            )
            is ExhibitorAction.OpenChatRoom -> startActivity(
                navigator.createChatRoomActivityIntent(context, action.exhibitorId, action.eventId, action.name)
            )
            is ExhibitorAction.OpenMeetingDetails -> startActivity(
                navigator.createMeetingActivityIntent(context, action.eventId, action.meetingId, null)
            )
            is ExhibitorAction.OpenConflictBottomSheet ->
                TimeConflictBottomSheetFragment.newInstance(action.showActionButtons, action.eventId, action.meetingId)
                    .show(childFragmentManager, null)
            is ExhibitorAction.OpenSessionConflictBottomSheet ->
                TimeConflictBottomSheetFragment.newSessionInstance(action.eventId, action.sessionId)
                    .show(childFragmentManager, null)
            is ExhibitorAction.OpenSlotPicker -> Unit
            is ExhibitorAction.DisplayExhibitorBookmarkedBar -> showError(getString(R.string.common_bookmarked))
        }
    }

    /* Header */

    override fun onBookMeetingClicked() = viewModel.clearSelectedSlot()

    /**
     * Each header callback maps to one view-model call with no arguments.
     */
    override fun onTalkNowClicked() = viewModel.emitScheduleEvent()

    override fun onShowLocationsClicked() = viewModel.emitPlacesList()

    override fun onShowLocationOnMapClicked() = viewModel.emitExhibitorDetailsFlow()

    /**
     * The toggle is not passed on; the view model decides the new state.
     */
    override fun onBookmarkToggle() = viewModel.reloadWithoutBookmark()

    /* Meetings */

    override fun onViewTimeConflictsClicked(meetingId: String, showActionButtons: Boolean) =
        viewModel.emitMeetingDetails(meetingId, showActionButtons)

    /**
     * Each meeting callback passes its meeting id to the view model unchanged.
     */
    override fun onMeetingClicked(meetingId: String) = viewModel.onMeetingDetailsClicked(meetingId)

    override fun onAcceptMeeting(meetingId: String) = viewModel.onMeetingClicked(meetingId)

    override fun onDeclineMeeting(meetingId: String) = viewModel.declineMeeting(meetingId)

    override fun onMeetingCallClicked(meetingId: String) = viewModel.onMeetingSelected(meetingId)

    override fun onBookMeeting() = viewModel.clearSelectedSlot()

    /**
     * The chosen slot id goes to the view model; booking and see-more both clear the selection.
     */
    override fun onSlotSelected(slotId: String) = viewModel.selectSlot(slotId)

    override fun onSeeMoreSlots() = viewModel.clearSelectedSlot()

    /* Members */

    override fun onPersonClicked(person: Person, people: List<Person>, index: Int) {
        // Each person is converted with EventPersonMapper and the carousel starts at index. A null
        // eventId is passed through as is.
        val context = context ?: return
        startActivity(
            navigator.createPeopleCarouselActivityIntent(context, people.map { EventPersonMapper.convert(it) }, index, viewModel.eventId)
        )
    }

    override fun onSeeMorePeopleClicked(card: PeopleCard<Person>) {
        // Without an event id the click does nothing. The members screen gets the exhibitor id,
        // the event id and a localized title.
        val eventId = viewModel.eventId ?: return
        findNavController().navigate(
            R.id.exhibitorMembersFragment,
            ExhibitorMembersFragmentArgs(initData.exhibitorId, eventId, getString(ExhibitorResIds.membersTitle)).toBundle()
        )
    }

    /* Documents and fields */

    override fun onDocumentClicked(document: Document) {
        // The view model is told about the document first, then the url is handed to any app that
        // can view it.
        viewModel.onDocumentClicked(document.id)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(document.url)))
    }

    /**
     * The index is ignored; the click is handled as a single-document click.
     */
    override fun onDocumentClicked(document: Document, index: Int) = onDocumentClicked(document)

    override fun onImageClicked(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Custom fields cannot be edited from this page; the click is accepted and nothing happens.
     */
    override fun onEditCustomFieldsClicked(section: CustomFieldsSection) = Unit

    /* Products */

    override fun onProductBookmarkClicked(product: ProductItem) = viewModel.bookmarkProductAsync(product)

    /**
     * The carousel gets the full product list and opens at index. The list type is not used here.
     */
    override fun onProductFromListClicked(product: ProductItem, allProducts: List<ProductItem>, index: Int, type: ProductListType) {
        val context = context ?: return
        startActivity(navigator.createProductCarouselActivityIntent(context, allProducts, index))
    }

    /**
     * The bundle keys must match the argument names of the products destination. The content
     * context comes from the carousel context.
     */
    override fun onSeeMoreProductsClicked(products: ProductSection) {
        findNavController().navigate(
            R.id.exhibitorProductsFragment,
            bundleOf(
                "exhibitorId" to initData.exhibitorId,
                "rootCategoryId" to products.categoryId,
                "categoryName" to products.header,
                "contentContext" to contentContext(),
            )
        )
    }

    /**
     * While a nested list reports scrolling, pull-to-refresh is off; it is re-enabled when
     * scrolling stops.
     */
    override fun onRecyclerViewScrollEvent(isScrolling: Boolean) {
        binding.refreshLayout.isEnabled = !isScrolling
    }

    /**
     * Opens a carousel holding just this product, at index 0.
     */
    override fun onAdvertisedProductClicked(product: ProductItem) {
        val context = context ?: return
        startActivity(navigator.createProductCarouselActivityIntent(context, listOf(product), 0))
    }

    /**
     * The link is opened in any app that handles ACTION_VIEW for the url.
     */
    override fun onAdvertisementLinkClicked(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /* Linked exhibitors */

    override fun onExhibitorClicked(exhibitor: Exhibitor, allExhibitors: List<Exhibitor>, index: Int) {
        // A new exhibitors activity is started with the whole linked list, opening at index.
        val context = context ?: return
        startActivity(com.dravono.apps.feature.exhibitors.ExhibitorsActivity.newIntentForExhibitors(context, allExhibitors, index))
    }

    /**
     * Only the exhibitor is sent; the isBookmarked flag is not passed on.
     */
    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) = viewModel.bookmarkExhibitorAsync(exhibitor)

    override fun onSeeMoreLinkedExhibitorsClicked() = Unit

    /* Sessions */

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int, section: SimilarityLevel?) {
        // The similarity section is ignored; the carousel opens at index in allProgram.
        val context = context ?: return
        startActivity(navigator.createProgramCarouselActivityIntent(context, allProgram, index))
    }

    override fun onSeeMoreProgramClicked(item: ProgramCard) {
        // Needs an event id; otherwise the click does nothing. The program format picks the list
        // shown.
        val eventId = viewModel.eventId ?: return
        findNavController().navigate(
            R.id.exhibitorProgramFragment,
            bundleOf("exhibitorId" to initData.exhibitorId, "eventId" to eventId, "programFormat" to item.programFormat)
        )
    }

    /**
     * A plain program goes to bookmarking; the overload with a conflict status goes to conflict
     * handling instead.
     */
    override fun onProgramAttendClicked(program: Program) = viewModel.bookmarkProgramAsync(program)

    override fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus) =
        viewModel.onProgramConflictChanged(programWithConflictStatus)

    override fun onViewTimeConflict(program: Program) = viewModel.emitProgramDetails(program)

    /**
     * Maps each of the two carousel context kinds to the matching ContentContext, keeping its
     * event or community id.
     */
    private fun contentContext(): ContentContext = when (val context = initData.exhibitorContext) {
        is ExhibitorCarouselContext.Event -> ContentContext.Event(context.eventId)
        is ExhibitorCarouselContext.Community -> ContentContext.Community(context.communityId)
    }

    /**
     * These keys connect create with initData; changing one side alone makes requireNotNull fail
     * when the page opens.
     */
    companion object {
        private const val ARG_EXHIBITOR_ID = "exhibitor_id"
        private const val ARG_INFO_SECTION = "info_section"
        private const val ARG_OPTIONS = "options"
        private const val ARG_CONTEXT = "context"

        /**
         * A page of the carousel. The name is the one shown before the details load; the header
         * (if known) shows at once.
         */
        fun create(
            exhibitorId: String,
            name: String?,
            infoSection: InfoSection?,
            options: ExhibitorAdditionalInitParams,
            context: ExhibitorCarouselContext,
        ): ExhibitorFragment = ExhibitorFragment().apply {
            // Stores the four values initData reads back under the same keys. A null infoSection
            // is stored as null and comes back as null.
            arguments = bundleOf(
                ARG_EXHIBITOR_ID to exhibitorId,
                ARG_INFO_SECTION to infoSection,
                ARG_OPTIONS to options,
                ARG_CONTEXT to context,
            )
        }
    }
}
