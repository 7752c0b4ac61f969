/*
 * Converts the event fragment's JSON response to and from Kotlin objects with Apollo adapters.
 * EventBasicInfo is the entry point: its fromJson reads the event object key by key, hands each
 * nested object to the matching adapter below, and builds the fragment once the object ends, while
 * toJson writes the same keys back in a fixed order. RegistrationSettings and View read
 * __typename, rewind, and let another fragment's adapter read the same object again, which relies
 * on their callers asking for a buffered object. None of the shown toJson methods opens or closes
 * an object, so the caller must.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import java.io.IOException
import java.time.ZonedDateTime

object EventBasicInfoImpl_ResponseAdapter {
  object EventBasicInfo : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo> {
    /**
     * Positions in this list are the numbers matched in fromJson's when, so adding or reordering a
     * name here means changing its branch too; "beginsAt" is at position 2, so that key goes to
     * the date-time adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "beginsAt",
        "bannerUrl",
        "endsAt",
        "type",
        "slug",
        "timezone",
        "contents",
        "userStatus",
        "registrationSettings",
        "community"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventBasicInfo {
      // Each field starts as null so that a key absent from the response can be detected after the
      // loop, where required ones are checked with !!.
      var id: String? = null
      var title: String? = null
      var beginsAt: ZonedDateTime? = null
      var bannerUrl: String? = null
      var endsAt: ZonedDateTime? = null
      var type: Core_EventTypeEnum? = null
      var slug: String? = null
      var timezone: String? = null
      var contents: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents? = null
      var userStatus: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus? = null
      var registrationSettings: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings? = null
      var community: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community? = null
      while(true) {
        // Keys are matched by name, not by their order in the JSON, so a response that lists
        // community first fills index 11 first. A repeated key overwrites the earlier value. The
        // loop ends through the else branch once selectName returns a value outside 0 to 11.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The date-time decoding depends on an adapter for Core_DateTime, producing
          // ZonedDateTime, being registered in customScalarAdapters.
          2 -> beginsAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // bannerUrl, slug and timezone use the nullable string adapter and skip !!, so a JSON
          // null or a missing key leaves them null.
          3 -> bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> endsAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> type = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
          // Only userStatus is wrapped with nullable(); contents and community have no such
          // wrapper and are forced non-null below.
          9 -> userStatus = UserStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          // Passing true asks obj to buffer the object, which RegistrationSettings needs because
          // it rewinds and reads the object a second time.
          10 -> registrationSettings =
              RegistrationSettings.obj(true).fromJson(reader, customScalarAdapters)
          11 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never arrived throws a NullPointerException at its !!, and so does
      // an empty object, at id first.
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo(
        id = id!!,
        title = title!!,
        beginsAt = beginsAt!!,
        bannerUrl = bannerUrl,
        endsAt = endsAt!!,
        type = type!!,
        slug = slug,
        timezone = timezone,
        contents = contents!!,
        userStatus = userStatus,
        registrationSettings = registrationSettings!!,
        community = community!!
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order with the same adapters as fromJson, so the output read
     * back through fromJson fills the same fields.
     */
    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.beginsAt)
      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.endsAt)
      writer.name("type")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
      writer.name("contents")
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)
      writer.name("userStatus")
      UserStatus.obj().nullable().toJson(writer, customScalarAdapters, value.userStatus)
      writer.name("registrationSettings")
      RegistrationSettings.obj(true).toJson(writer, customScalarAdapters, value.registrationSettings)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }

  object RegistrationSettings : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings {
      // Only __typename is kept here; rewind below returns to the object's start, so the delegate
      // still sees every key.
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again to fill the fragment's fields
      reader.rewind()
      // The delegate gets the reader back at the object's start, so it picks out its own fields
      // independently of the loop above.
      val registrationSettings =
          RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings(
        __typename = __typename!!,
        registrationSettings = registrationSettings
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened here, so the delegate's fields land in the same object right after
      // __typename, matching how fromJson read both from one object.
      RegistrationSettingsImpl_ResponseAdapter.RegistrationSettings.toJson(writer,
          customScalarAdapters, value.registrationSettings)
    }
  }

  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community {
      var id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A community object without id throws here.
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community(
        id = id!!
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object UserStatus : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isAdmin",
        "isAttending"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus {
      var isAdmin: Boolean? = null
      var isAttending: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> isAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAttending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both flags are required: a userStatus object missing either one throws here, even though
      // userStatus itself may be null.
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus(
        isAdmin = isAdmin!!,
        isAttending = isAttending!!
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus
    ) {
      writer.name("isAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdmin)
      writer.name("isAttending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAttending)
    }
  }

  object Contents : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents> {
    val RESPONSE_NAMES: List<String> = listOf(
        "views"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents {
      var views: List<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() applies the buffered View adapter to each array element; an empty array gives
          // an empty list, while a missing views key throws at the !! below.
          0 -> views = View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents(
        views = views!!
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents
    ) {
      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Works like RegistrationSettings: __typename is read first, then
   * EventViewFragmentImpl_ResponseAdapter reads the object again after rewind, which relies on
   * Contents passing true to obj.
   */
  object View : Adapter<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again to fill the fragment's fields
      reader.rewind()
      val eventViewFragment =
          EventViewFragmentImpl_ResponseAdapter.EventViewFragment.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View(
        __typename = __typename!!,
        eventViewFragment = eventViewFragment
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same open object, as no nested object is
      // written here.
      EventViewFragmentImpl_ResponseAdapter.EventViewFragment.toJson(writer, customScalarAdapters,
          value.eventViewFragment)
    }
  }
}
