/*
 * Reads and writes SelfUser response JSON, including its phone-number and address lists. Objects
 * that embed another fragment, namely SelfUser itself and each Address, are read in two passes.
 * The first pass reads their own keys; then the reader is rewound to the object's start and the
 * whole object is handed to the fragment's adapter. On writing, the object's own keys come first,
 * and the fragment adapter then appends its keys into the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.fragment.AddressImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PublicUserImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_PhoneNumberEnum_ResponseAdapter

object SelfUserImpl_ResponseAdapter {
  object Address : Adapter<com.dravono.apps.android.coreapi.fragment.SelfUser.Address> {
    /**
     * Only __typename is read here; every other key of an address object is left for
     * AddressImpl_ResponseAdapter on the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SelfUser.Address {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the start of the current object, so the Address adapter sees every key,
      // including those the loop above already passed. This needs a rewindable reader, which the
      // obj(true) wrapper in SelfUser provides by buffering each element.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      // __typename is required, so an address object without it throws at !!, but only after the
      // fragment has already been read.
      return com.dravono.apps.android.coreapi.fragment.SelfUser.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SelfUser.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call: the fragment's keys go straight into the same object
      // as __typename, mirroring how fromJson reads both from one object.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber", "type", "number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber {
      var formattedNumber: String? = null
      var type: Core_PhoneNumberEnum? = null
      var number: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // JSON null gives a null type; a non-null string is mapped by the enum's own response
          // adapter.
          1 -> type = Core_PhoneNumberEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three properties are optional, so a phone-number object with none of these keys yields
      // a PhoneNumber of three nulls.
      return com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber(
        formattedNumber = formattedNumber,
        type = type,
        number = number
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
      writer.name("type")
      Core_PhoneNumberEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }

  object SelfUser : Adapter<com.dravono.apps.android.coreapi.fragment.SelfUser> {
    /**
     * publicUser is not listed because it has no key of its own; it is built from the second pass
     * over the same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "userId", "email", "primaryEmail", "websiteUrl", "hidePresenceStatus", "phoneNumbers", "addresses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SelfUser {
      var __typename: String? = null
      var userId: String? = null
      var email: String? = null
      var primaryEmail: String? = null
      var websiteUrl: String? = null
      var hidePresenceStatus: Boolean? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber?>? = null
      var addresses: List<com.dravono.apps.android.coreapi.fragment.SelfUser.Address?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> primaryEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> hidePresenceStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements are nullable, so [null, {...}] keeps the null entry at
          // index 0.
          6 -> phoneNumbers = PhoneNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Address needs obj(true) so that each element is buffered and Address.fromJson can
          // rewind within it; PhoneNumber never rewinds and is read unbuffered.
          7 -> addresses = Address.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of this SelfUser object so PublicUser can read its fields from the
      // same object; the reader passed in must therefore be rewindable, for example a buffered
      // one.
      reader.rewind()
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      // Only __typename is enforced with !!; a missing key for any of the other seven own fields
      // leaves that field null.
      return com.dravono.apps.android.coreapi.fragment.SelfUser(
        __typename = __typename!!,
        userId = userId,
        email = email,
        primaryEmail = primaryEmail,
        websiteUrl = websiteUrl,
        hidePresenceStatus = hidePresenceStatus,
        phoneNumbers = phoneNumbers,
        addresses = addresses,
        publicUser = publicUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SelfUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("primaryEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryEmail)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("hidePresenceStatus")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hidePresenceStatus)
      writer.name("phoneNumbers")
      PhoneNumber.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
      writer.name("addresses")
      Address.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.addresses)
      // Appends the PublicUser fields into the same object after addresses, with no key of their
      // own.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }
}
