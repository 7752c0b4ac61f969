/*
 * Maps each event-scoped person query result to the first listed person's basic info, or to null
 * when the list is empty, and emits it downstream. EventPersonFlow creates one for each
 * collection.
 */
package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndEventIdQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import kotlinx.coroutines.flow.FlowCollector

class EventPersonCollector(
  private val collector: FlowCollector<BasicEventPersonInfo?>
) : FlowCollector<EventPersonFromUserIdAndEventIdQuery.Data> {
  override suspend fun emit(value: EventPersonFromUserIdAndEventIdQuery.Data) {
    val eventPerson = value.people.nodes.firstOrNull()
    val eventPersonInfo = eventPerson?.basicEventPersonInfo
    collector.emit(eventPersonInfo)
  }

}
