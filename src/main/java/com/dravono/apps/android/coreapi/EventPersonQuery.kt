package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventPersonQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventPersonQuerySelections

/**
 * The EventPersonQuery query. Its data classes follow EventPersonQuery_ResponseAdapter, which reads them.
 */
data class EventPersonQuery(
  val id: String,
  val eventId: String,
  val eventIdExists: Boolean,
) : Query<EventPersonQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventPersonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EventPersonQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventPersonQuerySelections.__root)
      .build()

  data class Data(
    val profile: EventPersonQuery.Profile,
    val event: EventPersonQuery.Event?,
  ) : Query.Data

  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address,
  )

  data class Company(
    val __typename: String,
    val company: com.dravono.apps.android.coreapi.fragment.Company,
  )

  data class Event(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo,
  )

  data class Profile(
    val __typename: String,
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val jobTitle: String?,
    val organization: String?,
    val email: String?,
    val company: EventPersonQuery.Company?,
    val biography: String?,
    val tags: List<String>,
    val websiteUrl: String?,
    val address: EventPersonQuery.Address?,
    val mobilePhone: EventPersonQuery.MobilePhone?,
    val landlinePhone: EventPersonQuery.LandlinePhone?,
    val socialNetworks: List<EventPersonQuery.SocialNetwork>,
    val type: EventPersonQuery.Type?,
    val eventPersonDetailsAtCommunity: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity,
    val eventPersonDetailsAtEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent?,
  )

  data class MobilePhone(
    val formattedNumber: String?,
  )

  data class LandlinePhone(
    val formattedNumber: String?,
  )

  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork,
  )

  data class Type(
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String = "4c60d5953bc33317b3f47f51b4defb6ff9ff003a9a6e696fe8ab9a2ad1921ba0"

    val OPERATION_DOCUMENT: String
      get() = "query EventPersonQuery(${'$'}id: String!, ${'$'}eventId: String!, ${'$'}eventIdExists: Boolean!) { profile(id: ${'$'}id, eventId: ${'$'}eventId, eventIdExists: ${'$'}eventIdExists) { __typename id userId firstName lastName photoUrl jobTitle organization email company { __typename ...Company } biography tags websiteUrl address { __typename ...Address } mobilePhone { formattedNumber } landlinePhone { formattedNumber } socialNetworks { __typename ...SocialNetwork } type { value } ...EventPersonDetailsAtCommunity ...EventPersonDetailsAtEvent } event(id: ${'$'}id, eventId: ${'$'}eventId, eventIdExists: ${'$'}eventIdExists) { __typename ...EventBasicInfo } }  fragment Company on Company { __typename }  fragment SocialNetwork on SocialNetwork { __typename }  fragment EventPersonDetailsAtCommunity on EventPersonDetailsAtCommunity { __typename }  fragment Address on Address { __typename }  fragment EventPersonDetailsAtEvent on EventPersonDetailsAtEvent { userInfo { __typename pendingRequests { __typename ...Request } ...UserInfo } connectionInfo { __typename connectedAtEvent { id title } ...EventPersonBasicConnectionInfo } withEvent { pastMeetings { __typename ...Meeting } attendeeOnPlannings { __typename ...ProgramBasicInfoWithBasicAgendaConflict } fields { __typename ...FieldUnion } speakerOnPlannings { __typename ...ProgramBasicInfoWithBasicAgendaConflict } memberOnExhibitors { __typename ...BasicEventExhibitorInfo } } }  fragment EventBasicInfo on EventBasicInfo { id title beginsAt bannerUrl endsAt type slug timezone contents { views { __typename ...EventViewFragment } } userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename }  fragment EventPersonBasicConnectionInfo on EventPersonBasicConnectionInfo { __typename }  fragment FieldUnion on FieldUnion { __typename }  fragment Meeting on Meeting { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } status userRating event { id title type contents { views { __typename } } } discussionChannelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }  fragment ProgramBasicInfoWithBasicAgendaConflict on ProgramBasicInfoWithBasicAgendaConflict { __typename withEvent { userAgendaConflicts { __typename } } ...ProgramBasicInfo }  fragment Request on Request { __typename }  fragment UserInfo on UserInfo { __typename }  fragment EventViewFragment on EventViewFragment { __typename }  fragment RegistrationSettings on RegistrationSettings { externalRegistrationUrl type }  fragment MeetingParticipant on MeetingParticipant { __typename }  fragment MeetingPlace on MeetingPlace { __typename }  fragment RoundtableComponent on RoundtableComponent { __typename }  fragment ProgramBasicInfo on ProgramBasicInfo { __typename }"

    const val OPERATION_NAME: String = "EventPersonQuery"
  }
}
