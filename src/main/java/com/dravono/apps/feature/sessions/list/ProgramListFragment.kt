/*
 * Shows one day's program for one aggregation as a paged list: arguments written by newInstance
 * are read in onCreate to initialize the view model, whose states renderContent draws and whose
 * events open conflict sheets. Taps, attendance toggles and conflict views go to the view model or
 * start the program carousel. The list's scroll state and pull-to-refresh go to the shared
 * ProgramCommunicator. Horizontal scrolling toggles the parent filter screen's input, and
 * scrolling with the first row fully visible asks for the previous page.
 */
package com.dravono.apps.feature.sessions.list

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.common.requireString
import app.data.AggregationBase as AggregationValue
import com.dravono.apps.core.ui.adapter.program.ProgramListRecyclerAdapter
import com.dravono.apps.core.ui.base.list.PagingListFragment as BaseListFragment
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetListener
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEvent
import com.dravono.apps.core.ui.utils.colorFromAttr as resolveColorAttr
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import dagger.hilt.android.AndroidEntryPoint
import program.Program
import app.program.ProgramListItem
import app.program.ProgramWithConflictStatus
import app.sticky.StickyItemDecoration
import resources.ColorAttrs
import java.time.ZonedDateTime
import javax.inject.Inject

@AndroidEntryPoint
class ProgramListFragment :
    Hilt_ProgramListFragment<ProgramListItem, ProgramListViewState, ProgramListViewModel>(),
    ProgramListRecyclerAdapter.AdapterCallbacks,
    TimeConflictBottomSheetListener {

    companion object {
        fun newInstance(
            viewId: String,
            eventId: String,
            day: ZonedDateTime,
            aggregation: AggregationValue
        ) = ProgramListFragment().apply {
            arguments = buildArguments(viewId, eventId, day, aggregation)
        }

        /**
         * Keys here must match the ones onCreate reads; day and aggregation are stored as
         * Serializable values.
         */
        private fun buildArguments(
            viewId: String,
            eventId: String,
            day: ZonedDateTime,
            aggregation: AggregationValue
        ) = Bundle().apply {
            putString("view_id", viewId)
            putString("event_id", eventId)
            putSerializable("day", day)
            putSerializable("aggregation", aggregation)
        }
    }

    @Inject
    lateinit var filterCommunicator: FilterCommunicator

    @Inject
    lateinit var programCommunicator: ProgramCommunicator

    private val adapter = ProgramListRecyclerAdapter(this@ProgramListFragment)

    override fun getAdapter() = adapter

    override fun createViewModel(): ProgramListViewModel {
        return ViewModelProvider(this).get(ProgramListViewModel::class.java)
    }

    override fun renderContent(state: ProgramListViewState) {
        super.renderContent(state)

        // A target of 10 first jumps to row 7 and then smooth scrolls the last three rows; for a
        // target of 3 or less the jump is skipped and the whole distance is smooth scrolled.
        state.scrollToPosition?.let {
            val betweenPosition = it - 3
            if (betweenPosition > 0) {
                recyclerView.scrollToPosition(betweenPosition)
            }
            val scroller = createScroller()
            scroller.targetPosition = it
            recyclerView.layoutManager?.startSmoothScroll(scroller)
        }
        adapter.displayBanner = state.isGrid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is set up from the arguments before super.onCreate; a missing day or
        // aggregation makes getSerializable return null, and the non-null casts then throw.
        val args = requireArguments()
        viewModel.initialize(
            args.requireString("view_id"),
            args.requireString("event_id"),
            filterCommunicator,
            args.getSerializable("day") as ZonedDateTime,
            args.getSerializable("aggregation") as AggregationValue,
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Input on a parent ProgramFilterFragment is disabled while a horizontal scroll runs and
     * re-enabled when it finishes; with any other parent both calls do nothing.
     */
    override fun onHorizontalScrollFinished() {
        super.onHorizontalScrollFinished()
        (parentFragment as? ProgramFilterFragment)?.setInputEnabled(true)
    }

    override fun onHorizontalScrollStarted() {
        super.onHorizontalScrollStarted()
        (parentFragment as? ProgramFilterFragment)?.setInputEnabled(false)
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // Does nothing once the fragment is detached and has no context; otherwise the carousel
        // opens at the tapped program's index within the full list.
        val context = context ?: return
        startActivity(
            ProgramCarouselActivity.startForPrograms(context, allProgram, index)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set background
        view.setBackgroundColor(view.context.resolveColorAttr(ColorAttrs.backgroundColor))

        // Enable nested scrolling
        recyclerView.isNestedScrollingEnabled = true

        // Add item decoration for the list
        recyclerView.addItemDecoration(StickyItemDecoration(adapter = adapter))

        // Disable change animations
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The spinner is hidden at once and the refresh is only requested through the
        // communicator, so whichever subscriber listens to refreshes performs the reload.
        refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Notify whether the user is scrolling or stopped scrolling
                programCommunicator.onScrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The dy != 0 check skips the onScrolled(0, 0) call RecyclerView makes after a
                // layout, so only real scrolling with the first row fully visible requests the
                // previous page.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && dy != 0) {
                    viewModel.loadPreviousPage()
                }
            }
        })

        // Observed with the view lifecycle, so events stop reaching the handler once the view is
        // destroyed.
        viewModel.events.observe(viewLifecycleOwner, ::eventHandler)
    }

    override fun onViewTimeConflict(program: Program) {
        viewModel.emitProgramSelected(program)
    }

    override fun onAction(event: TimeConflictEvent) {
        // No-op
    }

    /**
     * Unlike the Program overload, which calls bookmarkProgram, this one hands the view model the
     * program with its conflict status through onProgramBookmarkToggled.
     */
    override fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus) {
        viewModel.onProgramBookmarkToggled(programWithConflictStatus)
    }

    /**
     * Handle events from the ViewModel
     */
    private fun eventHandler(event: ProgramListEvent) {
        when (event) {
            is ProgramListEvent.OpenSessionConflictBottomSheet -> {
                // Each event opens a new sheet; since it is shown through childFragmentManager,
                // this fragment owns it.
                TimeConflictBottomSheetFragment
                    .newSessionInstance(
                        eventId = event.eventId,
                        sessionId = event.sessionId
                    )
                    .show(childFragmentManager, null)
            }
        }
    }

    private fun onRefresh() {
        refreshLayout.isRefreshing = false
        programCommunicator.requestRefresh()
    }

    private fun createScroller(): LinearSmoothScroller {
        return object : LinearSmoothScroller(context) {
            /**
             * SNAP_TO_START aligns the target row with the top of the list; since
             * calculateSpeedPerPixel returns milliseconds per pixel, doubling it makes the scroll
             * take twice as long.
             */
            override fun getVerticalSnapPreference() = SNAP_TO_START
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * 2
            }
        }
    }
}
