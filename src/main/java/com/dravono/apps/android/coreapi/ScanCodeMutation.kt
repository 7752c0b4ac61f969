/*
 * Submits a scanned code, optionally with an event id and connection data, and reads back one of
 * several result shapes. serializeVariables writes the three values, leaving the Optional ones to
 * the variables adapter, and adapter() reads Data, whose Result keeps __typename next to the
 * ScanCodeResult fragment. That fragment branches on the returned type: an event person, a failure
 * with a redirect url and an error code, the caller's own user, another user, or a connection
 * contact. Each branch pulls in its own nested fragments.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ScanCodeMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ScanCodeMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ScanCodeMutationSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionDataInput

/**
 * The ScanCodeMutation mutation. Its data classes follow ScanCodeMutation_ResponseAdapter, which reads them.
 */
data class ScanCodeMutation(
  val code: String,
  val eventId: Optional<String?> = Optional.Absent,
  val connectionData: Optional<Core_ConnectionDataInput?> = Optional.Absent,
) : Mutation<ScanCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ScanCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ScanCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ScanCodeMutationSelections.__root)
      .build()

  data class Data(
    val result: ScanCodeMutation.Result,
  ) : Mutation.Data

  /**
   * scanCodeResult is non-null. Which of the fragment's type branches apply depends on __typename,
   * which is kept here so that callers can tell the branches apart.
   */
  data class Result(
    val __typename: String,
    val scanCodeResult: com.dravono.apps.android.coreapi.fragment.ScanCodeResult,
  )

  companion object {
    const val OPERATION_ID: String = "dee6439807d449ad1f1bf07806d8aa05735139a81fb5f4bb7fc49a07427caf0f"

    val OPERATION_DOCUMENT: String
      get() = "mutation ScanCodeMutation(${'$'}code: String!, ${'$'}eventId: String, ${'$'}connectionData: Core_ConnectionDataInput) { result(code: ${'$'}code, eventId: ${'$'}eventId, connectionData: ${'$'}connectionData) { __typename ...ScanCodeResult } }  fragment ScanCodeResult on ScanCodeResult { __typename ... on Core_ScanCodeEventPerson { isNewConnection person { __typename ...BasicEventPersonInfo } } ... on Core_ScanCodeFailure { errorRedirectUrl errorCode } ... on Core_ScanCodeMe { me { __typename ...SelfUser } } ... on Core_ScanCodeUser { isNewConnection user { __typename ...PublicUser } } ... on Core_ScanCodeConnectionContact { connectionContact { __typename contactId ...PublicPersonBasics } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment SelfUser on SelfUser { __typename userId email primaryEmail websiteUrl hidePresenceStatus phoneNumbers { formattedNumber type number } addresses { __typename ...Address } ...PublicUser }  fragment Address on Address { street zipCode city state country }  fragment PublicUser on PublicUser { __typename id socialNetworks { __typename ...SocialNetwork } exhibitorList { __typename ...BasicExhibitorInfo } pendingRequests { __typename ...Request } commonConnections { nodes { __typename ...BasicUserInfo } pageInfo { __typename ...PageInfo } } ...PublicUserBasics }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicUserInfo on BasicUserInfo { id firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment PublicUserBasics on PublicUserBasics { __typename biography company { __typename ...Company } ...BasicUserInfo }  fragment Company on Core_Company { id name description industry websiteUrl logoUrl size tags userStatus }  fragment Request on Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment SocialNetwork on SocialNetwork { type profile }  fragment PublicPersonBasics on PublicPersonBasics { __typename biography company { __typename ...Company } ...BasicPersonInfo }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BaseRequest on BaseRequest { id message seen sentAt requester { __typename ...BasicEventPersonInfo } }"

    const val OPERATION_NAME: String = "ScanCodeMutation"
  }
}
