/*
 * Plays a program playlist, with a child detail fragment showing the selected program and a
 * collapsible bottom sheet listing the playlist. The view model is started and asked for the
 * playlist in onCreate, and each new state reaches renderContent, which fills the sheet, swaps the
 * shown program and can hand over to the full program list. Tapping a list entry collapses the
 * sheet and reloads the playlist keyed by that program's id. The sheet behavior is bound only in
 * onViewCreated, so anything reading it, including isToolbarEnabled, must run after the view
 * exists.
 */
package com.dravono.apps.feature.sessions.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravono.apps.core.ui.adapter.program.ProgramListRecyclerAdapter
import com.dravono.apps.core.ui.base.MvvmFragment
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.feature.sessions.details.ProgramFragment
import com.dravono.apps.feature.sessions.details.SimpleProgramInfo
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProgramPlaylistBinding
import dateformat.DateDisplayStyle
import program.Program
import sessions.R
import theme.Coloring

@AndroidEntryPoint
class ProgramPlaylistFragment :
    Hilt_ProgramPlaylistFragment<ProgramPlaylistState, ProgramPlaylistViewModel>(),
    ProgramListRecyclerAdapter.AdapterCallbacks {

    /**
     * Lazy, so the bundle is parsed once, on first use, after the arguments have been set.
     */
    private val args: ProgramPlaylistArgs by lazy {
        ProgramPlaylistArgs.fromBundle(requireArguments())
    }

    private val adapter = ProgramListRecyclerAdapter(this, DateDisplayStyle.DATE_FULL_YEAR)

    private var binding: FragmentProgramPlaylistBinding by viewBindingDelegate()

    /**
     * The last program handed to the detail fragment, compared on each render so that an unchanged
     * program does not reset the child.
     */
    private var selectedSession: Program? = null

    private lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Created for the first non-null program and then reused by passing it new info.
     */
    private var sessionFragment: ProgramFragment? = null

    override fun createViewModel(): ProgramPlaylistViewModel {
        return ViewModelProvider(this).get(ProgramPlaylistViewModel::class.java)
    }

    override fun renderContent(state: ProgramPlaylistState) {
        binding.loader.visibility = if (state.isRefreshing) View.VISIBLE else View.GONE

        binding.bottomSheet.title.text = state.program?.title ?: "..."
        showSession(state.program)

        adapter.updateItems(state.playlist)
        // Retry is offered only when nothing is shown yet and loading failed.
        binding.retryButton.isVisible = state.program == null && state.errorMessage != null

        if (state.isRefreshing) {
            binding.placeholder.shimmerLayout.startShimmer()
        }
        // Replaces this screen with the program list for the same view and event, finishing the
        // current activity first.
        if (state.shouldOpenList) {
            activity?.finish()
            context?.let {
                startActivity(
                    ProgramListActivity.createIntent(
                        it,
                        viewId = args.viewId,
                        eventId = args.eventId,
                        label = args.label,
                        color = args.color
                    )
                )
            }
        }
    }

    private fun showSession(program: Program?) {
        // INVISIBLE rather than GONE keeps the detail area's space while no program is known.
        sessionFragment?.view?.isInvisible = program == null
        if (program != null && selectedSession != program) {
            // Copies the program's identity, title, bookmark flag, times and format into the form
            // the detail fragment takes.
            val p = SimpleProgramInfo(
                id = program.id,
                eventId = program.eventId,
                title = program.title,
                isBookmarked = program.isBookmarked,
                startsAt = program.startsAt,
                endsAt = program.endsAt,
                format = program.format
            )
            (activity as? TempToolbarTitleListener)?.updateTitle(program.title)
            // Recorded here, so a later render with an equal program skips this whole block.
            selectedSession = program

            sessionFragment?.let {
                it.setProgram(p)
            } ?: run {
                val fragment = ProgramFragment.create(p, false)
                // replace keeps at most one detail fragment in the container.
                childFragmentManager.beginTransaction()
                    .replace(R.id.programContainer, fragment)
                    .commit()
                sessionFragment = fragment
            }
        }
    }

    private fun toggleBottomSheet() {
        behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun adjustRootHeight(fragmentRoot: View) {
        // The bottom sheet may use the space left below a 16:9 player
        val playerHeight = fragmentRoot.width * 9 / 16
        val descriptionHeight = fragmentRoot.height - playerHeight
        binding.bottomSheet.root.maxHeight = descriptionHeight - dpToPx(fragmentRoot.context, 8f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.start(args.viewId, args.eventId)
        // null passes no program id, unlike a list tap, which passes the tapped program's id.
        viewModel.loadPlaylist(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentProgramPlaylistBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        behavior = BottomSheetBehavior.from(binding.bottomSheet.root)

        (activity as? TempToolbarTitleListener)?.updateTitle("")

        with(binding.bottomSheet) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)

            header.setOnClickListener { toggleBottomSheet() }
        }

        binding.retryButton.setOnClickListener { viewModel.loadPlaylist(null) }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Called when the bottom sheet is being dragged
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Called when the bottom sheet state changes
                    binding.bottomSheet.arrow.rotationX = if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        0f
                    } else {
                        180f
                    }
                }
            })

        // Width and height are zero before layout, so post defers the measurement until after the
        // pending layout pass.
        view.post { adjustRootHeight(view) }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.setColoring(coloring)
    }

    override fun isToolbarEnabled(): Boolean {
        // An expanded sheet is collapsed and true is returned without asking the parent. Any other
        // sheet state defers to super.
        return if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        } else {
            super.isToolbarEnabled()
        }
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // Collapses the sheet, then requests the playlist again keyed by the tapped program's id.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        viewModel.loadPlaylist(program.id)
    }

    // The playlist shows no time conflicts.
    override fun onViewTimeConflict(program: Program) {}
}
