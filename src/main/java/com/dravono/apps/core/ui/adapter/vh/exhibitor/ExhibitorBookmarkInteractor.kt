/*
 * Toggles an exhibitor's bookmark with optimistic updates that other screens can see.
 * updateBookmark checks login and network, broadcasts the flipped state through
 * ExhibitorBookmarkCommunicator, and calls the repository. It then broadcasts the server's result,
 * or re-broadcasts the original state and rethrows if the call fails. observeExhibitor wraps that
 * toggle in a cold Flow, so nothing is sent until it is collected. The Flow is passed through
 * startWith with the exhibitor's starting copy and onErrorEmit with the unchanged exhibitor.
 */
package com.dravono.apps.core.ui.adapter.vh.exhibitor

import appstate.AppStateManager
import auth.NotLoggedInException
import app.event.BookmarkContext
import app.event.BookmarkContext3 as ExhibitorBookmarkContext
import app.event.ExhibitorBookmarkState
import com.dravono.apps.core.common.onErrorEmit
import com.dravono.apps.core.common.startWith
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.data.repository.ExhibitorBookmarkRepository
import app.exhibitor2.Exhibitor
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import bookmark.BookmarkStateMapper

class ExhibitorBookmarkInteractor @Inject constructor(
    private val stateManager: AppStateManager,
    private val sessionManager: SessionManager,
    private val bookmarkExhibitorRepository: ExhibitorBookmarkRepository,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator
) {

    /**
     * Returns a copy of the context with only its bookmark replaced; the when has no else branch,
     * so a new BookmarkContext subtype needs its own branch here.
     */
    private fun BookmarkContext.withBookmarkState(
        state: BookmarkState
    ): BookmarkContext {
        return when (this) {
            is BookmarkContext.CommunityContext -> copy(bookmark = state)
            is BookmarkContext.EventContext -> copy(bookmark = state)
        }
    }

    /**
     * A community context becomes NoContext and an event context keeps its eventId, so the
     * repository gets an event scope only for event exhibitors.
     */
    private fun Exhibitor.toBookmarkState(
        bookmarkStateAvailable: BookmarkState.Bookmarked
    ): ExhibitorBookmarkState {
        val bookmarkContext: ExhibitorBookmarkContext = when (val context = this.context) {
            is BookmarkContext.CommunityContext -> ExhibitorBookmarkContext.NoContext
            is BookmarkContext.EventContext -> ExhibitorBookmarkContext.Event(context.eventId)
        }
        return ExhibitorBookmarkState(
            exhibitorId = id,
            isBookmarked = bookmarkStateAvailable.isBookmarked(),
            bookmarkContext = bookmarkContext
        )
    }

    /**
     * Login is checked first, so a logged-out user who is also offline gets NotLoggedInException
     * rather than UnknownHostException.
     */
    private fun checkBookmarkPreconditions() {
        if (!sessionManager.isLoggedIn()) {
            throw NotLoggedInException()
        }

        if (!stateManager.isNetworkAvailable()) {
            throw UnknownHostException()
        }
    }

    suspend fun updateBookmark(
        currentExhibitorBookmarkState: ExhibitorBookmarkState
    ): ExhibitorBookmarkState {
        // Runs before the optimistic emit, so a rejected call never broadcasts a flip that would
        // then need reverting.
        checkBookmarkPreconditions()

        // Optimistic emit new state
        exhibitorBookmarkCommunicator.emitBookmarkState(
            currentExhibitorBookmarkState.copy(
                isBookmarked = !currentExhibitorBookmarkState.isBookmarked
            )
        )

        // Example: isBookmarked=false is broadcast as true first; if the repository throws, false
        // is broadcast again and the error propagates to the caller.
        val result = try {
            bookmarkExhibitorRepository.updateBookmark(
                exhibitorId = currentExhibitorBookmarkState.exhibitorId,
                bookmarkContext = currentExhibitorBookmarkState.bookmarkContext
            )
        } catch (thr: Throwable) {
            // Revert to original state on failure
            exhibitorBookmarkCommunicator.emitBookmarkState(currentExhibitorBookmarkState)
            throw thr
        }
        // Emit successful result
        exhibitorBookmarkCommunicator.emitBookmarkState(
            currentExhibitorBookmarkState.copy(isBookmarked = result.isBookmarked)
        )

        return result
    }

    /**
     * bookmarkStateAvailable is computed once, when this is called, so each collection starts from
     * the exhibitor's state at that moment.
     */
    fun observeExhibitor(exhibitor: Exhibitor): Flow<Exhibitor> {
        val initialContext = exhibitor.context
        val bookmarkStateAvailable = BookmarkStateMapper.toAvailableState(exhibitor.context.bookmark)

        // Toggles the bookmark once collected, starting with the exhibitor in its current state
        return flow {
            // Each collection runs a fresh updateBookmark, so collecting the same Flow twice
            // toggles the bookmark twice.
            val currentExhibitorBookmarkState = exhibitor.toBookmarkState(
                bookmarkStateAvailable = bookmarkStateAvailable
            )

            val updatedBookmarkState = updateBookmark(
                currentExhibitorBookmarkState = currentExhibitorBookmarkState
            )

            emit(
                exhibitor.copy(
                    context = initialContext.withBookmarkState(BookmarkState.Bookmarked.Value(updatedBookmarkState.isBookmarked))
                )
            )
        }
            .startWith(
                exhibitor.copy(
                    context = initialContext.withBookmarkState(
                        BookmarkStateMapper.fromAvailableState(bookmarkStateAvailable)
                    )
                )
            )
            .onErrorEmit(exhibitor)
            .distinctUntilChanged()
    }
}
