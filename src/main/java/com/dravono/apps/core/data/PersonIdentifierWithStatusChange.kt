/*
 * Pairs a person identifier with the connection status it changes to.
 */
package com.dravono.apps.core.data

import app.contact.data.ConnectionStatus

data class PersonIdentifierWithStatusChange(
    val identifier: PersonIdentifier,
    val newPersonStatus: ConnectionStatus
)
