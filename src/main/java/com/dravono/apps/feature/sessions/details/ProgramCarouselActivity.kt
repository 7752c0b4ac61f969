/*
 * Hosts a navigation graph whose start destination is chosen by the launching Intent: either a
 * swipeable carousel of programs or a program playlist. The companion builds those Intents by
 * packing a destination id and its argument bundle into two extras, which onCreate reads back
 * before it initialises navigation. The activity also finishes itself when a home press is
 * reported while it is in picture-in-picture mode, using a shared holder that records the press.
 */
package com.dravono.apps.feature.sessions.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.CarouselSelectionFactory
import com.dravono.apps.core.common.bundleExtra
import com.dravono.apps.core.common.intExtra
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.feature.sessions.playlist.ProgramPlaylistArgs
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime
import javax.inject.Inject
import app.program.Program
import io.reactivex.rxjava3.kotlin.subscribeBy
import sessionresources.IdResources
import sessionresources.ResourceIds

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class ProgramCarouselActivity : Hilt_ProgramCarouselActivity<ViewState, DefaultViewModel>() {
    @Inject
    lateinit var communicator: HomeButtonPressedHolder

    override fun getNavGraphId() = ResourceIds.programCarousel

    /**
     * Both extras are written by buildIntent under these same keys. Being lazy, each is read once,
     * on first use.
     */
    private val destinationArgsLazy = lazy { intent.bundleExtra("destinationArgs") }
    private val destinationIdLazy = lazy { intent.intExtra("destinationId") }

    override fun getNavStateBundle(): Bundle = destinationArgsLazy.value

    private val destinationId: Int get() = destinationIdLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The destination id from the Intent replaces the graph's default start, so carousel and
        // playlist launches share one graph.
        initNav { graph -> graph.setStartDestination(destinationId) }

        // The subscription is registered with addDisposable so it is disposed with the activity.
        // Home presses outside picture-in-picture are ignored.
        addDisposable(
            communicator.observeHomeButtonPressedState()
                .subscribeBy { homeButtonPressed ->
                    if (isInPictureInPictureMode && homeButtonPressed) {
                        finish()
                    }
                },
        )
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Runs when the user leaves the activity, for example by pressing home. The observer in
        // onCreate turns this into finish() only in picture-in-picture mode.
        communicator.emitHomeButtonPressed(true)
    }

    override fun createViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    /**
     * Renders nothing, so state from DefaultViewModel has no visible effect here.
     */
    override fun render(state: ViewState) {
    }

    companion object Launcher {
        fun startForProgram(context: Context, program: Program): Intent {
            val programList = listOf(program)
            return startForPrograms(context, programList)
        }

        fun startForProgramId(context: Context, programId: String, eventId: String): Intent {
            // Minimal program built from the ids alone
            val program = Program(
                allowBookmark = false,
                bookmarkState = BookmarkState.Unbookmarked,
                id = programId,
                title = "",
                startsAt = ZonedDateTime.now(),
                endsAt = ZonedDateTime.now(),
                tags = null,
                infoRows = null,
                speakers = emptyList(),
                description = null,
                bannerUrl = null,
                hasVideoContent = false,
                eventId = eventId,
                aggregation = null,
                groupByData = null,
                format = ProgramFormat.UNKNOWN,
                seatsInfo = SeatsInfo.SeatsUnknown,
                isPast = false,
            )
            val programList = listOf(program)
            return startForPrograms(context, programList)
        }

        @JvmStatic
        fun startForPrograms(
            context: Context,
            program: List<Program>,
            position: Int = 0,
        ): Intent {
            // Each program is reduced to a SimpleProgramInfo of seven fields. These are what
            // ProgramFragmentFactory holds and hands to each page.
            val mapped = program.map {
                SimpleProgramInfo(
                    it.id,
                    it.eventId,
                    it.title,
                    it.isBookmarked,
                    it.startsAt,
                    it.endsAt,
                    it.format,
                )
            }
            // The start page and the factory both take the selection's items and position rather
            // than the raw list and index, so the two stay consistent.
            val selection = CarouselSelectionFactory().create(mapped, position)
            val programArgs = ProgramCarouselFragmentArgs(
                startPosition = selection.position,
                factory = ProgramFragmentFactory(selection.items, selection.position),
            )
            return buildIntent(context, StartMode.ProgramListStart(programArgs))
        }

        fun startForPlaylist(context: Context, viewId: String, eventId: String, label: String, color: Int): Intent {
            val playlistArgs = ProgramPlaylistArgs(viewId, eventId, label, color)
            return buildIntent(context, StartMode.PlaylistStart(playlistArgs))
        }

        private fun buildIntent(context: Context, startMode: StartMode): Intent {
            val intent = Intent(context, ProgramCarouselActivity::class.java)
            // The keys must match the lazies the activity reads in onCreate. If a key changes here
            // without a matching change there, the activity gets no start destination or
            // arguments.
            intent.putExtra("destinationArgs", startMode.startArgs)
            intent.putExtra("destinationId", startMode.destination)
            return intent
        }

        /**
         * Pairs each start mode with its navigation destination id and the bundle produced by that
         * destination's Args class.
         */
        private sealed class StartMode(@IdRes val destination: Int, val startArgs: Bundle) {
            class ProgramListStart(args: ProgramCarouselFragmentArgs) :
                StartMode(IdResources.programCarousel, args.toBundle())

            class PlaylistStart(args: ProgramPlaylistArgs) : StartMode(IdResources.programPlaylist, args.toBundle())
        }
    }
}
