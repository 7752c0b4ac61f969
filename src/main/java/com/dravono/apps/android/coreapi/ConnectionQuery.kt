/*
 * Describes the GraphQL query that loads one connection by connectionId, for Apollo to send and
 * parse. The reply is polymorphic. Connection keeps __typename plus two inline-fragment fields,
 * one for a Core_ConnectionContact and one for a Core_ConnectionUser, and callers branch on which
 * one is set. Apollo writes the variable, sends a document with its nested fragments, and decodes
 * the reply into Data through the response adapter.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ConnectionQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ConnectionQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ConnectionQuerySelections

/**
 * The ConnectionQuery query. Its data classes follow ConnectionQuery_ResponseAdapter, which reads them.
 */
data class ConnectionQuery(
  val connectionId: String,
) : Query<ConnectionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConnectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ConnectionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ConnectionQuerySelections.__root)
      .build()

  /**
   * Read __typename first. A Core_ConnectionContact reply fills onCore_ConnectionContact and
   * leaves onCore_ConnectionUser null, and a Core_ConnectionUser reply does the reverse. A type
   * matching neither leaves both null.
   */
  data class Connection(
    val __typename: String,
    val onCore_ConnectionContact: ConnectionQuery.OnCore_ConnectionContact?,
    val onCore_ConnectionUser: ConnectionQuery.OnCore_ConnectionUser?,
  )

  data class Data(
    val connection: ConnectionQuery.Connection?,
  ) : Query.Data

  data class OnCore_ConnectionContact(
    val __typename: String,
    val connectionContact: com.dravono.apps.android.coreapi.fragment.ConnectionContact,
  )

  data class OnCore_ConnectionUser(
    val __typename: String,
    val connectionUser: com.dravono.apps.android.coreapi.fragment.ConnectionUser,
  )

  companion object {
    /**
     * Returned by id() so Apollo can identify the operation, and paired with the document below.
     */
    const val OPERATION_ID: String = "aacf1bca36ec3196c4a8903663c17757ed0803df4b19a12ef9ac049d513aae4a"

    val OPERATION_DOCUMENT: String
      get() = "query ConnectionQuery(${'$'}connectionId: String!) { connection(connectionId: ${'$'}connectionId) { __typename ... on Core_ConnectionContact { __typename ...ConnectionContact } ... on Core_ConnectionUser { __typename ...ConnectionUser } } }  fragment ConnectionContact on ConnectionContact { __typename id socialNetworks { __typename ...SocialNetwork } phoneNumbers { formattedNumber type number } email websiteUrl addresses { __typename ...Address } scannedCardUrl ...Connection ...PublicPersonBasics }  fragment ConnectionUser on ConnectionUser { __typename phoneNumbers { formattedNumber } email websiteUrl addresses { __typename ...Address } ...Connection ...PublicUser }  fragment Address on Address { street zipCode city state country }  fragment Connection on Connection { connectionId note rating createdAt tags { value } event { id title } vcardUrl }  fragment PublicPersonBasics on PublicPersonBasics { __typename biography company { __typename ...Company } ...BasicPersonInfo }  fragment SocialNetwork on SocialNetwork { type profile }  fragment PublicUser on PublicUser { __typename id socialNetworks { __typename ...SocialNetwork } exhibitorList { __typename ...BasicExhibitorInfo } pendingRequests { __typename ...Request } commonConnections { nodes { __typename ...BasicUserInfo } pageInfo { __typename ...PageInfo } } ...PublicUserBasics }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment Company on Company { id name description industry websiteUrl logoUrl size tags userStatus }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicUserInfo on BasicUserInfo { id firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment PublicUserBasics on PublicUserBasics { __typename biography company { __typename ...Company } ...BasicUserInfo }  fragment Request on Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BaseRequest on BaseRequest { id message seen sentAt requester { __typename ...BasicEventPersonInfo } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "ConnectionQuery"
  }
}
