/*
 * Converts the person fragment between JSON and its data classes, with one adapter per type.
 * PersonFragment reads and writes eight fields and hands each element of socialNetworks,
 * phoneNumbers and addresses to the SocialNetwork, PhoneNumber or Address adapter through chained
 * obj, nullable and list wrappers. Every fromJson collects fields into local nullable variables
 * while the reader matches known keys, then builds the data class, so absent keys stay null. Every
 * toJson writes its fields by name in a fixed order, with nulls included.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_PhoneNumberEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_SocialNetworkEnum_ResponseAdapter

public object PersonFragmentImpl_ResponseAdapter {
  public object PersonFragment : Adapter<com.dravono.apps.android.coreapi.fragment.PersonFragment> {
    /**
     * Order matters here. selectName returns an index into this list, and each when branch in
     * fromJson assigns a field by that index, so reordering or inserting names without renumbering
     * the branches puts values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "email",
      "logoUrl",
      "logoThumbnail",
      "websiteUrl",
      "organization",
      "socialNetworks",
      "phoneNumbers",
      "addresses"
    )

    /**
     * A key that appears twice overwrites its earlier value, and a key that never appears leaves
     * its field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PersonFragment {
      var email: String? = null
      var logoUrl: String? = null
      var logoThumbnail: String? = null
      var websiteUrl: String? = null
      var organization: String? = null
      var socialNetworks: List<com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork?>? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber?>? = null
      var addresses: List<com.dravono.apps.android.coreapi.fragment.PersonFragment.Address?>? = null

      // The loop runs until selectName gives a result that is not an index of RESPONSE_NAMES; that
      // result falls into else and ends reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter chain from the inside out: obj() reads one JSON object with
          // SocialNetwork, nullable() lets an element be null, list() reads the array, and the
          // outer nullable() lets the whole field be null. For example, [null, {"type": …,
          // "value": "x"}] yields a two-element list whose first item is null.
          5 -> socialNetworks = SocialNetwork.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // This uses the same chain as socialNetworks, with PhoneNumber decoding each element.
          6 -> phoneNumbers = PhoneNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> addresses = Address.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an object with none of the known keys gives a PersonFragment with
      // every field null.
      return com.dravono.apps.android.coreapi.fragment.PersonFragment(
        email = email,
        logoUrl = logoUrl,
        logoThumbnail = logoThumbnail,
        websiteUrl = websiteUrl,
        organization = organization,
        socialNetworks = socialNetworks,
        phoneNumbers = phoneNumbers,
        addresses = addresses
      )
    }

    /**
     * Writes only the name and value pairs, in the same order as RESPONSE_NAMES, and not the
     * surrounding object. A null field is written as an explicit JSON null rather than being left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.PersonFragment) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("logoThumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoThumbnail)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("socialNetworks")
      // The chain that reads the list also writes it back, so null elements and a null list are
      // written as JSON nulls.
      SocialNetwork.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.socialNetworks)
      writer.name("phoneNumbers")
      PhoneNumber.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.phoneNumbers)
      writer.name("addresses")
      Address.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.addresses)
    }
  }

  /**
   * Handles one entry of socialNetworks. The obj() wrapper in PersonFragment supplies the object
   * boundaries around these two fields.
   */
  public object SocialNetwork : Adapter<com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork {
      var type: Core_SocialNetworkEnum? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum's response adapter is wrapped in nullable(), so a JSON null gives a null
          // type.
          0 -> type = Core_SocialNetworkEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork(
        type = type,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.PersonFragment.SocialNetwork) {
      writer.name("type")
      Core_SocialNetworkEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Handles one entry of phoneNumbers; countryCode is its only integer field.
   */
  public object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "number",
      "countryCode",
      "formattedNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber {
      var type: Core_PhoneNumberEnum? = null
      var number: String? = null
      var countryCode: Int? = null
      var formattedNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = Core_PhoneNumberEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // countryCode is read as a JSON number through NullableIntAdapter, while the other
          // fields are strings or the enum.
          2 -> countryCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber(
        type = type,
        number = number,
        countryCode = countryCode,
        formattedNumber = formattedNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.PersonFragment.PhoneNumber) {
      writer.name("type")
      Core_PhoneNumberEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("countryCode")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }

  /**
   * Handles one entry of addresses. All five fields are nullable strings, and any that are missing
   * stay null.
   */
  public object Address : Adapter<com.dravono.apps.android.coreapi.fragment.PersonFragment.Address> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "street",
      "city",
      "postCode",
      "country",
      "state"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PersonFragment.Address {
      var street: String? = null
      var city: String? = null
      var postCode: String? = null
      var country: String? = null
      var state: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> postCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.PersonFragment.Address(
        street = street,
        city = city,
        postCode = postCode,
        country = country,
        state = state
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.PersonFragment.Address) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("postCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postCode)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      // state is the last field written; the enclosing object is closed by the obj() wrapper, not
      // here.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
