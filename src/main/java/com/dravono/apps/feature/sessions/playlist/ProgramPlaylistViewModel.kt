/*
 * Drives the playlist screen: loadPlaylist fetches upcoming sessions and publishes them, then
 * applyPlaylist picks the session to show and arms a one-shot timer that reloads the list after
 * that session ends. Two further live sources patch the state: a coroutine job that applies start
 * and end time updates for each listed session, and an Rx stream of bookmark changes started by
 * start. start must run before loadPlaylist, because the fetch reads viewId. The timer and the
 * coroutine job are held in their own fields and are released in onCleared.
 */
package com.dravono.apps.feature.sessions.playlist

import com.dravono.apps.core.data.model.BookmarkState
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.rtm.SessionRtmRepository
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import app.program.Program
import app.program.ProgramMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import zaltevio.SessionSubscriptionDateUpdate
import io.reactivex.rxjava3.core.Completable

/**
 * Manages the internal state of the program playlist screen.
 *
 * Handles loading the playlist of upcoming sessions, scheduling the automatic reload once the
 * current session ends, and forwarding bookmark actions to the underlying models.
 */
@HiltViewModel
class ProgramPlaylistViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val dateProvider: DateProvider,
    private val programBookmarkProgramUseCase: BookmarkProgramUseCase,
    private val programApiToUiDataConverter: ProgramMapper,
    private val sessionRtmRepository: SessionRtmRepository,
) : BaseViewModel<ProgramPlaylistState>(baseDependencies) {

  /**
   * Set by start; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var viewId: String

  /**
   * Only one reload timer exists at a time: each replacement disposes the previous one first.
   */
  private var autoPlayDisposable: Disposable? = null

  /**
   * Falls back to the first item when navigateToId is null or not in the list, so the selected
   * program is null only for an empty playlist.
   */
  private fun applyPlaylist(playlist: List<Program>, navigateToId: String?) {
    val current = navigateToId?.let { id -> playlist.find { it.id == id } } ?: playlist.firstOrNull()
    autoPlayDisposable?.dispose()
    // Reloads the playlist a few seconds after the current session ends.
    autoPlayDisposable =
        current?.endsAt
            ?.takeIf { dateProvider.now().isBefore(it) }
            ?.let { endsAt ->
              val delaySeconds = endsAt.toEpochSecond() - dateProvider.now().toEpochSecond() + 3
              // If the session ends 60 seconds from now, the delay is 60 + 3 = 63 seconds; a
              // session that has already ended arms no timer.
              Logger.debug("Setting auto play for next session in $delaySeconds seconds")
              Completable.timer(delaySeconds, TimeUnit.SECONDS).subscribeBy(
                  onComplete = { loadPlaylist(sessionId = null) })
            }
    // Replaces the whole state rather than copying it, so fields not passed here fall back to
    // ProgramPlaylistState defaults and an empty list locks input.
    updateState(
        ProgramPlaylistState(
            program = current,
            playlist = playlist,
            isInputLocked = playlist.isEmpty(),
            errorMessage = null))
  }

  /**
   * Keeps whatever playlist is already shown and only stops the refresh indicator.
   */
  private fun onPlaylistLoadError(throwable: Throwable) {
    Logger.error(throwable, "Error loading playlist")
    val message = errorMessageProvider.getMessage(throwable)
    updateState(currentState.copy(isRefreshing = false, errorMessage = message))
  }

  /**
   * The pair holds a program id and its new bookmark flag; an id not in the playlist leaves the
   * list unchanged but still clears the error.
   */
  private fun onProgramBookmarkChanged(pair: Pair<String, Boolean>) {
    updateState(
        currentState.copy(
            playlist = currentState.playlist.map { program ->
              if (program.id == pair.first) {
                program.copy(bookmarkState = BookmarkState.Bookmarked.Value(pair.second))
              } else {
                program
              }
            },
            errorMessage = null,
        ))
  }

  private fun onProgramBookmarkError(throwable: Throwable) {
    Logger.error(throwable, "Error bookmarking program")
    val message = errorMessageProvider.getMessage(throwable)
    // Unlike the load error, the throwable is also passed to updateState.
    updateState(currentState.copy(errorMessage = message), throwable)
  }

  private var playlistJob: Job? = null

  private fun cancelPlaylistJob() {
    playlistJob?.cancel()
    playlistJob = null
  }

  private fun startPlaylistJob(playlist: List<Program>) {
    cancelPlaylistJob()
    // Collects the date updates of each session one after another.
    playlistJob = viewModelScope.launch {
      // Because collect suspends, the next session is observed only after the current flow
      // completes; catch swallows errors so the loop moves on.
      for (program in playlist) {
        sessionRtmRepository
            .observeSessionDateUpdates(program.id)
            .catch { e -> Logger.debug("RTM_Subscribe exception : ${e.message}") }
            .collect { update -> updateSessionDates(update) }
      }
    }
  }

  /**
   * A null begin or end time in the update keeps the existing value.
   */
  private fun updateSessionDates(update: SessionSubscriptionDateUpdate) {
    var updated = false
    val newPlaylist = currentState.playlist.map { program ->
      if (program.id == update.sessionId) {
        updated = true
        program.copy(
            startsAt = update.beginsAt ?: program.startsAt,
            endsAt = update.endsAt ?: program.endsAt)
      } else program
    }
    // Reapplying with the current program id keeps the selection and rearms the reload timer
    // against the new end time.
    if (updated) {
      applyPlaylist(playlist = newPlaylist, navigateToId = currentState.program?.id)
    }
  }

  /**
   * The timer and the job are not registered with addDisposable, so they are released here.
   */
  override fun onCleared() {
    super.onCleared()
    autoPlayDisposable?.dispose()
    cancelPlaylistJob()
  }

  /**
   * Loads the playlist of upcoming program sessions.
   */
  fun loadPlaylist(sessionId: String?) {
    autoPlayDisposable?.dispose()
    autoPlayDisposable = null
    // Clears the list while the fetch runs, so bookmark or date updates arriving meanwhile match
    // nothing.
    updateState(ProgramPlaylistState(program = null, playlist = emptyList(), isRefreshing = true))
    // Asks for sessions from 12 hours back, then keeps only those not yet ended; a null endsAt
    // throws inside map and reaches onPlaylistLoadError.
    val fetchAttendeePlanning =
        attendeesRepository
            .getProgramPlaylist(viewId, dateProvider.now().minusHours(12), getEventId())
            .subscribeOn(schedulerProvider.ioScheduler)
            .map { response ->
              response.root.plannings.nodes
                  .map { node ->
                    programApiToUiDataConverter
                        .toProgramItem(node.programBasicInfo, getEventId())
                        .copy(
                            infoRows = null,
                            speakers = emptyList(),
                            description = null,
                            seatsInfo = SeatsInfo.SeatsUnknown)
                  }.filter { it.endsAt!!.isAfter(dateProvider.now()) }
            }
    addDisposable(
        fetchAttendeePlanning.subscribeBy(
            onError = this::onPlaylistLoadError,
            onSuccess = {
              startPlaylistJob(it)
              applyPlaylist(playlist = it, navigateToId = sessionId)
            }))
  }

  /**
   * Bookmark changes are observed for the ViewModel's lifetime, so call this once per instance.
   */
  fun start(viewId: String, eventId: String) {
    this.viewId = viewId
    this.eventId = eventId
    attendeesRepository
        .observeProgramBookmarkChanges()
        .subscribeBy(onNext = this::onProgramBookmarkChanged)
        .also(::addDisposable)
  }

  /**
   * Each emitted program is reduced to its id and flag and merged like an external bookmark
   * change.
   */
  fun bookmarkProgram(program: Program) {
    programBookmarkProgramUseCase
        .bookmark(program)
        .subscribeOn(schedulerProvider.ioScheduler)
        .subscribeBy(
            onNext = { onProgramBookmarkChanged(it.id to it.isBookmarked) },
            onError = this::onProgramBookmarkError)
        .also(::addDisposable)
  }
}
