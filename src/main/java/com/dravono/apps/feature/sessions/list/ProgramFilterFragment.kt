/*
 * Shows a program as swipeable pages, one per aggregation item (dates or text values), with a tab
 * row above the pager. onCreate reads the arguments, initializes the view model and schedules the
 * first load. Each state the view model emits reaches renderContent, which shows a skeleton or
 * error view, sizes the tabs, submits the items and picks the starting page. ProgramCommunicator
 * streams can force a reload or lock swiping. The options menu opens the visits screen when a
 * visits config exists.
 */
package com.dravono.apps.feature.sessions.list

import app.data.AggregationBase
import app.data.AggregationDateValue
import app.data.AggregationTextValue
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.filter.FilteringViews
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.attachTabs as attachTo
import com.dravono.apps.core.ui.utils.colorFromAttr as getColorFromAttr
import com.dravono.apps.core.ui.widget.SwapTextView
import com.dravono.apps.feature.sessions.SessionsNavigator
import com.dravono.feature.sessions.R
import com.dravono.feature.sessions.databinding.FragmentProgramFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import theme.Coloring

/**
 * Implements the tab listener so that the labels in each tab's custom view are recolored on
 * selection changes.
 */
@AndroidEntryPoint
class ProgramFilterFragment : Hilt_ProgramFilterFragment<SimplePagingViewState<AggregationBase>, ProgramFilterViewModel>(),
    TabLayout.OnTabSelectedListener {

    @Inject
    lateinit var dateProvider: DateProvider

    @Inject
    lateinit var programCommunicator: ProgramCommunicator

    @Inject
    lateinit var navigator: SessionsNavigator

    /**
     * Assigned in onCreate. Anything read before that, including the lazy adapter, would throw.
     */
    private lateinit var args: ProgramFilterFragmentArgs

    private var binding: FragmentProgramFilterBinding by viewBindingDelegate()

    override val subtitleRes: Int
        get() = R.string.items_format

    override fun createContentFragment(): Fragment? = null

    /**
     * Date of the page shown when the last reload started, so getInitialPageIndex can return to
     * it. It stays null until a reload happens while a date page is showing.
     */
    private var selectedTime: ZonedDateTime? = null

    /**
     * Stores the binding before returning it, and hands the base class the views it drives for the
     * filter sheet, overlay, shadow and content.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FilteringViews {
        val programBinding = FragmentProgramFilterBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return FilteringViews(
            root = programBinding.root,
            toolbar = programBinding.toolbarView,
            bottomSheetBinding = programBinding.filtersBottomSheetIncluded,
            touchInterceptorView = programBinding.touchInterceptor,
            shadowView = programBinding.shadow,
            contentView = programBinding.content
        )
    }

    /**
     * Built on first access with the child fragment manager and the fragment's own lifecycle, not
     * the view's. It therefore needs args to be set first.
     */
    private val adapter: ProgramListPagerAdapter by lazy {
        ProgramListPagerAdapter(childFragmentManager, lifecycle, args.viewId, args.eventId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        args = ProgramFilterFragmentArgs.fromBundle(requireArguments())
        // Arguments must be parsed before this call and before refreshAdapter, since both read
        // args.
        viewModel.initialize(args.viewId, args.eventId, filterCommunicator)
        refreshAdapter()
    }

    // region Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_agenda, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_my_schedule) {
            openBrileDor()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hidden whenever visitsConfig is null; openBrileDor also returns early if the context,
        // brileDorId or visitsConfig is null.
        menu.findItem(R.id.menu_my_schedule)?.isVisible = viewModel.visitsConfig != null
    }

    /**
     * Returns without navigating if the fragment is detached, the event id is null or no visits
     * config exists. Otherwise it opens the visits screen on the SCHEDULE tab.
     */
    private fun openBrileDor() {
        val ctx = context ?: return
        val brileDorId = viewModel.currentEventId() ?: return
        val brileDorConfig = viewModel.visitsConfig ?: return
        startActivity(
            navigator.createBrileDorActivityIntent(
                context = ctx,
                eventId = brileDorId,
                eventName = viewModel.eventTitle,
                tabs = brileDorConfig,
                defaultTab = MyVisitTabType.SCHEDULE,
                0,
            )
        )
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(args.label)
        setPeakColor(args.color)
        ScreenContextManager.observeSubtitle(this, ScreenContext.ContextSubtitle(args.eventId)) {
            (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
        }
        // Keeps two pages on each side of the current one alive.
        binding.content.setOffscreenPageLimit(2)
        binding.content.setAdapter(adapter)
        // Each tab gets a custom view from the adapter. onTabSelected and onTabUnselected look up
        // their labels inside that view.
        binding.tabLayout.attachTo(binding.content) { tab, i ->
            tab.setCustomView(adapter.createItemView(view.context, i, currentColoring))
        }
        binding.tabLayout.addOnTabSelectedListener(this)

        // Both subscriptions are tied to the view's disposables. A scrolling value of true
        // disables swiping between pages.
        programCommunicator.refreshes.subscribeBy { refreshAdapter() }.addToViewDisposables()
        programCommunicator.scrolling.subscribeBy { binding.content.setUserInputEnabled(!it) }.addToViewDisposables()

        // Once the TabLayout is laid out, give its tab strip the TabLayout's height
        binding.tabLayout.post { syncTabHeight() }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.tabLayout.setSelectedTabIndicatorColor(coloring.primaryColor)
    }

    /**
     * Saves the current page's date only when that page is a date item. A text page leaves
     * selectedTime unchanged.
     */
    private fun refreshAdapter() {
        if (adapter.itemCount > 0) {
            selectedTime = (adapter.items[binding.content.currentItem] as? AggregationDateValue)?.date
        }
        // Reset the adapter so that all pages, including the current one, are re-rendered
        Handler(Looper.getMainLooper()).post {
            binding.content.setAdapter(null)
            binding.content.setAdapter(adapter)
            viewModel.refresh()
        }
    }

    override fun renderContent(state: SimplePagingViewState<AggregationBase>) {
        // The skeleton appears only while the first load runs. A refresh with items already on
        // screen keeps them visible.
        if (state.isRefreshing && state.items.isEmpty()) {
            binding.skeleton.root.setVisibility(View.VISIBLE)
            val shimmerLayout: ShimmerFrameLayout? = view?.findViewById(R.id.shimmer_view_container)
            shimmerLayout?.startShimmer()
        } else {
            binding.skeleton.root.setVisibility(View.GONE)
        }

        // Depending on state, show main content or an error message
        if (state.items.isEmpty() && !state.isRefreshing) {
            when {
                state.errorMessage == null ->
                    showError(R.string.empty_generic, R.string.err_empty_program_title, R.string.err_empty_program_content)

                else ->
                    showError(R.string.empty_error_generic, R.string.err_generic_title, R.string.err_generic_content)
            }
        } else {
            binding.errorView.setVisibility(View.GONE)
        }

        // Tabs are hidden for zero or one item.
        binding.tabLayout.setVisibility(if (state.items.size > 1) View.VISIBLE else View.GONE)
        // Any text item switches to the location limits. For example, 3 location items use fixed
        // tabs and 4 use auto, while 5 date items use fixed tabs and 6 use auto.
        val isLocation = state.items.any { it is AggregationTextValue }
        binding.tabLayout.setTabMode(
            if ((isLocation && state.items.size < 4) || (!isLocation && state.items.size < 6)) {
                TabLayout.MODE_FIXED
            } else {
                TabLayout.MODE_AUTO
            }
        )
        adapter.submitItems(state.items)
        // Runs after submitItems so the index is computed on the new items. It jumps there without
        // animation.
        binding.content.setCurrentItem(getInitialPageIndex(), false)
    }

    /**
     * Clears the action text, so the error view shows no action.
     */
    private fun showError(@StringRes animRes: Int, @StringRes titleRes: Int, @StringRes messageRes: Int) {
        binding.errorView.setVisibility(View.VISIBLE)
        binding.errorView.animFile = getString(animRes)
        binding.errorView.title = getString(titleRes)
        binding.errorView.message = getString(messageRes)
        binding.errorView.actionText = null
        binding.errorView.playAnimation()
    }

    /**
     * Picks the previously selected day, else today, else the first day after today, else the first page.
     */
    private fun getInitialPageIndex(): Int =
        (adapter.items.filterIsInstance<AggregationDateValue>())
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Indexes count only the date items. With no date items, the function returns 0.
                val dates = it.map { d -> d.date }
                val today = dateProvider.now().toLocalDate()
                // ZonedDateTime equality also compares the zone, so the same instant in another
                // zone does not match.
                val idx = dates.indexOf(selectedTime)
                when {
                    idx >= 0 -> idx
                    // Example with pages Mon, Tue and Wed and no saved date: today Tue gives 1,
                    // and today Sun gives 0 through the after-today branch. Today Thu matches
                    // nothing and falls to 0.
                    dates.indexOfFirst { x -> x?.toLocalDate() == today }.let { idxToday -> idxToday >= 0 } ->
                        dates.indexOfFirst { x -> x?.toLocalDate() == today }

                    dates.indexOfFirst { x -> x?.toLocalDate()?.isAfter(today) == true }.let { idxAfter -> idxAfter >= 0 } ->
                        dates.indexOfFirst { x -> x?.toLocalDate()?.isAfter(today) == true }

                    else -> 0
                }
            } ?: 0

    /// TabLayout
    override fun onTabReselected(tab: TabLayout.Tab) {
        // no-op
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        getDayOfWeekView(tab)?.setTextColor(currentColoring.primaryColor)
        getCategoryView(tab)?.setTextColor(currentColoring.primaryColor)
    }

    /**
     * The day-of-week label keeps the primary color either way. Only the category label dims to
     * on_surface_low.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        getDayOfWeekView(tab)?.setTextColor(currentColoring.primaryColor)
        getCategoryView(tab)?.setTextColor(requireContext().getColorFromAttr(R.attr.on_surface_low))
    }

    /**
     * Finds the day-of-week label in the tab's custom view, if there is one.
     */
    private fun getDayOfWeekView(tab: TabLayout.Tab): SwapTextView? =
        tab.customView?.findViewById(R.id.shortday)

    private fun getCategoryView(tab: TabLayout.Tab): SwapTextView? =
        tab.customView?.findViewById(R.id.category_name)

    /// Tweaks
    override fun createViewModel(): ProgramFilterViewModel = ViewModelProvider(this).get(ProgramFilterViewModel::class.java)

    /**
     * Child 0 is the tab strip. Its height is matched to the TabLayout only when it has
     * FrameLayout params.
     */
    private fun syncTabHeight() {
        val layout = binding.tabLayout.getChildAt(0)
        if (layout.layoutParams is FrameLayout.LayoutParams) {
            (layout.layoutParams as FrameLayout.LayoutParams).height = binding.tabLayout.height
        }
    }

    /**
     * Has the same effect as the scrolling stream, with the flag inverted: true allows swiping.
     */
    fun setInputEnabled(enabled: Boolean) {
        binding.content.setUserInputEnabled(enabled)
    }

    companion object
}
