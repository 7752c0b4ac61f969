/*
 * Shows a paged list of people for one content context and view id, both passed in through the
 * arguments that the companion builds. On creation the arguments are read and handed to the view
 * model, which drives the screen. renderContent receives its state, the scroll listener asks it
 * for further pages, and the sort sheet and menu actions change its sort option or filter and then
 * reload. The adapter reports taps back through its Callbacks, which open a carousel activity,
 * track a horizontal-list click, or navigate to the online or search-criteria screens. The menu
 * reads checkedState, which only renderContent assigns, so the filter toggle reflects the last
 * rendered state.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleDrawables
import com.dravono.apps.feature.people.PeopleMenus
import com.dravono.apps.feature.people.PeopleNavigator
import com.dravono.apps.feature.people.PeopleViewIds
import com.dravono.apps.feature.people.TagColorIds
import com.dravono.apps.feature.people.list.list.adapter.AdapterItem
import com.dravono.apps.feature.people.list.list.adapter.PeopleRecyclerAdapter
import com.dravono.apps.feature.people.list.list.adapter.PeopleType
import com.dravono.apps.feature.people.list.sort.SortTypeFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.model.EventPersonMapper
import app.ui.model.Person
import model.mapToUiContentContext
import sorting.PeopleSortOption
import app.sticky.StickyItemDecoration
import theme.Coloring
import javax.inject.Inject

/**
 * The adapter is a field created with this fragment, so the same instance outlives each view
 * re-creation and keeps this fragment as its callback target.
 */
@AndroidEntryPoint
class PeopleListFragment :
    Hilt_PeopleListFragment<AdapterItem, PeopleListViewState, PeopleListViewModel>(),
    PeopleRecyclerAdapter.Callbacks,
    SortTypeFragment.Callbacks {
    @Inject
    lateinit var navigator: PeopleNavigator

    @Inject
    lateinit var preferenceManager: PreferencesManager

    @Inject
    lateinit var filterCommunicator: FilterCommunicator

    /** The sort sheet on screen, also when the system re-created it. */
    private val sortFragment: SortTypeFragment get() = childFragmentManager.fragments.filterIsInstance<SortTypeFragment>().last()
    private lateinit var menuMyVisit: MenuItem
    /**
     * Mirrors state.isVisible from the last render and is false until the first render. The filter
     * toggle sends its inverse, and the menu shows it as the checked state.
     */
    private var checkedState: Boolean = false

    private val recyclerAdapter = PeopleRecyclerAdapter(this)

    /**
     * Throws if the arguments lack the content context key or hold null under it. The first read
     * happens in onCreate, so a fragment built without buildArguments fails there.
     */
    private val contentContextLazy by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey(CONTENT_CONTEXT_KEY))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(CONTENT_CONTEXT_KEY, ContentContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ContentContext>(CONTENT_CONTEXT_KEY)
            }
        )
    }
    /**
     * Throws on first access when the view id argument is missing.
     */
    private val viewIdLazy by lazy { requireNotNull(requireArguments().getString(VIEW_ID_KEY)) }
    private val recommendedTitleRes = PeopleDrawables.recommendedTitle
    private val myVisitTitleRes = PeopleDrawables.myVisitTitle
    private val onlineTitleRes = PeopleDrawables.onlineTitle
    private val sortTitleRes = PeopleDrawables.sortTitle

    companion object Args {
        private const val VIEW_ID_KEY = "view_id"
        private const val CONTENT_CONTEXT_KEY = "content_context"
        private const val COLOR_KEY = "color"
        private const val TITLE_KEY = "label"

        /**
         * newInstance sets this bundle as the arguments that contentContextLazy and viewIdLazy
         * later read back.
         */
        fun buildArguments(
            viewId: String,
            contentContext: ContentContext,
            label: String,
            color: Int
        ) = Bundle().apply {
            putString(VIEW_ID_KEY, viewId)
            putParcelable(CONTENT_CONTEXT_KEY, contentContext)
            putString(TITLE_KEY, label)
            putInt(COLOR_KEY, color)
        }

        fun newInstance(
            viewId: String,
            contentContext: ContentContext,
            label: String,
            color: Int
        ) = PeopleListFragment().apply {
            arguments = buildArguments(viewId, contentContext, label, color)
        }
    }

    /**
     * Scoped to this fragment, so each list fragment keeps its own view model across configuration
     * changes.
     */
    override fun createViewModel(): PeopleListViewModel = ViewModelProvider(this)[PeopleListViewModel::class.java]

    override val errorTitle get() = sortTitleRes

    override val noResultsTitle get() = onlineTitleRes

    override val noResultsMessage get() = myVisitTitleRes

    override val errorMessage get() = recommendedTitleRes

    override fun getAdapter(): PeopleRecyclerAdapter = recyclerAdapter

    /**
     * The sort sheet that showSortDialog shows calls these callbacks. The isAsc flag is not passed to
     * the view model.
     */
    override fun onNameClicked(isAsc: Boolean) {
        // Each sort callback follows the same order: store the option, reload with it, then close
        // the sheet. The sortFragment getter throws when no sheet is attached, so these callbacks
        // rely on a sheet being shown.
        viewModel.updateSortOption(PeopleSortOption.LAST_NAME)
        viewModel.refresh()
        sortFragment.dismiss()
    }

    override fun onDateClicked(isAsc: Boolean) {
        viewModel.updateSortOption(PeopleSortOption.CREATED_AT)
        viewModel.refresh()
        sortFragment.dismiss()
    }

    override fun onDefaultClicked() {
        viewModel.updateSortOption(PeopleSortOption.DEFAULT)
        viewModel.refresh()
        sortFragment.dismiss()
    }

    private fun toggleBrileDorFilter() {
        // The new value is derived from the last rendered state, not from the menu item, and
        // checkedState is not changed here. The toggle only flips once renderContent sees the next
        // state.
        val newValue = checkedState.not()
        viewModel.toggleBrileDor(
            contentContext = contentContextLazy.mapToUiContentContext(),
            isBrileDorEnabled = newValue
        )
    }

    private fun openPersonCarousel(person: Person, peopleOrigin: List<Person>) {
        // indexOfFirst yields -1 when the tapped person is not in the list. For example, ids [a,
        // b, c] with b tapped give 1, and the carousel receives all three mapped people.
        val selectedPosition = peopleOrigin.indexOfFirst { it.id == person.id }
        val carouselPeople = peopleOrigin.map { EventPersonMapper.mapToEventPerson(it) }
        startActivity(
            PeopleCarouselActivity.createForUsers(
                requireContext(),
                carouselPeople,
                selectedPosition,
                null
            )
        )
    }

    /** Asks the view model for the next page once the end of the list is within [threshold] items. */
    class ScrollListener(
        private val threshold: Int,
        private val fragment: PeopleListFragment
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Skips an empty list and any layout manager that is not a LinearLayoutManager,
            // because the position lookup below needs one.
            if (recyclerView.layoutManager?.itemCount == 0) return
            val linearLayoutManager =
                recyclerView.layoutManager as? LinearLayoutManager ?: return

            // With threshold 0, as set in onViewCreated: first visible 15, 5 visible and 20 total
            // give 20 >= 20, so a page is requested. At first visible 14 it is 19 >= 20, which is
            // false. The check runs on every scroll callback, so loadNextPage can be called
            // repeatedly while the end stays in view.
            val visibleItemCount = linearLayoutManager.childCount
            val totalItemCount = linearLayoutManager.itemCount
            val shouldLoadMore =
                linearLayoutManager.findFirstVisibleItemPosition() + visibleItemCount >= totalItemCount - threshold

            if (shouldLoadMore) {
                fragment.viewModel.loadNextPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lazies are first read here, so missing arguments fail during creation; the view
        // model is initialized before super.onCreate runs.
        viewModel.initialize(
            contentContext = contentContextLazy,
            viewId = viewIdLazy,
            filterCommunicator = filterCommunicator
        )
        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflated after the superclass has added its own items.
        inflater.inflate(PeopleMenus.peopleList, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem is taken as non-null here, so the menu resource must contain actionMyVisit; the
        // toggle item below may be missing.
        // Prepared before this fragment's items were created (it joined after the menu was made): none yet.
        menuMyVisit = menu.findItem(PeopleViewIds.actionMyVisit)?.apply {
            // Shown only when the view model has a brileDorConfig, matching openBrileDor, which
            // does nothing without one. If the item is absent, the elvis returns before the toggle
            // item is set up.
            isVisible = viewModel.brileDorConfig != null
        } ?: return
        menu.findItem(PeopleViewIds.actionToggleBrileDor)?.let { menuItem ->
            menuItem.isVisible = viewModel.isBrileDorEnabled && viewModel.isOnlineEnabled
            val colorStateList = appColoringManager.currentColoring.color.toColorStateList()
            menuItem.isChecked = checkedState
            (menuItem.actionView as? AppCompatCheckBox)?.buttonTintList = colorStateList
        }
    }

    override fun onPersonClicked(person: Person, people: List<Person>, index: Int) {
        openPersonCarousel(person, people)
    }

    override fun onPersonClickedInHorizontalList(person: Person, peopleType: PeopleType) {
        viewModel.trackHorizontalPersonClick(personId = person.id, peopleType = peopleType)
    }

    override fun onCustomActionClicked(peopleType: PeopleType) {
        // Only ONLINE and RECOMMENDED lead anywhere; every other type is ignored.
        when (peopleType) {
            PeopleType.ONLINE -> openOnlineList()
            PeopleType.RECOMMENDED -> openRecommendedDirections()
            else -> { return }
        }
    }

    private fun openRecommendedDirections() {
        // Passes the mapped UI content context, whereas openOnlineList passes the raw context
        // together with the view id.
        val directions =
            OnlinePeopleListFragmentDirections.actionSearchCriteria(contentContextLazy.mapToUiContentContext())
        findNavController().navigate(directions)
    }

    private fun openBrileDor() {
        // Returns silently without a config. A missing event title becomes an empty string.
        val brileDorConfig = viewModel.brileDorConfig ?: return

        val eventName = viewModel.eventTitle.orEmpty()
        startActivity(
            navigator.createVisitsActivityIntent(
                requireContext(),
                contentContextLazy.mapToUiContentContext(),
                eventName,
                brileDorConfig,
                MyVisitTabType.PEOPLE
            )
        )
    }

    private fun showSortDialog() {
        val sortFragment = SortTypeFragment.create(
            selectedSort = viewModel.sortOption,
            defaultSort = viewModel.defaultSortOption
        )
        // Shown in the child fragment manager, which is where the sortFragment getter looks. The
        // tag is null, so the getter finds the sheet by type.
        sortFragment.show(childFragmentManager, null)
    }

    private fun openOnlineList() {
        val directions =
            OnlinePeopleListFragmentDirections.actionOnlinePeople(contentContextLazy, viewIdLazy)
        findNavController().navigate(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), TagColorIds.background))
        recyclerView.apply {
            // The layout manager and the sticky header decoration share the adapter instance that
            // getAdapter returns. Threshold 0 requests a page only once the last item is in view.
            layoutManager = PeopleLayoutManager(view.context, adapter = this@PeopleListFragment.getAdapter())
            addItemDecoration(StickyItemDecoration(this@PeopleListFragment.getAdapter()))
            addOnScrollListener(ScrollListener(0, this@PeopleListFragment))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the three handled ids so the selection is consumed; other ids go to the
        // superclass.
        return when (item.itemId) {
            PeopleViewIds.actionMyVisit -> {
                openBrileDor()
                true
            }

            PeopleViewIds.actionToggleBrileDor -> {
                toggleBrileDorFilter()
                true
            }

            PeopleViewIds.actionSort -> {
                showSortDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun renderContent(state: PeopleListViewState) {
        super.renderContent(state)
        // checkedState follows state.isVisible; the filter toggle and the menu read it.
        checkedState = state.isVisible
        // Null and empty messages are skipped. No toast appears while context is null, as when the
        // fragment is detached.
        state.errorMessage?.takeIf { it.isNotEmpty() }?.let{ message ->
            context?.showToast(message)
        }
        // Grid mode is read from the view model, not from the state, on each render.
        getAdapter().gridEnabled = viewModel.isGridEnabled
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // Every call here is null-safe, so coloring before the view exists, or without these
        // header views, changes nothing.
        view?.apply {
            findViewById<View>(PeopleViewIds.headerContainer)?.setBackgroundColor(coloring.color)
            findViewById<TextView>(PeopleViewIds.headerTitle)?.setTextColor(coloring.color)
        }
    }
}
