/*
 * Two navigation targets: an event with its id and name, or a community by id.
 */
package com.dravono.apps.feature.people.person

sealed class PersonDestination {
  data class Event(val eventId: String, val eventName: String) : PersonDestination()
  data class Community(val communityId: String) : PersonDestination()
}
