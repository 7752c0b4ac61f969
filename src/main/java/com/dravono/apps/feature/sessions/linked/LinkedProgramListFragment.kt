/*
 * Shows a paged list of programs linked to one program in an event and keeps the host activity's
 * toolbar title and subtitle in step with it. The arguments are passed to the view model in
 * onCreate before the base class starts, and each rendered state recomputes the title from its
 * items. Adapter callbacks either send clicks to the view model for bookmarking and conflict
 * checks or open a carousel activity. The view model's navigation events open a time-conflict
 * sheet, and dismissing that sheet refreshes the list.
 */
package com.dravono.apps.feature.sessions.linked

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.program.HeaderItem
import app.program.Program
import app.program.ProgramListItem
import app.program.ProgramWithConflictStatus
import com.dravono.apps.core.ui.adapter.program.ProgramListRecyclerAdapter
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.DismissSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickNegativeButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickPositiveButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetListener
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEvent
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import dagger.hilt.android.AndroidEntryPoint
import resources.R

@AndroidEntryPoint
internal class LinkedProgramListFragment : Hilt_LinkedProgramListFragment<ProgramListItem,
  SimplePagingViewState<ProgramListItem>, LinkedProgramListViewModel>(),
  ProgramListRecyclerAdapter.AdapterCallbacks,
  TimeConflictBottomSheetListener {

  /**
   * Parsed on first access, which onCreate triggers; requireArguments throws if the fragment was
   * created without arguments.
   */
  private val args: LinkedProgramListFragmentArgs by lazy {
    LinkedProgramListFragmentArgs.fromBundle(requireArguments())
  }

  private val adapter = ProgramListRecyclerAdapter(this)

  override fun getAdapter() = adapter

  val emptyViewRes = R.string.linked_agendas_placeholder
  val errorViewRes = R.string.error_refresh_error
  val loadingViewRes = R.string.loading

  override fun createViewModel(): LinkedProgramListViewModel {
    return ViewModelProvider(this)[LinkedProgramListViewModel::class.java]
  }

  override fun renderContent(state: SimplePagingViewState<ProgramListItem>) {
    // The base class renders the list first, and the title is then derived from the same items;
    // this step is skipped when the host activity does not implement TempToolbarTitleListener.
    super.renderContent(state)
    (activity as? TempToolbarTitleListener)?.updateTitle(getToolbarTitle(state.items))
  }

  /**
   * If the items contain any [HeaderItem] we will consider that it is the linked agendas list with multiple agendas
   * In this case we display the label given as argument
   * Otherwise, we are on the single agenda display.
   * In this case we want to display the agenda linked's name
   */
  private fun getToolbarTitle(items: List<ProgramListItem>): String {
    // Example: one header and two programs give args.label. Two programs with no header give the
    // first program's group name, or args.label if that name is null. An empty list gives
    // args.label.
    val headerItems = items.filterIsInstance<HeaderItem>()
    return if (headerItems.isEmpty()) {
      val programs = items.filterIsInstance<Program>()
      if (programs.isEmpty()) {
        // display generic title
        args.label
      } else {
        // Returns linked agenda name
        programs.first().groupByData?.name ?: args.label
      }
    } else {
      args.label
    }
  }

  private fun handleEvent(event: LinkedProgramEvent) {
    when (event) {
      is LinkedProgramEvent.OpenSessionConflictBottomSheet -> showTimeConflictSheet(event)
    }
  }

  private fun showTimeConflictSheet(event: LinkedProgramEvent.OpenSessionConflictBottomSheet) {
    TimeConflictBottomSheetFragment
      .newSessionInstance(
        eventId = event.eventId,
        sessionId = event.sessionId,
      )
      .show(childFragmentManager, null)
  }

  override fun onAction(event: TimeConflictEvent) {
    when (event) {
      is ClickNegativeButton -> {}
      is ClickPositiveButton -> {}
      // Only a dismissal reloads the list once the sheet closes; both button clicks do nothing
      // here.
      DismissSheet -> viewModel.refresh()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Force linked program list view model initialization before the base class is created
    viewModel.initialize(eventId = args.eventId, programId = args.programId)
    super.onCreate(savedInstanceState)
  }

  @Suppress("MagicNumber")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    ScreenContextManager.observeSubtitle(
      this,
      ScreenContext.ContextSubtitle(
        eventId = args.eventId,
      )
    ) {
      (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
    }
    // Tied to the view lifecycle, so conflict sheets are shown only while the view exists, and the
    // observer is dropped when the view is destroyed.
    viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleEvent)
  }

  override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
    // When the fragment is detached, context is null and the click is ignored; otherwise the
    // carousel opens over all programs at index.
    context?.let {
      startActivity(
        ProgramCarouselActivity.startForPrograms(
          context = it,
          program = allProgram,
          position = index,
        )
      )
    }
  }

  /**
   * Of the two onProgramAttendClicked overloads, this one takes a conflict status and both
   * bookmarks and checks for a conflict; the Program overload below only bookmarks.
   */
  override fun onProgramAttendClicked(program: ProgramWithConflictStatus) {
    viewModel.bookmarkAndCheckConflict(program)
  }

  override fun onViewTimeConflict(program: Program) {
    viewModel.emitConflictEvent(program)
  }

  override fun onProgramAttendClicked(program: Program) {
    viewModel.bookmarkProgram(program)
  }
}
