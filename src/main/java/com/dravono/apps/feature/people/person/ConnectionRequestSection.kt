/*
 * Holds the state of a connection request card on a person's profile: the request id, a title
 * string resource, an optional status that defaults to confirmed, a message and a loading flag.
 */
package com.dravono.apps.feature.people.person

import androidx.annotation.StringRes
import app.ui.model.ConnectionStatus
import com.dravono.apps.feature.people.R

data class ConnectionRequestSection(
    val requestId: String?,
    @param:StringRes val title: Int = R.string.cardTileConnection,
    val status: ConnectionStatus? = ConnectionStatus.CONFIRMED,
    val message: String?,
    val isLoading: Boolean = false
) : PersonSection() {
    /**
     * View type 0 is the lowest in these files, so PersonProfile's sorting puts this card first.
     */
    override val viewType: Int = 0

    // The title resource identifies this section.
    override val id: String
        get() = title.toString()
}
