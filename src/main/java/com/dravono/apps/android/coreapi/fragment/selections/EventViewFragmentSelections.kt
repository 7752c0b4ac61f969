/*
 * Describes a polymorphic event view as `__typename` plus one inline fragment per concrete view
 * type, each pointing at that type's own selection object. Every fragment lists only its own type
 * name as a possible type, so the runtime applies only the fragment whose condition equals the
 * response's `__typename`. For example, an object with `__typename` `Core_EventMapsView` receives
 * only the `MapsEventViewSelections` fields. An object whose type matches none of the conditions
 * keeps only `__typename`. A new view type needs a matching fragment here before its fields are
 * read.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BadgeEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.ChatroomEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorsEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.FeedEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.MapsEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.MyVisitEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.PeopleListEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductsEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProgramEventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.RedirectEventViewSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventViewFragmentSelections {
  /**
   * The pairing is by type condition, not by name: `Core_EventPlanningListView` maps to
   * `ProgramEventViewSelections` and `Core_EventRedirectUrlView` to `RedirectEventViewSelections`.
   * Keep each condition paired with the right selection object when editing.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventBadgeView", listOf("Core_EventBadgeView")).selections(BadgeEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventChatroomView", listOf("Core_EventChatroomView")).selections(ChatroomEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventExhibitorListView", listOf("Core_EventExhibitorListView")).selections(ExhibitorsEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventMyVisitView", listOf("Core_EventMyVisitView")).selections(MyVisitEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventPeopleListView", listOf("Core_EventPeopleListView")).selections(PeopleListEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventPlanningListView", listOf("Core_EventPlanningListView")).selections(ProgramEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventRedirectUrlView", listOf("Core_EventRedirectUrlView")).selections(RedirectEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventProductListView", listOf("Core_EventProductListView")).selections(ProductsEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventMapsView", listOf("Core_EventMapsView")).selections(MapsEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventFeedView", listOf("Core_EventFeedView")).selections(FeedEventViewSelections.__root).build()
  )
}
