/*
 * Defines an Apollo Kotlin GraphQL mutation that creates a contact in a community and reads back
 * the created contact. Apollo writes the instance's fields as variables through the variables
 * adapter and sends the text from document(). It then parses the reply with the response adapter
 * into Data, whose Contact holds the fields of the BasicPersonInfo fragment. rootField() gives the
 * selection tree under the schema's Mutation type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateContactMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.android.coreapi.selections.CreateContactMutationSelections
import com.dravono.apps.android.coreapi.type.Core_PersonInput

/**
 * imageUrl and eventId default to Optional.Absent, so they are left unset unless the caller wraps
 * a value. personData and communityId are required, matching the non-null personData and
 * communityId in the document.
 */
data class CreateContactMutation(
   val imageUrl: Optional<String?> = Optional.Absent,
   val personData: Core_PersonInput,
   val eventId: Optional<String?> = Optional.Absent,
   val communityId: String
) : Mutation<CreateContactMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's properties as the JSON variables object sent with the document.
        CreateContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = CreateContactMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
          .selections(CreateContactMutationSelections.__root)
          .build()

    /**
     * contact maps the aliased Core_createContact result and is null when the server returns null
     * for it.
     */
    data class Data(
      val contact: Contact?
    ) : Mutation.Data {
      override fun toString(): String {
        return "Data(contact=$contact)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false
        if (contact != other.contact) return false
        return true
      }

      override fun hashCode(): Int {
        // A null contact hashes to 0, so two Data instances with no contact stay equal in hash as
        // well.
        return contact?.hashCode() ?: 0
      }
    }

    /**
     * id is filled from the server's _id field, aliased in the document; basicPersonInfo holds the
     * fragment fields read from the same object.
     */
    data class Contact(
      val __typename: String,
      val id: String,
      val basicPersonInfo: BasicPersonInfo
    ) {
      override fun toString(): String {
        return "Contact(__typename=$__typename, id=$id, basicPersonInfo=$basicPersonInfo)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false
        if (__typename != other.__typename) return false
        if (id != other.id) return false
        if (basicPersonInfo != other.basicPersonInfo) return false
        return true
      }

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + basicPersonInfo.hashCode()
        return result
      }
    }

    companion object {
        const val OPERATION_ID: String =
                "b7ae3c41cc3a57633cec00a108b748645ec6d316651cadc1cedba42f92eddca3"

        /**
         * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string
         * template; the text ends with the two fragment definitions that the spreads refer to.
         */
        val OPERATION_DOCUMENT: String =
                "mutation CreateContactMutation(${'$'}imageUrl: String, ${'$'}personData: Core_PersonInput!, ${'$'}eventId: ID, ${'$'}communityId: ID!) { contact: Core_createContact(imageUrl: ${'$'}imageUrl, personData: ${'$'}personData, eventId: ${'$'}eventId, communityId: ${'$'}communityId) { __typename id: _id ...BasicPersonInfo } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }"

        const val OPERATION_NAME: String = "CreateContactMutation"
    }
}
