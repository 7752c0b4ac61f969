/*
 * A cold flow that maps each community-scoped person query result to basic person info. It
 * collects the upstream through CommunityEventPersonCollector, so nothing runs until it is
 * collected.
 */
package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndCommunityIdQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunityEventPersonFlow(
  val flow: Flow<EventPersonFromUserIdAndCommunityIdQuery.Data>
) : Flow<BasicEventPersonInfo?> {
  override suspend fun collect(
    collector: FlowCollector<BasicEventPersonInfo?>
  ) {
    flow.collect(CommunityEventPersonCollector(collector))
  }
}
