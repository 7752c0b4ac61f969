/*
 * Describes one GraphQL query that fetches a user by id and reads a different fragment for each
 * possible concrete user type. User keeps the returned __typename plus three nullable holders, one
 * per inline fragment in the document: public, connection and self. The response adapter fills
 * whichever ones apply to the type that comes back. The overrides return the companion constants
 * and pass variable writing and response reading to the generated adapters. The long document
 * carries every fragment that the three user fragments pull in, directly or through nested
 * spreads.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UserQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UserQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UserQuerySelections

/**
 * The UserQuery query. Its data classes follow UserQuery_ResponseAdapter, which reads them.
 */
data class UserQuery(
  val id: String,
) : Query<UserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * id is the only variable and is required, matching String! in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Query type. Its children come from the selections object
   * that mirrors the user field and its three inline fragments.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(UserQuerySelections.__root)
      .build()

  /**
   * A caller picks the holder to read by checking which of the three is non-null or by switching
   * on __typename. Each holder matches one ... on Core_X block of the document.
   */
  data class User(
    val __typename: String,
    val onCore_PublicUser: UserQuery.OnCore_PublicUser?,
    val onCore_ConnectionUser: UserQuery.OnCore_ConnectionUser?,
    val onCore_SelfUser: UserQuery.OnCore_SelfUser?,
  )

  /**
   * Holds the ConnectionUser fragment, which adds contact fields and the Connection fields on top
   * of the PublicUser fragment.
   */
  data class OnCore_ConnectionUser(
    val __typename: String,
    val connectionUser: com.dravono.apps.android.coreapi.fragment.ConnectionUser,
  )

  /**
   * Holds the PublicUser fragment, which selects social networks, exhibitors, pending requests,
   * common connections with paging info, and the PublicUserBasics fields.
   */
  data class OnCore_PublicUser(
    val __typename: String,
    val publicUser: com.dravono.apps.android.coreapi.fragment.PublicUser,
  )

  /**
   * Holds the SelfUser fragment, which adds account fields such as userId, emails and phone
   * numbers on top of the PublicUser fragment.
   */
  data class OnCore_SelfUser(
    val __typename: String,
    val selfUser: com.dravono.apps.android.coreapi.fragment.SelfUser,
  )

  /**
   * user is nullable, so an id with no matching user comes back as Data(user = null).
   */
  data class Data(
    val user: UserQuery.User?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "ef1046f2167d18417cda4f25f1aa2e371e5c3071e9bc5c23e43cf6b32cfe6cf8"

    /**
     * Every fragment named in a spread anywhere in the tree is defined exactly once in this
     * string. For example, BasicUserInfo is reached from PublicUserBasics and from
     * commonConnections but is defined once. BasicExhibitorInfo uses aliases, so _id arrives as id
     * and isBookmarked arrives as isBookmarkedOnCommunityLevel.
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserQuery(${'$'}id: String!) { user(id: ${'$'}id) { __typename ... on Core_PublicUser { __typename ...PublicUser } ... on Core_ConnectionUser { __typename ...ConnectionUser } ... on Core_SelfUser { __typename ...SelfUser } } }  fragment ConnectionUser on ConnectionUser { __typename phoneNumbers { formattedNumber } email websiteUrl addresses { __typename ...Address } ...Connection ...PublicUser }  fragment PublicUser on PublicUser { __typename id socialNetworks { __typename ...SocialNetwork } exhibitorList { __typename ...BasicExhibitorInfo } pendingRequests { __typename ...Request } commonConnections { nodes { __typename ...BasicUserInfo } pageInfo { __typename ...PageInfo } } ...PublicUserBasics }  fragment SelfUser on SelfUser { __typename userId email primaryEmail websiteUrl hidePresenceStatus phoneNumbers { formattedNumber type number } addresses { __typename ...Address } ...PublicUser }  fragment Address on Address { street zipCode city state country }  fragment Connection on Connection { connectionId note rating createdAt tags { value } event { id title } vcardUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicUserInfo on BasicUserInfo { id firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment PublicUserBasics on PublicUserBasics { __typename biography company { __typename ...Company } ...BasicUserInfo }  fragment Request on Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment SocialNetwork on SocialNetwork { type profile }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Company on Company { id name description industry websiteUrl logoUrl size tags userStatus }  fragment BaseRequest on BaseRequest { id message seen sentAt requester { __typename ...BasicEventPersonInfo } }  fragment BasicEventPersonInfo on BasicEventPersonInfo { __typename id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "UserQuery"
  }
}
