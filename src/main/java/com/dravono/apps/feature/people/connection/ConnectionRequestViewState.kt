/*
 * Holds the connection request screen's state: whether a request was sent, whether it is loading,
 * and an optional error message.
 */
package com.dravono.apps.feature.people.connection

import com.dravono.apps.core.ui.base.ViewState

data class ConnectionRequestViewState(
	val requested: Boolean = false,
	val isLoading: Boolean = false,
	override val errorMessage: String? = null
) : ViewState
