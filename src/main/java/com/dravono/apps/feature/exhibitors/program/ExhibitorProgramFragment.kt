/*
 * Shows an exhibitor's program sessions in a paged list and sends list actions to
 * ExhibitorProgramViewModel. Arguments are read lazily from the fragment's bundle and handed to
 * the view model in onCreate. The adapter reports taps back through AdapterCallbacks: attend and
 * conflict actions go to the view model, and a program tap opens a carousel through the navigator.
 * View model events reach handleEvents, which opens a time-conflict bottom sheet, and dismissing
 * that sheet refreshes the list.
 */
package com.dravono.apps.feature.exhibitors.program

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.program.Program
import app.program.ProgramListItem
import app.program.ProgramWithConflictStatus
import com.dravono.apps.core.ui.adapter.program.ProgramListRecyclerAdapter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickNegativeButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickPositiveButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.DismissSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetListener
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEvent
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator
import com.dravono.apps.feature.exhibitors.ExhibitorResIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExhibitorProgramFragment : Hilt_ExhibitorProgramFragment<ProgramListItem, SimplePagingViewState<ProgramListItem>,
    ExhibitorProgramViewModel>(), ProgramListRecyclerAdapter.AdapterCallbacks, TimeConflictBottomSheetListener {

    // region Fields
    private val adapter = ProgramListRecyclerAdapter(this)

    @Inject
    lateinit var navigator: ExhibitorNavigator

    /**
     * Parsed on first access, which happens in onCreate; requireArguments throws
     * IllegalStateException if the fragment has no arguments bundle.
     */
    private val args by lazy {
        ExhibitorProgramFragmentArgs.fromBundle(requireArguments())
    }

    private val emptyStateTitleRes: Int = ExhibitorResIds.noProgramTitle
    private val emptyStateMessageRes: Int = ExhibitorResIds.noProgramMessage
    private val errorTitleRes: Int = ExhibitorResIds.programErrorTitle
    private val errorMessageRes: Int = ExhibitorResIds.programErrorMessage

    // endregion

    // region Methods

    override val errorMessage: Int
        get() = errorMessageRes

    override val errorTitle: Int
        get() = errorTitleRes

    override val noResultsMessage: Int
        get() = emptyStateMessageRes

    override val noResultsTitle: Int
        get() = emptyStateTitleRes

    override fun createViewModel(): ExhibitorProgramViewModel {
        return ViewModelProvider(this).get(ExhibitorProgramViewModel::class.java)
    }

    override fun getAdapter(): ProgramListRecyclerAdapter {
        return adapter
    }

    /**
     * Only dismissing the sheet refreshes the list; both button clicks do nothing here.
     */
    override fun onAction(event: TimeConflictEvent) {
        when(event) {
            is DismissSheet -> {
                viewModel.refresh()
            }
            is ClickNegativeButton -> Unit
            is ClickPositiveButton -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the view model already holds the exhibitor id, program
        // format and event id when the base class's onCreate runs.
        viewModel.initialize(args.exhibitorId, args.programFormat, args.eventId)
        // The adapter receives the same program format that was passed to the view model.
        adapter.format = args.programFormat
        super.onCreate(savedInstanceState)
    }

    /**
     * Both scroll overrides only delegate to the base implementation and add no behavior.
     */
    override fun onHorizontalScrollFinished() {
        super.onHorizontalScrollFinished()
    }

    override fun onHorizontalScrollStarted() {
        super.onHorizontalScrollStarted()
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // If the fragment is detached, context is null and the tap is dropped; otherwise the full
        // list and the tapped index go to the carousel so it can open at that item.
        context?.let {
            startActivity(
                navigator.createProgramCarouselActivityIntent(it, allProgram, index)
            )
        }
    }

    /**
     * After the base setup, change animations are turned off so an item updated in place is
     * redrawn without the default cross-fade; the as? cast leaves an animator of another type
     * untouched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Bound to viewLifecycleOwner so the observer is removed with the view, and a recreated
        // view does not receive events twice.
        viewModel.events.observe(viewLifecycleOwner, this::handleEvents)
    }

    override fun onViewTimeConflict(program: Program) {
        viewModel.postOpenSessionConflict(program)
    }

    /**
     * This overload handles items that carry a conflict status and sends them to
     * onProgramConflictChecked instead of bookmarkProgram.
     */
    override fun onProgramAttendClicked(programWithConflictStatus: ProgramWithConflictStatus) {
        viewModel.onProgramConflictChecked(programWithConflictStatus)
    }

    // endregion

    // region Events

    private fun handleEvents(event: ExhibitorProgramEvent) {
        when(event) {
            is ExhibitorProgramEvent.OpenSessionConflictBottomSheet -> showTimeConflictSheet(event)
        }
    }

    /**
     * The sheet is shown on childFragmentManager with no tag, so this fragment is its parent
     * fragment.
     */
    private fun showTimeConflictSheet(event: ExhibitorProgramEvent.OpenSessionConflictBottomSheet) {
        TimeConflictBottomSheetFragment.newSessionInstance(
            event.eventId,
            event.sessionId
        ).show(childFragmentManager, null)
    }

    //endregion
}
