/*
 * Shows the programs of one event, whose id comes from the arguments set by newInstance, as a
 * paged list. At creation it hands that id to MyVideosViewModel so paging knows which event to
 * load. MyVideosRecyclerAdapter sends taps back here: a program tap opens the carousel activity on
 * the full program list, and an attend tap goes to the view model as a bookmark request.
 */
package com.dravono.apps.feature.briledor.video

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.program.Program
import app.program.ProgramListItem

@AndroidEntryPoint
class MyVideosFragment :
    Hilt_MyVideosFragment<ProgramListItem, SimplePagingViewState<ProgramListItem>, MyVideosViewModel>(),
    MyVideosRecyclerAdapter.AdapterCallbacks {

    @Inject
    lateinit var navigator: BrileDorNavigator

    private val adapter = MyVideosRecyclerAdapter(this)

    override fun getAdapter(): MyVideosRecyclerAdapter = adapter

    val titleRes: Int = R.string.my_videos_title
    val subtitleRes: Int = R.string.my_videos_subtitle
    val emptyTextRes: Int = R.string.my_videos_empty
    val errorTextRes: Int = R.string.my_videos_error
    val loadingTextRes: Int = R.string.my_videos_loading

    /**
     * Read on first use and throws if the key is missing, so the fragment must be created through
     * newInstance.
     */
    private val eventId: String by lazy { requireArguments().getString(KEY_EVENT_ID)!! }

    companion object {
        private const val KEY_EVENT_ID = "event_id"
        private const val KEY_EVENT_NAME = "event_name"

        fun newInstance(eventId: String, eventName: String): MyVideosFragment =
            MyVideosFragment().apply {
                arguments = bundleOf(KEY_EVENT_ID to eventId, KEY_EVENT_NAME to eventName)
            }
    }

    override fun createViewModel() = ViewModelProvider(this).get(MyVideosViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The event id is given to the view model before super.onCreate runs.
        viewModel.loadEvents(eventId)
        super.onCreate(savedInstanceState)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // With no context, because the fragment is detached, the tap is dropped.
        context?.let {
            val intent = navigator.createProgramCarouselActivityIntent(it, allProgram, index)
            startActivity(intent)
        }
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }
}
