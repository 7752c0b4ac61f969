/*
 * Exposes the self-person query flow as a flow of nullable ids, mapping each upstream result
 * through SelfEventPersonIdCollector during collection.
 */
package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.SelfEventPersonIdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelfEventPersonIdFlow(
  private val flow: Flow<SelfEventPersonIdQuery.Data>
) : Flow<String?> {
  override suspend fun collect(
    collector: FlowCollector<String?>
  ) {
    flow.collect(SelfEventPersonIdCollector(collector))
  }
}
