/*
 * ViewState with a loading flag and an optional error message; the defaults mean idle with no
 * error.
 */
package com.dravono.apps.core.ui.base

import androidx.compose.runtime.internal.StabilityInferred

data class LoadingViewState(
    val isLoading: Boolean = false,
    override val errorMessage: String? = null
) : ViewState
