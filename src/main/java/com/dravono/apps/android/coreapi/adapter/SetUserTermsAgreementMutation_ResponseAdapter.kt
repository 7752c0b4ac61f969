/*
 * Converts the terms-agreement mutation's response between JSON and its Kotlin model by nesting
 * adapters. Data holds a required payload, and Payload holds an optional user and an optional list
 * of errors. User carries a nullable date-time that is read through the custom scalar adapters.
 * Each error is read twice: once for its type name, and again after rewinding for the
 * payload-error fragment's fields. Each fromJson loops over selectName until no listed name
 * matches, then builds the model, and each toJson writes the fields in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SetUserTermsAgreementMutation
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object SetUserTermsAgreementMutation_ResponseAdapter {

  object Data : Adapter<SetUserTermsAgreementMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches depend
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("payload")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.Data {
      var payload: SetUserTermsAgreementMutation.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj wrapper handles the nested object's braces around Payload.fromJson.
          0 -> payload = Payload.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "payload" makes the !! throw, so a response without it fails here instead of
      // producing a Data.
      return SetUserTermsAgreementMutation.Data(
        payload = payload!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.Data) {
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  object Payload : Adapter<SetUserTermsAgreementMutation.Payload> {
    val RESPONSE_NAMES: List<String> = listOf("user", "errors")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.Payload {
      var user: SetUserTermsAgreementMutation.User? = null
      var errors: List<SetUserTermsAgreementMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns an explicit JSON null into a null user instead of failing.
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          // The true passed to obj buffers each error object so that Error.fromJson can rewind and
          // read it again. The list as a whole may be null, but its elements may not.
          1 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields stay null when their names never appear, unlike the required fields elsewhere
      // in this file.
      return SetUserTermsAgreementMutation.Payload(
        user = user,
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.Payload) {
      // Writes "user" even when it is null, which emits an explicit JSON null instead of leaving
      // the field out.
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)

      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object User : Adapter<SetUserTermsAgreementMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("termsAgreedOn")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.User {
      var termsAgreedOn: ZonedDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses whichever ZonedDateTime adapter is registered for Core_DateTime in
          // customScalarAdapters, wrapped so that a JSON null yields null.
          0 -> termsAgreedOn = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserTermsAgreementMutation.User(
        termsAgreedOn = termsAgreedOn
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.User) {
      writer.name("termsAgreedOn")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.termsAgreedOn)
    }
  }

  object Error : Adapter<SetUserTermsAgreementMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the inline fragment fields
      reader.rewind()
      // Runs on every error whatever __typename was read, so each error object must carry a
      // "message" field or the !! in OnCore_PayloadError throws.
      val onCore_PayloadError = OnCore_PayloadError.fromJson(reader, customScalarAdapters)
      return SetUserTermsAgreementMutation.Error(
        __typename = __typename!!,
        onCore_PayloadError = onCore_PayloadError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes message into the same object as __typename, not a nested one, which mirrors how
      // fromJson read both fields from one object.
      OnCore_PayloadError.toJson(writer, customScalarAdapters, value.onCore_PayloadError)
    }
  }

  object OnCore_PayloadError : Adapter<SetUserTermsAgreementMutation.OnCore_PayloadError> {
    val RESPONSE_NAMES: List<String> = listOf("message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation.OnCore_PayloadError {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserTermsAgreementMutation.OnCore_PayloadError(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation.OnCore_PayloadError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
