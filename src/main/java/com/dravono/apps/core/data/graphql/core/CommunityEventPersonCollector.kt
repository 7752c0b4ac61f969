/*
 * Turns each community-scoped person query result into the first profile's basic info and emits it
 * downstream. CommunityEventPersonFlow creates one of these for each collection.
 */
package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndCommunityIdQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import kotlinx.coroutines.flow.FlowCollector

// Emits the person info of the first profile found in the community.
class CommunityEventPersonCollector(
  private val collector: FlowCollector<BasicEventPersonInfo?>
) : FlowCollector<EventPersonFromUserIdAndCommunityIdQuery.Data> {
  override suspend fun emit(value: EventPersonFromUserIdAndCommunityIdQuery.Data) {
    // A null community throws IllegalArgumentException and ends collection, while a missing
    // profile only emits null.
    val community = requireNotNull(value.community)
    val profile = community.profiles?.nodes?.firstOrNull()
    val eventPersonInfo = profile?.basicEventPersonInfo
    collector.emit(eventPersonInfo)
  }

}
