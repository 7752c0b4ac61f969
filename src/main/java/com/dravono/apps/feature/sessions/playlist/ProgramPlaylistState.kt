package com.dravono.apps.feature.sessions.playlist

import app.program.Program
import com.dravono.apps.core.ui.base.ViewState

/**
 * The playlist screen: the session shown (null while loading or when the playlist is empty), the
 * playlist, and whether a load is running. shouldOpenList asks the screen to hand over to the
 * program list.
 */
data class ProgramPlaylistState(
    val program: Program?,
    val playlist: List<Program>,
    val isInputLocked: Boolean = false,
    override val errorMessage: String? = null,
    val isRefreshing: Boolean = false,
    val shouldOpenList: Boolean = false
) : ViewState
