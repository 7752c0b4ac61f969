/*
 * Reads and writes the ConnectionContact fragment and three nested item types.
 * ConnectionContact.fromJson reads its own named fields. It sends social networks and addresses
 * through buffered obj(true) list wrappers and phone numbers through a plain obj() wrapper. It
 * then rewinds twice to read the same object as the Connection fragment and as the
 * PublicPersonBasics fragment. Address and SocialNetwork use the same two-pass pattern inside each
 * element: read __typename, rewind, and read the element again with the matching fragment adapter.
 * toJson writes the named fields and then merges both fragments' fields into the same object.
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
import com.dravono.apps.android.coreapi.fragment.ConnectionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PublicPersonBasicsImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SocialNetworkImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_PhoneNumberEnum_ResponseAdapter

object ConnectionContactImpl_ResponseAdapter {
  object Address : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address> {
    /**
     * Only __typename is matched here; every address field comes from AddressImpl_ResponseAdapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Relies on the obj(true) wrapper in ConnectionContact.fromJson so that rewind can return to
     * this element's start; a missing __typename throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the address adapter would start after __typename and miss any fields
      // the loop passed over.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber> {
    /**
     * Positions 0 to 2 match the when branches in fromJson; all three values are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber", "type", "number")

    /**
     * Never rewinds, so it works with the plain obj() wrapper; fields that are absent or null all
     * become null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber {
      var formattedNumber: String? = null
      var type: Core_PhoneNumberEnum? = null
      var number: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null type is accepted; non-null values are read through
          // Core_PhoneNumberEnum_ResponseAdapter.
          1 -> type = Core_PhoneNumberEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber(
        formattedNumber = formattedNumber,
        type = type,
        number = number
      )
    }

    /**
     * Writes all three fields, nulls included, in the order formattedNumber, type, number.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
      writer.name("type")
      Core_PhoneNumberEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }

  object SocialNetwork : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Address: __typename first, then the whole element again through
     * SocialNetworkImpl_ResponseAdapter, which depends on the obj(true) buffering applied by the
     * caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val socialNetwork = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork(
        __typename = __typename!!,
        socialNetwork = socialNetwork
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)
    }
  }

  object ConnectionContact : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact> {
    /**
     * The index order drives the when branches in fromJson, so positions must stay in step with
     * them.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "socialNetworks", "phoneNumbers", "email", "websiteUrl", "addresses", "scannedCardUrl")

    /**
     * Precondition: the reader must be positioned inside the contact object and able to rewind to
     * its start, because two fragment adapters re-read it after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionContact {
      var __typename: String? = null
      var id: String? = null
      var socialNetworks: List<com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork>? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber>? = null
      var email: String? = null
      var websiteUrl: String? = null
      var addresses: List<com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address>? = null
      var scannedCardUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives null socialNetworks; each element is read through obj(true) so that
          // SocialNetwork can rewind within it.
          2 -> socialNetworks = SocialNetwork.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Phone numbers use plain obj() because PhoneNumber never rewinds.
          3 -> phoneNumbers = PhoneNumber.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> addresses = Address.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          7 -> scannedCardUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // First re-read: the Connection fragment sees the whole object from its first field.
      reader.rewind()
      val connection = ConnectionImpl_ResponseAdapter.Connection.fromJson(reader, customScalarAdapters)

      // A second rewind is needed because the Connection read above has moved the reader past the
      // fields PublicPersonBasics needs.
      reader.rewind()
      val publicPersonBasics = PublicPersonBasicsImpl_ResponseAdapter.PublicPersonBasics.fromJson(reader, customScalarAdapters)

      // __typename and id are forced with !!, so either one missing throws NullPointerException;
      // the three lists and three strings stay null when absent.
      return com.dravono.apps.android.coreapi.fragment.ConnectionContact(
        __typename = __typename!!,
        id = id!!,
        socialNetworks = socialNetworks,
        phoneNumbers = phoneNumbers,
        email = email,
        websiteUrl = websiteUrl,
        addresses = addresses,
        scannedCardUrl = scannedCardUrl,
        connection = connection,
        publicPersonBasics = publicPersonBasics
      )
    }

    /**
     * Writes all eight named fields, then lets the Connection and PublicPersonBasics adapters add
     * their fields to the same object, in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionContact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("socialNetworks")
      SocialNetwork.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.socialNetworks)
      writer.name("phoneNumbers")
      PhoneNumber.obj().list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("addresses")
      Address.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.addresses)
      writer.name("scannedCardUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scannedCardUrl)
      // No name is written first, so Connection's fields join the contact object instead of
      // nesting under a key.
      ConnectionImpl_ResponseAdapter.Connection.toJson(writer, customScalarAdapters, value.connection)
      PublicPersonBasicsImpl_ResponseAdapter.PublicPersonBasics.toJson(writer, customScalarAdapters, value.publicPersonBasics)
    }
  }
}
