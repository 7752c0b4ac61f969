/*
 * Converts the JSON of a ConnectionUser fragment to its Kotlin model and back, with nested
 * adapters for each phone number and address. Reading takes the object's own fields first, then
 * rewinds the reader so the Connection and PublicUser fragment adapters can each parse the same
 * object. Address does the same for its nested address fragment. Writing emits the own fields and
 * then lets each fragment adapter add its fields to the same open object, without starting a new
 * one.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionUserImpl_ResponseAdapter {
  object ConnectionUser : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionUser> {
    /**
     * Expects a reader positioned inside the object that can rewind. Each selectName result picks
     * a field by its index in RESPONSE_NAMES, and any result outside 0 to 4 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionUser {
      var __typename: String? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber?>? = null
      var email: String? = null
      var websiteUrl: String? = null
      var addresses: List<com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable list of nullable entries: for [{"formattedNumber":"a"}, null] this gives a
          // PhoneNumber and then null, and a missing key leaves the whole list null.
          1 -> phoneNumbers = PhoneNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each address so that Address.fromJson can call rewind on it;
          // PhoneNumber never rewinds, so plain obj() is enough there.
          4 -> addresses = Address.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragments read the same object again from its start
      reader.rewind()
      val connection = ConnectionImpl_ResponseAdapter.Connection.fromJson(reader, customScalarAdapters)
      // Rewinds again so PublicUser starts from the first field, however far the Connection read
      // advanced.
      reader.rewind()
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the JSON had no __typename, while the other own fields may stay
      // null.
      return com.dravono.apps.android.coreapi.fragment.ConnectionUser(
        __typename = __typename!!,
        phoneNumbers = phoneNumbers,
        email = email,
        websiteUrl = websiteUrl,
        addresses = addresses,
        connection = connection,
        publicUser = publicUser
      )
    }

    /**
     * Writes only names and values, because the caller opens and closes the object. That is why
     * the fragment fields written at the end join the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("phoneNumbers")
      PhoneNumber.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("addresses")
      Address.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.addresses)
      ConnectionImpl_ResponseAdapter.Connection.toJson(writer, customScalarAdapters, value.connection)
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }

    /**
     * Order matters: each position is the index that the fromJson branches match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "phoneNumbers", "email", "websiteUrl", "addresses")
  }

  object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber> {
    /**
     * formattedNumber is nullable, so a missing key yields a PhoneNumber holding null rather than
     * an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber {
      var formattedNumber: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber(
        formattedNumber = formattedNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }

    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")
  }

  object Address : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address> {
    /**
     * Needs a rewindable reader, which the obj(true) wrapper in ConnectionUser supplies. A missing
     * __typename makes the !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The address fragment reads the same object again from its start
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address(
        __typename = __typename!!,
        address = address
      )
    }

    /**
     * Uses the same flat layout as ConnectionUser: the address fragment's fields follow __typename
     * in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
