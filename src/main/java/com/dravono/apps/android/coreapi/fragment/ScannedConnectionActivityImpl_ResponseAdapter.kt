/*
 * Converts the JSON for a scanned-connection activity to and from Kotlin objects, with one Adapter
 * object per nested selection. The top adapter reads its own fields and hands the nested objects
 * to Scan, Event and Community; Scan in turn hands its nested objects to User and EventPerson.
 * When a type also carries a fragment (activity base fields, basic user info, basic event person
 * info), the adapter first reads its own fields. It then rewinds the reader so the fragment
 * adapter can read the same object again. toJson works the same way: it writes its own fields,
 * then the fragment adapter writes into the same open object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionScanActivityKind_ResponseAdapter
import java.time.ZonedDateTime

object ScannedConnectionActivityImpl_ResponseAdapter {

  object ScannedConnectionActivity : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity> {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * cases in the when below; for example, a "kind" key yields 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "scan", "event", "community", "kind")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity {
      var __typename: String? = null
      var scan: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan? = null
      var event: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event? = null
      var community: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community? = null
      var kind: Core_ConnectionScanActivityKind? = null
      // Fields may arrive in any order, and each recognised name fills its own slot. Any result
      // other than 0 to 4 ends the loop. If a key appears twice, the later value replaces the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> scan = Scan.obj().fromJson(reader, customScalarAdapters)
          // Only event and community are wrapped in nullable(), so they are the only fields that
          // may be null in both the JSON and the result.
          2 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> community = Community.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> kind = Core_ConnectionScanActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This must come after the rewind, so that the fragment adapter starts again at the object's
      // first name and picks out the fields it needs. The reader passed in must support rewinding.
      val activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)

      // The !! checks throw when __typename, scan or kind never appeared in the object, while
      // event and community simply stay null.
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity(
        __typename = __typename!!,
        scan = scan!!,
        event = event,
        community = community,
        kind = kind!!,
        activityBaseFields = activityBaseFields
      )
    }

    /**
     * Writes only names and values; the caller, such as the obj() wrapper, opens and closes the
     * surrounding JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("scan")
      Scan.obj().toJson(writer, customScalarAdapters, value.scan)

      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)

      writer.name("community")
      Community.obj().nullable().toJson(writer, customScalarAdapters, value.community)

      writer.name("kind")
      Core_ConnectionScanActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

      // Written last, so the fragment's fields go into the same object as the fields above,
      // matching the rewind in fromJson.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }
  }

  /**
   * Reads the scan record: the scanned user, an optional event person entry, and the time of the
   * scan.
   */
  object Scan : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan> {
    val RESPONSE_NAMES: List<String> = listOf("user", "eventPerson", "scannedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan {
      var user: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User? = null
      var eventPerson: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson? = null
      var scannedAt: ZonedDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before calling User.fromJson, which needs the
          // buffer because it rewinds to read BasicUserInfo. EventPerson is buffered for the same
          // reason.
          0 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          1 -> eventPerson = EventPerson.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // scannedAt is a custom scalar: the adapter registered for Core_DateTime in
          // customScalarAdapters turns the JSON value into a ZonedDateTime, and toJson uses the
          // same lookup to write it back.
          2 -> scannedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // user and scannedAt are required and throw through !! when absent; eventPerson may be null.
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan(
        user = user!!,
        eventPerson = eventPerson,
        scannedAt = scannedAt!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)

      writer.name("eventPerson")
      EventPerson.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventPerson)

      writer.name("scannedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.scannedAt)
    }
  }

  /**
   * Reads only __typename itself and leaves every other field to the BasicEventPersonInfo
   * fragment.
   */
  object EventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson {
      var __typename: String? = null
      // selectName returns 0 only for "__typename", so any other result stops the loop, and a
      // repeated key overwrites the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind above depends on the reader being buffered, which Scan arranges by wrapping
      // this adapter with obj(true).
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Follows the same pattern as EventPerson, with BasicUserInfo as the fragment that reads the
   * rest of the object after the rewind.
   */
  object User : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User(
        __typename = __typename!!,
        basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields after __typename into the same object, which the obj(true)
      // wrapper in Scan opened.
      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
    }
  }

  /**
   * Reads a bare id with no fragment, so no rewind or buffering is needed, and Scan-level obj() is
   * enough.
   */
  object Event : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event {
      var id: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Throws through !! when the object has no id key.
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Has the same shape as Event: a single required id string, used when the activity names a
   * community.
   */
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community {
      var id: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community(
        id = id!!
      )
    }

    /**
     * Writes only the id; the enclosing obj().nullable() wrapper opens the object, or writes null
     * when there is no community.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
