/*
 * Converts the JSON response of the EventPersonQuery operation to and from its Kotlin model
 * classes, with one nested Apollo Adapter per selected object type. Data reads the root and hands
 * "profile" and "event" to Profile and Event, and Profile hands its nested objects to Company,
 * Address, MobilePhone, LandlinePhone, SocialNetwork and Type. Adapters whose model includes a
 * fragment read their own fields, call reader.rewind() and let the fragment adapter read the same
 * object again. That is why those adapters are always reached through obj(true), which buffers the
 * object so it can be rewound. In toJson the fragment fields are written into the same JSON
 * object, after the plain fields.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.AddressImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.CompanyImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SocialNetworkImpl_ResponseAdapter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventPersonQuery_ResponseAdapter {

  /**
   * Reads and writes the root object of the response; it is the entry point that reaches all other
   * adapters here.
   */
  object Data : Adapter<EventPersonQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.Data {
      var profile: EventPersonQuery.Profile?  = null
      var event: EventPersonQuery.Event?  = null

      // selectName returns the position of the next known key in RESPONSE_NAMES, so branch 0 is
      // "profile" and branch 1 is "event"; any other result, which ends the object, leaves the
      // loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj(true).fromJson(reader, customScalarAdapters)
          // Event is wrapped in nullable(), so a JSON null for "event" gives a null field instead
          // of a failure.
          1 -> event = Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // profile is required, so a response without a "profile" key throws at profile!! rather than
      // building a partial model.
      return EventPersonQuery.Data(
        profile = profile!!,
        event = event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventPersonQuery.Data,
    ) {
      // Both keys are always written, and a null event is written as a JSON null by the nullable()
      // wrapper.
      writer.name("profile")
      Profile.obj(true).toJson(writer, customScalarAdapters, value.profile)

      writer.name("event")
      Event.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.event)

    }

    /**
     * The order of this list sets the numbers matched in fromJson, so adding or moving a name
     * means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("profile", "event")
  }

  /**
   * Reads the __typename of an address object, then rewinds and lets the address fragment adapter
   * read the whole object again for its own fields.
   */
  object Address : Adapter<EventPersonQuery.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.Address {
      var __typename: String? = null

      // The loop keeps going while the key found is "__typename" (index 0) and stops at the first
      // other result, which ends the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields; rewinding needs the buffered reader given by Address.obj(true) in
      // Profile.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      return EventPersonQuery.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventPersonQuery.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields with no name of its own, so they join the object
      // that already holds __typename.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same read-then-rewind pattern as Address, with the company fragment adapter filling the
   * company field.
   */
  object Company : Adapter<EventPersonQuery.Company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.Company {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val company = CompanyImpl_ResponseAdapter.Company.fromJson(reader, customScalarAdapters)

      return EventPersonQuery.Company(
        __typename = __typename!!,
        company = company
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventPersonQuery.Company,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CompanyImpl_ResponseAdapter.Company.toJson(writer, customScalarAdapters, value.company)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same pattern again for the event object, whose extra fields come from the basic event info
   * fragment adapter.
   */
  object Event : Adapter<EventPersonQuery.Event> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.Event {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // Data reads this through Event.obj(true), which is what makes the rewind just above
      // possible.
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)

      return EventPersonQuery.Event(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventPersonQuery.Event,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the profile object in three passes over the same buffered object: first its own eighteen
   * fields, then the community details fragment, then, only when the variable is true, the event
   * details fragment.
   */
  object Profile : Adapter<EventPersonQuery.Profile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.Profile {
      var __typename: String? = null
      var id: String? = null
      var userId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var photoUrl: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var email: String? = null
      var company: EventPersonQuery.Company? = null
      var biography: String? = null
      var tags: List<String>? = null
      var websiteUrl: String? = null
      var address: EventPersonQuery.Address? = null
      var mobilePhone: EventPersonQuery.MobilePhone? = null
      var landlinePhone: EventPersonQuery.LandlinePhone? = null
      var socialNetworks: List<EventPersonQuery.SocialNetwork>? = null
      var type: EventPersonQuery.Type? = null

      // Each branch number is a position in RESPONSE_NAMES, for example "email" is index 8 and so
      // lands in branch 8.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> userId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Company, Address and SocialNetwork use obj(true) because their adapters rewind, while
          // MobilePhone, LandlinePhone and Type use obj() because theirs never do.
          9 -> company = Company.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tags is a list of non-null strings with no nullable() wrapper, so a JSON null for the
          // list or for any of its items is not accepted.
          11 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          12 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> address = Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> mobilePhone = MobilePhone.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> landlinePhone = LandlinePhone.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> socialNetworks = SocialNetwork.obj(true).list().fromJson(reader, customScalarAdapters)
          17 -> type = Type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the profile object so the community details fragment adapter can
      // read the fields it needs, including ones already read above.
      reader.rewind()
      val eventPersonDetailsAtCommunity =
          EventPersonDetailsAtCommunityImpl_ResponseAdapter.EventPersonDetailsAtCommunity.fromJson(reader,
          customScalarAdapters)
      // The event details fragment is only read when the "eventIdExists" variable is set
      val eventPersonDetailsAtEvent = if(variable("eventIdExists")
          .evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
        // The first fragment adapter has read the object to its end, so a second rewind is needed
        // before the event details fragment can read it.
        reader.rewind()
        EventPersonDetailsAtEventImpl_ResponseAdapter.EventPersonDetailsAtEvent.fromJson(reader,
            customScalarAdapters)
      } else {
        // With the variable false the event details stay null, and toJson then writes none of that
        // fragment's fields.
        null
      }

      // __typename, id, firstName, lastName, tags and socialNetworks are required here, so a
      // missing key for any of them throws at its !! instead of returning a profile.
      return EventPersonQuery.Profile(
        __typename = __typename!!,
        id = id!!,
        userId = userId,
        firstName = firstName!!,
        lastName = lastName!!,
        photoUrl = photoUrl,
        jobTitle = jobTitle,
        organization = organization,
        email = email,
        company = company,
        biography = biography,
        tags = tags!!,
        websiteUrl = websiteUrl,
        address = address,
        mobilePhone = mobilePhone,
        landlinePhone = landlinePhone,
        socialNetworks = socialNetworks!!,
        type = type,
        eventPersonDetailsAtCommunity = eventPersonDetailsAtCommunity,
        eventPersonDetailsAtEvent = eventPersonDetailsAtEvent
      )
    }

    /**
     * Writes the profile's own fields in RESPONSE_NAMES order, then adds the fragment fields into
     * the same JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventPersonQuery.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("userId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.userId)

      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("company")
      Company.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.company)

      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)

      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.tags)

      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)

      writer.name("address")
      Address.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.address)

      writer.name("mobilePhone")
      MobilePhone.obj().nullable().toJson(writer,
          customScalarAdapters, value.mobilePhone)

      writer.name("landlinePhone")
      LandlinePhone.obj().nullable().toJson(writer,
          customScalarAdapters, value.landlinePhone)

      writer.name("socialNetworks")
      SocialNetwork.obj(true).list().toJson(writer,
          customScalarAdapters, value.socialNetworks)

      writer.name("type")
      Type.obj().nullable().toJson(writer,
          customScalarAdapters, value.type)

      // Fields shared between the profile and a fragment may be written more than once into the
      // same object; this method does nothing to avoid that.
      EventPersonDetailsAtCommunityImpl_ResponseAdapter.EventPersonDetailsAtCommunity.toJson(writer, customScalarAdapters, value.eventPersonDetailsAtCommunity)
      // Mirrors the read side: the event details fragment is written only when it was read, that
      // is, when it is not null.
      if (value.eventPersonDetailsAtEvent != null) {
        EventPersonDetailsAtEventImpl_ResponseAdapter.EventPersonDetailsAtEvent.toJson(writer, customScalarAdapters, value.eventPersonDetailsAtEvent)
      }
    }

    /**
     * Eighteen names, indexed 0 to 17, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "userId", "firstName", "lastName", "photoUrl", "jobTitle", "organization", "email", "company", "biography", "tags", "websiteUrl", "address", "mobilePhone", "landlinePhone", "socialNetworks", "type")
  }

  /**
   * Holds only an optional formatted number and has no fragment, so it reads the object once and
   * never rewinds.
   */
  object MobilePhone : Adapter<EventPersonQuery.MobilePhone> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.MobilePhone {
      var formattedNumber: String? = null

      // A missing or null "formattedNumber" leaves the field null, and any other key only ends the
      // loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }

      return EventPersonQuery.MobilePhone(
        formattedNumber = formattedNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventPersonQuery.MobilePhone,
    ) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }

    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")
  }

  /**
   * Same shape as MobilePhone: one optional formatted number, read in a single pass.
   */
  object LandlinePhone : Adapter<EventPersonQuery.LandlinePhone> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.LandlinePhone {
      var formattedNumber: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }

      return EventPersonQuery.LandlinePhone(
        formattedNumber = formattedNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventPersonQuery.LandlinePhone,
    ) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }

    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")
  }

  /**
   * Reads __typename, then rewinds so the social network fragment adapter can read the same
   * element; Profile applies it to each element of the socialNetworks list.
   */
  object SocialNetwork : Adapter<EventPersonQuery.SocialNetwork> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.SocialNetwork {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Works because Profile wraps this adapter in obj(true) before list(), so each list element
      // is buffered on its own.
      reader.rewind()
      val socialNetwork =
          SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)

      return EventPersonQuery.SocialNetwork(
        __typename = __typename!!,
        socialNetwork = socialNetwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventPersonQuery.SocialNetwork,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Holds one required string named "value"; its adapter reads the object in one pass with no
   * rewind.
   */
  object Type : Adapter<EventPersonQuery.Type> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonQuery.Type {
      var value: String? = null

      // The loop keeps the last "value" found; if the key never appears, value!! below throws.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        value = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return EventPersonQuery.Type(
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventPersonQuery.Type,
    ) {
      // The key written here must stay the same as the single name in RESPONSE_NAMES so that
      // written output can be read back.
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
  }
}
