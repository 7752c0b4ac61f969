/*
 * Wraps an event-scoped person query flow so that each result reaches the caller as nullable basic
 * person info. EventPersonCollector does the mapping while the flow is collected.
 */
package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndEventIdQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventPersonFlow(
  val flow: Flow<EventPersonFromUserIdAndEventIdQuery.Data>
) : Flow<BasicEventPersonInfo?> {
  override suspend fun collect(
    collector: FlowCollector<BasicEventPersonInfo?>
  ) {
    flow.collect(EventPersonCollector(collector))
  }
}
