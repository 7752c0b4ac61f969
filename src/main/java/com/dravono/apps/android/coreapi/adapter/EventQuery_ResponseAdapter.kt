/*
 * Converts the JSON response of EventQuery into its Kotlin model classes and back, with one
 * adapter object for each nested selection. Each fromJson reads the fields of one JSON object by
 * their position in its RESPONSE_NAMES list and keeps them in local nullable variables. It then
 * builds the model and fails on any missing required field. Each toJson writes the same keys in
 * the same order. Data leads to Event, and Event reaches the other adapters through obj(), list()
 * and nullable() wrappers. Adapters that carry a fragment read __typename, rewind the reader and
 * pass the same object to the fragment's adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.android.coreapi.fragment.AddressImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventViewFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorSponsor
import com.dravono.apps.android.coreapi.fragment.ExhibitorSponsorImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RegistrationSettingsImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UrlSponsor
import com.dravono.apps.android.coreapi.fragment.UrlSponsorImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BraroTecAndConditionsResponseImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BraroTecImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventViewsLayout_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_LanguageEnum_ResponseAdapter
import java.time.ZonedDateTime

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * The nested objects keep no mutable state, only read-only name lists, so every caller shares one
 * instance of each.
 */
object EventQuery_ResponseAdapter {
  /**
   * Root adapter for the query result, whose only key is "event".
   */
  object Data : Adapter<EventQuery.Data> {
    /**
     * The position of a name in this list is the number that selectName returns for it, and that
     * number chooses the when branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    /**
     * Assumes the reader is already inside the root object; opening and closing it is left to the
     * caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Data {
      var event: EventQuery.Event? = null

      // Keeps reading keys until selectName gives a number that no branch handles, then breaks out
      // with whatever has been collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering opens and closes the nested event object around
          // Event.fromJson, and the JSON is streamed straight through.
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // event is required, so a response with no "event" key makes the !! throw a
      // NullPointerException instead of returning a partial Data.
      return EventQuery.Data(
        event = event!!
      )
    }

    /**
     * Writes only the key and its value; the enclosing braces belong to the caller, in the same
     * way as in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.Data
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Adapter for the event object itself, the widest selection here, with 25 keys.
   */
  object Event : Adapter<EventQuery.Event> {
    /**
     * Each index here must match its when branch in fromJson; for example, "beginsAt" sits at
     * position 13, so selectName returning 13 runs the beginsAt branch. Adding a field means
     * keeping this list, the branch number, the local variable, the constructor argument and the
     * toJson write in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "title", "timezone", "type", "bannerUrl",
        "contents", "ticketTypes", "sponsorsByCategory", "registrationSettings", "userStatus",
        "htmlDescription", "twitterHashtag", "beginsAt", "endsAt", "address", "longitude",
        "latitude", "configuration", "translationLanguages", "advertisements", "banner",
        "eventPerson", "community", "userTermsAndCondition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Event {
      // Every field starts as null so that a key absent from the JSON can be told apart; required
      // fields are checked with !! only when the model is built.
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      var timezone: String? = null
      var type: Core_EventTypeEnum? = null
      var bannerUrl: String? = null
      var contents: EventQuery.Contents? = null
      var ticketTypes: List<EventQuery.TicketType>? = null
      var sponsorsByCategory: List<EventQuery.SponsorsByCategory?>? = null
      var registrationSettings: EventQuery.RegistrationSettings? = null
      var userStatus: EventQuery.UserStatus? = null
      var htmlDescription: String? = null
      var twitterHashtag: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var address: EventQuery.Address? = null
      var longitude: Double? = null
      var latitude: Double? = null
      var configuration: EventQuery.Configuration? = null
      var translationLanguages: List<Core_LanguageEnum>? = null
      var advertisements: List<EventQuery.Advertisement>? = null
      var banner: EventQuery.Banner? = null
      var eventPerson: EventQuery.EventPerson? = null
      var community: EventQuery.Community? = null
      var userTermsAndConditions: List<EventQuery.UserTermsAndCondition>? = null

      // Keys may come in any order; each branch overwrites its variable, so a repeated key leaves
      // the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null schema fields such as id and title use StringAdapter; nullable ones such as
          // slug use NullableStringAdapter and may yield null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter turns the JSON string into Core_EventTypeEnum; the generated adapter
          // decides what happens with an unknown value.
          4 -> type = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
          // list().nullable() lets the whole list be JSON null, which leaves ticketTypes null, but
          // every element present must be a ticket type object.
          7 -> ticketTypes = TicketType.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // The wrapper order is the reverse of ticketTypes: the list itself is required, while
          // single entries may be null.
          8 -> sponsorsByCategory =
              SponsorsByCategory.obj().nullable().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, so RegistrationSettings.fromJson can rewind it
          // and read it a second time for its fragment.
          9 -> registrationSettings = RegistrationSettings.obj(true).fromJson(reader,
              customScalarAdapters)
          10 -> userStatus = UserStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> twitterHashtag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The ZonedDateTime comes from whichever adapter is registered in customScalarAdapters
          // for the Core_DateTime scalar; endsAt on the next line uses the same lookup.
          13 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          14 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // Buffered for the same rewind reason as registrationSettings, and wrapped in nullable()
          // so a JSON null leaves address null.
          15 -> address = Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The coordinates are optional and independent, so one may be present without the other.
          16 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          17 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> configuration = Configuration.obj().fromJson(reader, customScalarAdapters)
          // The list may be null as a whole, but each entry must map to a Core_LanguageEnum value.
          19 -> translationLanguages =
              Core_LanguageEnum_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Each advertisement object is buffered so that Advertisement.fromJson can rewind it for
          // its fragment.
          20 -> advertisements = Advertisement.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          21 -> banner = Banner.obj().nullable().fromJson(reader, customScalarAdapters)
          // The event person object is buffered and optional; EventPerson rewinds it to read its
          // fragment.
          22 -> eventPerson = EventPerson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          23 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          // The JSON key is "userTermsAndCondition" (singular) while the local variable is plural;
          // the constructor below maps it to the singular model property.
          24 -> userTermsAndConditions = UserTermsAndCondition.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Exactly ten fields are asserted with !!: id, title, type, contents, sponsorsByCategory,
      // registrationSettings, beginsAt, endsAt, configuration and community. If any of them is
      // absent, a NullPointerException aborts the whole parse. The other fields may stay null.
      return EventQuery.Event(
        id = id!!,
        slug = slug,
        title = title!!,
        timezone = timezone,
        type = type!!,
        bannerUrl = bannerUrl,
        contents = contents!!,
        ticketTypes = ticketTypes,
        sponsorsByCategory = sponsorsByCategory!!,
        registrationSettings = registrationSettings!!,
        userStatus = userStatus,
        htmlDescription = htmlDescription,
        twitterHashtag = twitterHashtag,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        address = address,
        longitude = longitude,
        latitude = latitude,
        configuration = configuration!!,
        translationLanguages = translationLanguages,
        advertisements = advertisements,
        banner = banner,
        eventPerson = eventPerson,
        community = community!!,
        userTermsAndCondition = userTermsAndConditions
      )
    }

    /**
     * Writes all 25 keys in RESPONSE_NAMES order, including those whose value is null, using the
     * same wrapper chain on each field that fromJson reads with.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.Event
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
      writer.name("type")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
      writer.name("contents")
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)
      writer.name("ticketTypes")
      TicketType.obj().list().nullable().toJson(writer, customScalarAdapters, value.ticketTypes)
      writer.name("sponsorsByCategory")
      // The same nullable().list() order as in reading, so single null categories are written as
      // JSON null inside a non-null list.
      SponsorsByCategory.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.sponsorsByCategory)
      writer.name("registrationSettings")
      // The buffering flag is also passed when writing, so each wrapper chain matches its fromJson
      // counterpart exactly.
      RegistrationSettings.obj(true).toJson(writer, customScalarAdapters,
          value.registrationSettings)
      writer.name("userStatus")
      UserStatus.obj().nullable().toJson(writer, customScalarAdapters, value.userStatus)
      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)
      writer.name("twitterHashtag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.twitterHashtag)
      writer.name("beginsAt")
      // Turning a ZonedDateTime back into JSON also needs the registered Core_DateTime adapter;
      // without it neither direction works.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("configuration")
      Configuration.obj().toJson(writer, customScalarAdapters, value.configuration)
      writer.name("translationLanguages")
      Core_LanguageEnum_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.translationLanguages)
      writer.name("advertisements")
      Advertisement.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.advertisements)
      writer.name("banner")
      Banner.obj().nullable().toJson(writer, customScalarAdapters, value.banner)
      writer.name("eventPerson")
      EventPerson.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventPerson)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
      // Written under the singular key so that the output can be read back by fromJson.
      writer.name("userTermsAndCondition")
      UserTermsAndCondition.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.userTermsAndCondition)
    }
  }

  /**
   * Adapter for the event's community, which carries only a required id.
   */
  object Community : Adapter<EventQuery.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Community {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A community object with no "id" key throws at the !!.
      return EventQuery.Community(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.Community
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the event contents: a layout enum and the list of views.
   */
  object Contents : Adapter<EventQuery.Contents> {
    val RESPONSE_NAMES: List<String> = listOf("viewsLayout", "views")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Contents {
      var viewsLayout: Core_EventViewsLayout? = null
      var views: List<EventQuery.View>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewsLayout = Core_EventViewsLayout_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Every view is buffered by obj(true) because View.fromJson rewinds; neither the list
          // nor any of its elements may be null.
          1 -> views = View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a contents object lacking either key fails here.
      return EventQuery.Contents(
        viewsLayout = viewsLayout!!,
        views = views!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.Contents
    ) {
      writer.name("viewsLayout")
      Core_EventViewsLayout_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewsLayout)
      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Reads a view's __typename, then takes the rest of its data from EventViewFragment.
   */
  object View : Adapter<EventQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.View {
      var __typename: String? = null

      while (true) {
        // The first pass collects only __typename; all other keys of the view are left to the
        // fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Puts the reader back at the start of this object, so the fragment adapter sees every key
      // from the beginning, __typename included. This works only because the element was buffered
      // by obj(true) in Contents.
      reader.rewind()
      // The fragment is parsed for every view whatever its __typename, unlike Sponsor, which
      // checks the type first.
      val eventViewFragment = EventViewFragmentImpl_ResponseAdapter.EventViewFragment.fromJson(
          reader, customScalarAdapters)

      // __typename is required; the fragment result is stored beside it rather than merged into
      // it.
      return EventQuery.View(
        __typename = __typename!!,
        eventViewFragment = eventViewFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its own keys into the same object,
     * producing one flat JSON object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.View
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventViewFragmentImpl_ResponseAdapter.EventViewFragment.toJson(writer, customScalarAdapters,
          value.eventViewFragment)
    }
  }

  /**
   * Adapter for the event's configuration: three required color strings, kept as plain text with
   * no parsing or checks on their format.
   */
  object Configuration : Adapter<EventQuery.Configuration> {
    val RESPONSE_NAMES: List<String> = listOf("primaryColor", "buttonsColor", "textColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Configuration {
      var primaryColor: String? = null
      var buttonsColor: String? = null
      var textColor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonsColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> textColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any of the three keys is missing, a NullPointerException is thrown, not a default
      // color.
      return EventQuery.Configuration(
        primaryColor = primaryColor!!,
        buttonsColor = buttonsColor!!,
        textColor = textColor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.Configuration
    ) {
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("buttonsColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonsColor)
      writer.name("textColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.textColor)
    }
  }

  /**
   * Adapter for a ticket type, of which only the id is selected.
   */
  object TicketType : Adapter<EventQuery.TicketType> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.TicketType {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventQuery.TicketType(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.TicketType
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for one sponsor category: its name and its list of sponsors.
   */
  object SponsorsByCategory : Adapter<EventQuery.SponsorsByCategory> {
    val RESPONSE_NAMES: List<String> = listOf("name", "sponsors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.SponsorsByCategory {
      var name: String? = null
      var sponsors: List<EventQuery.Sponsor?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each sponsor object may be null; non-null ones are buffered so that Sponsor can rewind
          // them once for each fragment it reads.
          1 -> sponsors = Sponsor.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name and sponsors are required, though the sponsor list may contain null entries.
      return EventQuery.SponsorsByCategory(
        name = name!!,
        sponsors = sponsors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.SponsorsByCategory
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsors")
      Sponsor.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.sponsors)
    }
  }

  /**
   * Adapter for a sponsor, whose data comes from one of two fragments chosen by __typename.
   */
  object Sponsor : Adapter<EventQuery.Sponsor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Sponsor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with an IllegalStateException and a readable message, not a NullPointerException,
      // because __typename is needed before any fragment can be chosen.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment is read only when the typename matches its possible types.
      var exhibitorSponsor: ExhibitorSponsor? = null
      // The check is true when __typename is among the listed possible types. For example, a
      // __typename of "Core_SponsorExhibitor" reads exhibitorSponsor, while "Core_Sponsor" skips
      // it and reads only urlSponsor.
      if (possibleTypes("Core_SponsorExhibitor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds before each fragment, because the earlier pass, and any earlier fragment, has
        // already moved past the object's keys.
        reader.rewind()
        exhibitorSponsor = ExhibitorSponsorImpl_ResponseAdapter.ExhibitorSponsor.fromJson(reader,
            customScalarAdapters)
      }
      // Starts as null and stays null unless the "Core_Sponsor" check below passes.
      var urlSponsor: UrlSponsor? = null
      // Evaluated on its own, not as an else branch, so the result of the first check does not
      // decide this one.
      if (possibleTypes("Core_Sponsor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // A second rewind is needed here even after the exhibitor fragment has read the object.
        reader.rewind()
        urlSponsor = UrlSponsorImpl_ResponseAdapter.UrlSponsor.fromJson(reader,
            customScalarAdapters)
      }

      // When __typename matches neither list, both fragments are null and only the type name
      // survives.
      return EventQuery.Sponsor(
        __typename = __typename,
        exhibitorSponsor = exhibitorSponsor,
        urlSponsor = urlSponsor
      )
    }

    /**
     * The JSON output depends on which fragment fields are non-null, not on re-checking
     * __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.Sponsor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A fragment is written only when present, and its keys go into the same object after
      // __typename.
      if (value.exhibitorSponsor != null) {
        ExhibitorSponsorImpl_ResponseAdapter.ExhibitorSponsor.toJson(writer, customScalarAdapters,
            value.exhibitorSponsor)
      }

      if (value.urlSponsor != null) {
        UrlSponsorImpl_ResponseAdapter.UrlSponsor.toJson(writer, customScalarAdapters,
            value.urlSponsor)
      }
    }
  }

  /**
   * Adapter for the event's registration settings, taken whole from the RegistrationSettings
   * fragment after __typename is read.
   */
  object RegistrationSettings : Adapter<EventQuery.RegistrationSettings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.RegistrationSettings {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffered reader given by RegistrationSettings.obj(true) in Event; rewinding lets
      // the fragment start from the first key.
      reader.rewind()
      val registrationSettings = RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.fromJson(reader,
          customScalarAdapters)

      // __typename must be present; the fragment adapter makes its own checks on its fields.
      return EventQuery.RegistrationSettings(
        __typename = __typename!!,
        registrationSettings = registrationSettings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.RegistrationSettings
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment keys follow __typename in the same object.
      RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.toJson(writer,
          customScalarAdapters, value.registrationSettings)
    }
  }

  /**
   * Adapter for the current user's status on the event: two required flags.
   */
  object UserStatus : Adapter<EventQuery.UserStatus> {
    val RESPONSE_NAMES: List<String> = listOf("isAdmin", "isAttending")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.UserStatus {
      var isAdmin: Boolean? = null
      var isAttending: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAttending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both flags are required, so a status object lacking either key throws here; a JSON null
      // for the whole status is handled by nullable() in Event.
      return EventQuery.UserStatus(
        isAdmin = isAdmin!!,
        isAttending = isAttending!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.UserStatus
    ) {
      writer.name("isAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdmin)
      writer.name("isAttending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAttending)
    }
  }

  /**
   * Adapter for the event banner; unlike most adapters here, it has no required field.
   */
  object Banner : Adapter<EventQuery.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("imageUrl", "embeddedVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Banner {
      var imageUrl: String? = null
      var embeddedVideo: EventQuery.EmbeddedVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The embedded video object is buffered because EmbeddedVideo rewinds it for its union
          // fragment, and it may be JSON null.
          1 -> embeddedVideo = EmbeddedVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! is used, so a banner object with neither key gives a Banner with both fields null.
      return EventQuery.Banner(
        imageUrl = imageUrl,
        embeddedVideo = embeddedVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.Banner
    ) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("embeddedVideo")
      EmbeddedVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.embeddedVideo)
    }
  }

  /**
   * Adapter for the banner's embedded video, whose fields come from the EmbeddedVideoUnion
   * fragment.
   */
  object EmbeddedVideo : Adapter<EventQuery.EmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.EmbeddedVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding gives the union fragment adapter the whole object, so it can read __typename
      // again if it needs it.
      reader.rewind()
      val embeddedVideoUnion =
          EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader,
          customScalarAdapters)

      return EventQuery.EmbeddedVideo(
        __typename = __typename!!,
        embeddedVideoUnion = embeddedVideoUnion
      )
    }

    /**
     * Writes __typename, then the union fragment's keys, into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.EmbeddedVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters,
          value.embeddedVideoUnion)
    }
  }

  /**
   * Adapter for the event person. It reads isScanningBadgesAllowed itself as well as a fragment,
   * so the object is read twice.
   */
  object EventPerson : Adapter<EventQuery.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "isScanningBadgesAllowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.EventPerson {
      var __typename: String? = null
      var isScanningBadgesAllowed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // This flag is read in the first pass; after the rewind below, the fragment adapter
          // meets the same key again.
          1 -> isScanningBadgesAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Requires the buffering from EventPerson.obj(true) in Event; without it the fragment could
      // not re-read the object.
      reader.rewind()
      val braroTecAndConditionsResponse =
          BraroTecAndConditionsResponseImpl_ResponseAdapter.BraroTecAndConditionsResponse.fromJson(reader,
          customScalarAdapters)

      // Both __typename and isScanningBadgesAllowed are required, and a missing key throws at the
      // !!.
      return EventQuery.EventPerson(
        __typename = __typename!!,
        isScanningBadgesAllowed = isScanningBadgesAllowed!!,
        braroTecAndConditionsResponse = braroTecAndConditionsResponse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.EventPerson
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("isScanningBadgesAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isScanningBadgesAllowed)

      // The fragment's keys are written after the two direct fields, into the same object.
      BraroTecAndConditionsResponseImpl_ResponseAdapter.BraroTecAndConditionsResponse.toJson(writer,
          customScalarAdapters, value.braroTecAndConditionsResponse)
    }
  }

  /**
   * Adapter for one entry of the user's terms-and-conditions list, filled from the BraroTec
   * fragment.
   */
  object UserTermsAndCondition : Adapter<EventQuery.UserTermsAndCondition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.UserTermsAndCondition {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each list element is buffered by UserTermsAndCondition.obj(true) in Event, so this rewind
      // starts at that element's first key.
      reader.rewind()
      val braroTec = BraroTecImpl_ResponseAdapter.BraroTec.fromJson(reader, customScalarAdapters)

      return EventQuery.UserTermsAndCondition(
        __typename = __typename!!,
        braroTec = braroTec
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.UserTermsAndCondition
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BraroTecImpl_ResponseAdapter.BraroTec.toJson(writer, customScalarAdapters, value.braroTec)
    }
  }

  /**
   * Adapter for one advertisement, whose data comes wholly from EventAdvertisementFragment.
   */
  object Advertisement : Adapter<EventQuery.Advertisement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Advertisement {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the element buffered by Advertisement.obj(true) so that the fragment reads it from
      // the start.
      reader.rewind()
      val eventAdvertisementFragment =
          EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader,
          customScalarAdapters)

      return EventQuery.Advertisement(
        __typename = __typename!!,
        eventAdvertisementFragment = eventAdvertisementFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.Advertisement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer,
          customScalarAdapters, value.eventAdvertisementFragment)
    }
  }

  /**
   * Adapter for the event address, which wraps the Address fragment model under the property
   * address.
   */
  object Address : Adapter<EventQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery.Address {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Works because Event reads this object through Address.obj(true), which buffers it.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      // The outer model keeps __typename apart from the fragment, which holds the actual address
      // fields.
      return EventQuery.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventQuery.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its keys after __typename, so the output stays a single flat address
      // object.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }
}
