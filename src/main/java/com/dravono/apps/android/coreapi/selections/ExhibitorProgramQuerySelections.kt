/*
 * Describes the selection tree for a query that pages through the Core_Planning entries linked to
 * one exhibitor in an event, filtered by formats. The root field is aliased to plannings. It nests
 * a nodes list and a page info object, and each is resolved through a fragment guarded by
 * __typename.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramBasicInfoWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.Core_EdgeListPlanning
import com.dravono.apps.android.coreapi.type.Core_PageInfoType
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorProgramQuerySelections {
    private val __nodes = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(ProgramBasicInfoWithBasicAgendaConflictSelections.__root).build()
    )

    private val __pageInfo = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Core_PageInfoType", listOf("Core_PageInfoType")).selections(PageInfoSelections.__root).build()
    )

    /**
     * Unlike the other exhibitor queries here, nothing at this level is notNull. The nodes list,
     * its elements and pageInfo may each be null, so readers must handle every case.
     */
    private val __Core_exhibitorPlannings = listOf(
        CompiledField.Builder("nodes", Core_Planning.type.list()).selections(__nodes).build(),
        CompiledField.Builder("pageInfo", Core_PageInfoType.type).selections(__pageInfo).build()
    )

    /**
     * Paging uses top-level after and first arguments instead of a cursor object, with variable
     * limit feeding first. formats goes inside a one-element filters list, and the exhibitor id
     * binds to _exhibitorId rather than _id.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("Core_exhibitorPlannings", Core_EdgeListPlanning.type).alias("plannings").arguments(listOf(
        CompiledArgument.Builder("_exhibitorId", CompiledVariable("exhibitorId")).build(),
        CompiledArgument.Builder("after", CompiledVariable("after")).build(),
        CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
        CompiledArgument.Builder("filters", listOf(
          mapOf<String, CompiledVariable>(Pair("formats", CompiledVariable("formats")))
        )).build(),
        CompiledArgument.Builder("first", CompiledVariable("limit")).build()
      )).selections(__Core_exhibitorPlannings).build()
    )
}
