/*
 * Fetches three lists of events in one request: upcoming, past and suggested. The same three Int
 * variables are bound as arguments on all three root fields, so each field receives upcomingLimit,
 * pastLimit and suggestedLimit together. serializeVariables writes them, adapter() reads the reply
 * into Data, and rootField() gives the selection tree typed on Query. Every event node is read
 * through the EventBasicInfo fragment, which reaches down to the event's views, user status,
 * registration settings and community.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.GeneralInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.GeneralInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.GeneralInfoQuerySelections

/**
 * The GeneralInfoQuery query. Its data classes follow GeneralInfoQuery_ResponseAdapter, which reads them.
 */
data class GeneralInfoQuery(
  val upcomingLimit: Int,
  val pastLimit: Int,
  val suggestedLimit: Int,
) : Query<GeneralInfoQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID paired with this document.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All three variables are Int! in the document and plain Int here, so none can be left out. For
   * example, GeneralInfoQuery(5, 10, 3) sends upcomingLimit 5, pastLimit 10 and suggestedLimit 3.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GeneralInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the top-level response object.
   */
  override fun adapter(): Adapter<Data> = GeneralInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection from the schema's Query type using GeneralInfoQuerySelections.__root,
   * which must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(GeneralInfoQuerySelections.__root)
      .build()

  /**
   * All three root fields are nullable, so one list can be missing while the others are present.
   */
  data class Data(
    val upcoming: GeneralInfoQuery.Upcoming?,
    val past: GeneralInfoQuery.Past?,
    val suggested: GeneralInfoQuery.Suggested?,
  ) : Query.Data

  /**
   * nodes is a nullable list of nullable Node1, so a reader has to handle both a null list and
   * null entries. pageInfo wraps the PageInfo fragment with nextCursor, the two has-page flags and
   * totalEdges.
   */
  data class Past(
    val nodes: List<GeneralInfoQuery.Node1?>?,
    val pageInfo: GeneralInfoQuery.PageInfo1?,
  )

  /**
   * Unlike Upcoming and Past, both fields are non-null here. pageInfo wraps PageInfoBis, which has
   * startCursor and endCursor instead of nextCursor, so this list pages through different cursor
   * fields.
   */
  data class Suggested(
    val nodes: List<GeneralInfoQuery.Node2>,
    val pageInfo: GeneralInfoQuery.PageInfo2,
  )

  /**
   * Same shape as Past: a nullable list, nullable entries and a nullable PageInfo.
   */
  data class Upcoming(
    val nodes: List<GeneralInfoQuery.Node?>?,
    val pageInfo: GeneralInfoQuery.PageInfo?,
  )

  /**
   * Node, Node1 and Node2 have identical fields but are separate classes, one per list, so a value
   * taken from one list does not have another list's type.
   */
  data class Node(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  data class Node1(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  data class Node2(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  /**
   * PageInfo and PageInfo1 both wrap the PageInfo fragment, while PageInfo2 wraps PageInfoBis.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  data class PageInfo1(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  data class PageInfo2(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "e99af4504f559b97728633776b6a4d806d1da852bdafdd991a3ffc132616faa0"

    /**
     * Each root field repeats the same three argument bindings. EventViewFragment spreads one
     * fragment per view type, and each of those spreads EventView for id, name, color, iconUrl and
     * backgroundImageUrl.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GeneralInfoQuery(${'$'}upcomingLimit: Int!, ${'$'}pastLimit: Int!, ${'$'}suggestedLimit: Int!) { upcoming(upcomingLimit: ${'$'}upcomingLimit, pastLimit: ${'$'}pastLimit, suggestedLimit: ${'$'}suggestedLimit) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfo } } past(upcomingLimit: ${'$'}upcomingLimit, pastLimit: ${'$'}pastLimit, suggestedLimit: ${'$'}suggestedLimit) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfo } } suggested(upcomingLimit: ${'$'}upcomingLimit, pastLimit: ${'$'}pastLimit, suggestedLimit: ${'$'}suggestedLimit) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }"

    const val OPERATION_NAME: String = "GeneralInfoQuery"
  }
}
