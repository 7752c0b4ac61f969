/*
 * Flat model of one person in an event, with optional profile fields, connection status, an online
 * flag and an aggregation value.
 */
package app.event

import app.contact.data.ConnectionStatus
import app.data.AggregationValueBase

data class PersonData(
    val personId: String,
    val userId: String?,
    val eventId: String,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val imageUrl: String?,
    val status: ConnectionStatus?,
    val isOnline: Boolean,
    val type: String?,
    val aggregation: AggregationValueBase?
)
