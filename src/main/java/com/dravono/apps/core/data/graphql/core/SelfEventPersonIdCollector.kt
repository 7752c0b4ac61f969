/*
 * Maps each self-person query result to the caller's event person id, and emits null when the
 * event has no such person.
 */
package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.SelfEventPersonIdQuery
import kotlinx.coroutines.flow.FlowCollector

class SelfEventPersonIdCollector(
  private val collector: FlowCollector<String?>
) : FlowCollector<SelfEventPersonIdQuery.Data> {
  override suspend fun emit(value: SelfEventPersonIdQuery.Data) {
    val eventPersonId = value.event.eventPerson?.id
    collector.emit(eventPersonId)
  }
}
