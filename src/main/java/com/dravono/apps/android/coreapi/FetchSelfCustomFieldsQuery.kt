/*
 * Describes a GraphQL query that loads the current user's custom profile fields for one event,
 * with each field's value and definition, and tells the Apollo runtime how to send and read it.
 * eventId is the only variable. Data holds a non-null Event, whose eventPerson may be null. When
 * eventPerson is present it lists fields, and each field wraps the FieldUnion fragment, which
 * selects select, long-text or media shapes depending on the field's type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.FetchSelfCustomFieldsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FetchSelfCustomFieldsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.FetchSelfCustomFieldsQuerySelections

/**
 * The FetchSelfCustomFieldsQuery query. Its data classes follow FetchSelfCustomFieldsQuery_ResponseAdapter, which reads them.
 */
data class FetchSelfCustomFieldsQuery(
  val eventId: String,
) : Query<FetchSelfCustomFieldsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchSelfCustomFieldsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FetchSelfCustomFieldsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(FetchSelfCustomFieldsQuerySelections.__root)
      .build()

  /**
   * event is non-null, so a response with a null event cannot be read into this class.
   */
  data class Data(
    val event: FetchSelfCustomFieldsQuery.Event,
  ) : Query.Data

  /**
   * _id keeps the leading underscore it has in the document. eventPerson is nullable, so an event
   * without a person record gives no fields.
   */
  data class Event(
    val _id: String,
    val title: String,
    val eventPerson: FetchSelfCustomFieldsQuery.EventPerson?,
  )

  /**
   * fields is a non-null list, which may be empty.
   */
  data class EventPerson(
    val id: String,
    val fields: List<FetchSelfCustomFieldsQuery.Field>,
  )

  /**
   * fieldUnion holds the fragment spread on the Field interface. Which of its selections are
   * filled depends on __typename, which the document selects beside it.
   */
  data class Field(
    val __typename: String,
    val fieldUnion: com.dravono.apps.android.coreapi.fragment.FieldUnion,
  )

  companion object {
    const val OPERATION_ID: String = "5308ba14a502fdeed0310939f797dc6bda5f4e73cc5c1a3d7bb0a0622192eb38"

    /**
     * FieldUnion spreads SelectField, LongTextField and MediaField, and each of these reuses
     * FieldDefinition for id, name, isEditable and isRequired. All five fragments have to appear
     * in this text for the server to resolve the spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FetchSelfCustomFieldsQuery(${'$'}eventId: String!) { event(eventId: ${'$'}eventId) { _id title eventPerson { id fields { __typename ...FieldUnion } } } }  fragment FieldUnion on Field { __typename ...SelectField ...LongTextField ...MediaField }  fragment SelectField on Core_SelectField { value { id text value } definition { __typename selectOptions { text value translations { value language } } ...FieldDefinition } }  fragment FieldDefinition on Definition { id name isEditable isRequired }  fragment LongTextField on Core_LongTextField { value { longText } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment MediaField on Core_MediaField { value { url } definition { __typename ...FieldDefinition } }"

    const val OPERATION_NAME: String = "FetchSelfCustomFieldsQuery"
  }
}
