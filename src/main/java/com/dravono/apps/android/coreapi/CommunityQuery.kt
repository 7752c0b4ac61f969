/*
 * Describes the GraphQL query that loads one community in depth, for Apollo to send and parse. The
 * caller passes the community id, and Apollo writes it through the variables adapter and sends a
 * document that spells out its fragments. Apollo decodes the reply into Data: a non-null community
 * holding a list of nodes, each carrying the Community fragment. That fragment pulls in the
 * community's views, themes, profile and four event lists, each listing EventBasicInfo nodes with
 * a totalCount.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CommunityQuerySelections

/**
 * The CommunityQuery query. Its data classes follow CommunityQuery_ResponseAdapter, which reads them.
 */
data class CommunityQuery(
  val id: String,
) : Query<CommunityQuery.Data> {
  /**
   * Returns the operation identifier, not the community id held in the id property.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole document as one string. GraphQL requires every fragment spread, including
   * nested ones such as UserInfo inside BasicEventPersonInfo, to be defined in the same document,
   * or the server rejects it.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single id variable, which the document declares as String!.
    CommunityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CommunityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(CommunityQuerySelections.__root)
      .build()

  data class Data(
    val community: CommunityQuery.Community,
  ) : Query.Data

  data class Community(
    val nodes: List<CommunityQuery.Node>,
  )

  data class Node(
    val __typename: String,
    val community: com.dravono.apps.android.coreapi.fragment.Community,
  )

  companion object {
    const val OPERATION_ID: String = "3c680078da8221bf74326753f95dd7465f4be4d2b9b9ca9041c7860d28412e4c"

    val OPERATION_DOCUMENT: String
      get() = "query CommunityQuery(${'$'}id: String!) { community(id: ${'$'}id) { nodes { __typename ...Community } } }  fragment Community on Community { bannerImageUrl description logoUrl title id name contents { views { __typename ...CommunityViewFragment } } themes { isDefault theme { primaryColor textColor buttonsColor } } profile { __typename ...EventPerson } upcoming { nodes { __typename ...EventBasicInfo } totalCount } past { nodes { __typename ...EventBasicInfo } totalCount } ongoing { nodes { __typename ...EventBasicInfo } totalCount } suggestedEvents { nodes { __typename ...EventBasicInfo } totalCount } slug }  fragment CommunityViewFragment on Core_EventViewInterface { __typename ...ExhibitorsEventView ...MyCommunityView ...ProductsEventView ...PeopleListEventView ...FeedEventView ...RedirectEventView }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment EventPerson on EventPerson { __typename id hasPendingChanges address { __typename ...Address } photoUrl firstName lastName jobTitle organization biography landlinePhone { formattedNumber } mobilePhone { formattedNumber } websiteUrl email ...BasicEventPersonInfo }  fragment ExhibitorsEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment MyCommunityView on Core_CommunityViewMyCommunity { __typename ...EventView tabs }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment EventViewFragment on Core_EventView { __typename ...BadgeEventView ...ChatroomEventView ...ExhibitorsEventView ...MyVisitEventView ...PeopleListEventView ...ProgramEventView ...RedirectEventView ...ProductsEventView ...MapsEventView ...FeedEventView }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment BadgeEventView on Core_EventBadgeView { __typename ...EventView badgeType badges { code url ticketType { name } } }  fragment ChatroomEventView on Core_EventChatroomView { __typename ...EventView }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name positioningProvider { __typename ...PositionProvidersConfig } }  fragment MyVisitEventView on Core_EventMyVisitView { __typename ...EventView tabs }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment PositionProvidersConfig on Core_PositioningProviderUnion { __typename ...PelveVikConfiguration }  fragment PelveVikConfiguration on Core_PelveVikConfiguration { appKey token secret }  fragment Address on Address { street zipCode city state country }"

    const val OPERATION_NAME: String = "CommunityQuery"
  }
}
