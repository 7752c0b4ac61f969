/*
 * Describes, as a static tree of Apollo compiled fields and fragments, a query that pages through
 * the people linked to one exhibitor in an event. Leaf lists are built first and nested upward
 * into __root, the only public member. Each object level selects __typename so its fragment's type
 * condition can be checked.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_EventPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorMembersQuerySelections {
    /**
     * Each node carries __typename, and the fields from BasicEventPersonInfoSelections apply only
     * when that value is Core_EventPerson.
     */
    private val __nodes = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
    )

    private val __pageInfo = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Core_PageInfo", listOf("Core_PageInfo")).selections(PageInfoBisSelections.__root).build()
    )

    /**
     * This must be initialized before __root, because object properties initialize in declaration
     * order. nodes is typed [Core_EventPerson!]!, so neither the list nor an element may be null.
     */
    private val __Core_listEventPeople = listOf(
        CompiledField.Builder("nodes", Core_EventPerson.type.notNull().list().notNull()).selections(__nodes).build(),
        CompiledField.Builder("pageInfo", Core_PageInfo.type.notNull()).selections(__pageInfo).build(),
        CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
    )

    /**
     * The response key is teamMembers, while the server field is Core_listEventPeople. Variable
     * limit feeds cursor.first. The single exhibitorId is wrapped in a one-element list inside a
     * one-element filters list.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("Core_listEventPeople", Core_EventPeopleConnection.type.notNull()).alias("teamMembers").arguments(listOf(
        CompiledArgument.Builder("cursor", mapOf<String, CompiledVariable>(Pair("after", CompiledVariable("after")), Pair("first", CompiledVariable("limit")))).build(),
        CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(),
        CompiledArgument.Builder("filters", listOf(
          mapOf<String, List<CompiledVariable>>(Pair("shouldBeMemberOnExhibitors", listOf(
            CompiledVariable("exhibitorId")
          )))
        )).build()
      )).selections(__Core_listEventPeople).build()
    )
}
