/*
 * Converts between Apollo JSON streams and the EventPerson fragment model, with one adapter object
 * each for the person, its address and its two phone numbers. Reading a person first collects the
 * listed scalar fields and nested objects. It then rewinds the reader and lets the
 * BasicEventPersonInfo adapter read the same JSON object again, which is how the embedded fragment
 * is filled in. Address works the same way with the Address fragment adapter, so both need a
 * reader that can rewind to the start of their object. Writing reverses the path, emitting names
 * and values into an object the caller has already opened.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventPersonImpl_ResponseAdapter {
  object EventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.EventPerson> {
    /**
     * Each index in this list is a branch number in fromJson's when, so adding or reordering a
     * name means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "hasPendingChanges", "address", "photoUrl",
        "firstName", "lastName", "jobTitle", "organization", "biography", "landlinePhone", "mobilePhone", "websiteUrl", "email")

    /**
     * Precondition: the reader sits inside this person's object and can rewind to its start, which
     * a caller gets by wrapping this adapter with obj(true). Fields are matched by name through
     * selectName rather than by position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPerson {
      var __typename: String? = null
      var id: String? = null
      var hasPendingChanges: Boolean? = null
      var address: com.dravono.apps.android.coreapi.fragment.EventPerson.Address? = null
      var photoUrl: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var biography: String? = null
      var landlinePhone: com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone? = null
      var mobilePhone: com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone? = null
      var websiteUrl: String? = null
      var email: String? = null

      // Each listed name stores its value in the matching local. The else branch ends the loop
      // once selectName reports no further listed name, normally at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename and id use the non-null StringAdapter; every other field here accepts
          // JSON null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasPendingChanges = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Address is wrapped with obj(true) so its object is buffered, because Address.fromJson
          // calls rewind. The phone adapters never rewind, so their obj() wrappers are unbuffered.
          3 -> address = Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> landlinePhone = LandlinePhone.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> mobilePhone = MobilePhone.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of this object so the BasicEventPersonInfo adapter can pick
      // its own fields from the same JSON. Without it, that adapter would start at the object's
      // end and find nothing.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      // A missing __typename or id makes the !! throw a NullPointerException, while any other
      // absent field simply stays null. For example, {"__typename":"X","id":"7"} yields a person
      // with id 7 and all listed optional fields null, provided the BasicEventPersonInfo adapter
      // also accepts that object.
      return com.dravono.apps.android.coreapi.fragment.EventPerson(
        __typename = __typename!!,
        id = id!!,
        hasPendingChanges = hasPendingChanges,
        address = address,
        photoUrl = photoUrl,
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        biography = biography,
        landlinePhone = landlinePhone,
        mobilePhone = mobilePhone,
        websiteUrl = websiteUrl,
        email = email,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    /**
     * Writes every listed field in RESPONSE_NAMES order, emitting JSON null for null values rather
     * than omitting them. It then lets the BasicEventPersonInfo adapter append its fields to the
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPerson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasPendingChanges")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPendingChanges)
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
      // The six plain optional strings are written from name/value pairs in a fixed order; this
      // pairs list is rebuilt on each call.
      listOf("photoUrl" to value.photoUrl, "firstName" to value.firstName, "lastName" to value.lastName,
          "jobTitle" to value.jobTitle, "organization" to value.organization, "biography" to value.biography).forEach { (name, text) ->
        writer.name(name)
        NullableStringAdapter.toJson(writer, customScalarAdapters, text)
      }
      writer.name("landlinePhone")
      LandlinePhone.obj().nullable().toJson(writer, customScalarAdapters, value.landlinePhone)
      writer.name("mobilePhone")
      MobilePhone.obj().nullable().toJson(writer, customScalarAdapters, value.mobilePhone)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Holds the address's __typename together with the Address fragment read from the same object.
   */
  object Address : Adapter<com.dravono.apps.android.coreapi.fragment.EventPerson.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPerson.Address {
      var __typename: String? = null
      // Loops while the next listed name is __typename; any other selectName result, once no
      // listed name remains, ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // This rewind is why EventPerson wraps this adapter with obj(true): the object must be
      // buffered for the Address fragment adapter to reread it from the start.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      // A missing __typename throws a NullPointerException here through !!.
      return com.dravono.apps.android.coreapi.fragment.EventPerson.Address(__typename = __typename!!, address = address)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPerson.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * LandlinePhone and MobilePhone are read the same way: one nullable formattedNumber and no
   * rewind. A missing or null number yields an object whose formattedNumber is null.
   */
  object LandlinePhone : Adapter<com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone {
      var formattedNumber: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone(formattedNumber = formattedNumber)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }

  object MobilePhone : Adapter<com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone {
      var formattedNumber: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone(formattedNumber = formattedNumber)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }
}
