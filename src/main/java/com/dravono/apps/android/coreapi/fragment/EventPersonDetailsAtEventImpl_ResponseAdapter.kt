/*
 * Converts JSON for the EventPersonDetailsAtEvent fragment into nested Kotlin values and back,
 * with one adapter object per selection. The root adapter reads userInfo, connectionInfo and
 * withEvent, and hands each to its nested adapter wrapped by obj(). WithEvent in turn walks five
 * arrays with the item adapters. Adapters that spread another fragment read their own keys,
 * rewind, and pass the whole object to that fragment's adapter, so every one of them is reached
 * through obj(true), which buffers the object so it can be rewound. Writing mirrors reading: each
 * toJson emits its named fields, then lets the spread fragment write into the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters for the EventPersonDetailsAtEvent fragment and its nested selections.
// Where a selection spreads another fragment, the reader is rewound so that fragment's
// adapter reads the same object again.
public object EventPersonDetailsAtEventImpl_ResponseAdapter {
  /**
   * Adapter for one element of WithEvent.attendeeOnPlannings. It keeps only __typename itself and
   * leaves every other field of the element to the ProgramBasicInfoWithBasicAgendaConflict
   * fragment adapter.
   */
  public object AttendeeOnPlanning :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning> {
    /**
     * A key's position in this list is the number selectName returns for it, so the when branches
     * below must stay in the same order as these strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning {
      var __typename: String? = null

      // Keys may arrive in any order. selectName skips keys that are not in RESPONSE_NAMES and
      // returns -1 once the object has no more keys, which falls to the else branch and ends the
      // loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed the whole object, so the reader is moved back to its start. This
      // works only because WithEvent reads these elements through obj(true), which buffers each
      // element so its reader can be rewound.
      reader.rewind()
      val programBasicInfoWithBasicAgendaConflict =
          ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws a NullPointerException when the key was missing or null in the
      // response, and that exception propagates out of fromJson instead of producing a partial
      // value.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programBasicInfoWithBasicAgendaConflict
      )
    }

    /**
     * Writes only field names and values, not the braces. The obj() wrapper used by callers opens
     * and closes the object, so the fragment adapter's fields land in the same JSON object as
     * __typename.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer,
          customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }

  /**
   * Adapter for the event referenced by ConnectionInfo.connectedAtEvent. Both fields are plain
   * strings and no fragment is spread, so it never rewinds and its caller uses the unbuffered
   * obj().
   */
  public object ConnectedAtEvent :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent {
      var id: String? = null
      var title: String? = null

      // Example: for {"title":"Expo","id":"7"} selectName returns 1, then 0, then -1, so title and
      // id are both set even though they arrive in reverse order.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required: if either key was absent or null, its !! throws here.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent(
        id = id!!,
        title = title!!
      )
    }

    /**
     * Emits id before title. The order of the writes fixes the key order in the produced JSON,
     * while fromJson above accepts either order.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Adapter for the root's connectionInfo object. It reads __typename and the optional
   * connectedAtEvent itself, then passes the same object to the EventPersonBasicConnectionInfo
   * fragment adapter.
   */
  public object ConnectionInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "connectedAtEvent"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo {
      var __typename: String? = null
      var connectedAtEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent? =
          null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // connectedAtEvent may be null or absent. nullable() maps a JSON null to null, and a
          // missing key leaves the variable at its initial null, which is why this field gets no
          // !! below.
          1 -> connectedAtEvent = ConnectedAtEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding depends on the buffered reader that the root adapter supplies by reading
      // connectionInfo through obj(true).
      reader.rewind()
      val eventPersonBasicConnectionInfo =
          EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo(
        __typename = __typename!!,
        connectedAtEvent = connectedAtEvent,
        eventPersonBasicConnectionInfo = eventPersonBasicConnectionInfo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("connectedAtEvent")
      // Uses the same obj().nullable() chain as fromJson, so a null is written as JSON null and a
      // present value gets its own braces.
      ConnectedAtEvent.obj().nullable().toJson(writer, customScalarAdapters, value.connectedAtEvent)
      // Called after the named fields, so the fragment's fields are appended into the same
      // connectionInfo object the caller opened.
      EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.toJson(writer,
          customScalarAdapters, value.eventPersonBasicConnectionInfo)
    }
  }

  /**
   * Root adapter for the fragment. Its three fields are all optional, so unlike the nested
   * adapters it returns whatever it found without any !! checks, and an empty object yields all
   * three as null.
   */
  public object EventPersonDetailsAtEvent :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "userInfo",
      "connectionInfo",
      "withEvent"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent {
      var userInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo? = null
      var connectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo? =
          null
      var withEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userInfo and connectionInfo use obj(true) because their adapters rewind. withEvent
          // uses plain obj() because WithEvent reads its keys once and never rewinds.
          0 -> userInfo = UserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> connectionInfo = ConnectionInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent(
        userInfo = userInfo,
        connectionInfo = connectionInfo,
        withEvent = withEvent
      )
    }

    /**
     * Writes all three keys and emits JSON null for any value that is null, so the output always
     * contains userInfo, connectionInfo and withEvent, even when the input left them out.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent) {
      writer.name("userInfo")
      UserInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("connectionInfo")
      ConnectionInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.connectionInfo)
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  /**
   * Adapter for one element of WithEvent.fields. Besides __typename, it passes the whole element
   * to the FieldUnion fragment adapter after rewinding.
   */
  public object Field :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field(
        __typename = __typename!!,
        fieldUnion = fieldUnion
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }

  /**
   * Adapter for one element of WithEvent.memberOnExhibitors. It pairs __typename with the
   * BasicEventExhibitorInfo fragment, read again from the same buffered object.
   */
  public object MemberOnExhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters,
          value.basicEventExhibitorInfo)
    }
  }

  /**
   * Adapter for one element of WithEvent.pastMeetings. Apart from __typename, the element's data
   * comes from the Meeting fragment adapter, which rereads the object after the rewind.
   */
  public object PastMeeting :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting(
        __typename = __typename!!,
        meeting = meeting
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Adapter for one element of UserInfo.pendingRequests, pairing __typename with the Request
   * fragment. UserInfo reads these elements through obj(true), so each element can be rewound on
   * its own.
   */
  public object PendingRequest :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val request = RequestImpl_ResponseAdapter.Request.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest(
        __typename = __typename!!,
        request = request
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RequestImpl_ResponseAdapter.Request.toJson(writer, customScalarAdapters, value.request)
    }
  }

  /**
   * Same shape as AttendeeOnPlanning and delegates to the same
   * ProgramBasicInfoWithBasicAgendaConflict fragment, but it builds the distinct SpeakerOnPlanning
   * type used by WithEvent.speakerOnPlannings.
   */
  public object SpeakerOnPlanning :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val programBasicInfoWithBasicAgendaConflict =
          ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programBasicInfoWithBasicAgendaConflict
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer,
          customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }

  /**
   * Adapter for the root's userInfo object, which mixes one list field of its own with a fragment
   * spread. The fragment adapter of the same name is the one in UserInfoImpl_ResponseAdapter, not
   * this object.
   */
  public object UserInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "pendingRequests"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo {
      var __typename: String? = null
      var pendingRequests: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PendingRequest>? =
          null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element, and each element goes through obj(true)
          // because PendingRequest rewinds inside it.
          1 -> pendingRequests = PendingRequest.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind comes after the loop has consumed pendingRequests as well, so the fragment
      // adapter sees every key of userInfo again from the start.
      reader.rewind()
      val userInfo = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)

      // An empty array gives an empty list and passes the !!; only a missing or null
      // pendingRequests throws.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo(
        __typename = __typename!!,
        pendingRequests = pendingRequests!!,
        userInfo = userInfo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.UserInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("pendingRequests")
      // Writes the list as a JSON array, and obj(true) wraps each element in its own object.
      PendingRequest.obj(true).list().toJson(writer, customScalarAdapters, value.pendingRequests)
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  /**
   * Adapter for the root's withEvent object, holding five arrays whose elements are read by the
   * matching item adapters above. No fragment is spread here, so there is no rewind, and the root
   * reads it through plain obj().
   */
  public object WithEvent :
      Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pastMeetings",
      "attendeeOnPlannings",
      "fields",
      "speakerOnPlannings",
      "memberOnExhibitors"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent {
      var pastMeetings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting>? =
          null
      var attendeeOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning>? =
          null
      var fields: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field>? = null
      var speakerOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning>? =
          null
      var memberOnExhibitors: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor>? =
          null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pastMeetings is the only optional list. .nullable() sits outside .list(), so the whole
          // array may be null while each element inside it must still be an object.
          0 -> pastMeetings = PastMeeting.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // The other four lists have no nullable() wrapper and are checked with !! when the value
          // is built, so a response that lacks any of them throws.
          1 -> attendeeOnPlannings = AttendeeOnPlanning.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> speakerOnPlannings = SpeakerOnPlanning.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> memberOnExhibitors = MemberOnExhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example:
      // {"pastMeetings":null,"attendeeOnPlannings":[],"fields":[],"speakerOnPlannings":[],"memberOnExhibitors":[]}
      // builds a WithEvent with pastMeetings null and four empty lists. Dropping fields from that
      // input makes fields!! throw.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent(
        pastMeetings = pastMeetings,
        attendeeOnPlannings = attendeeOnPlannings!!,
        fields = fields!!,
        speakerOnPlannings = speakerOnPlannings!!,
        memberOnExhibitors = memberOnExhibitors!!
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order with the same adapter chains as fromJson, so
     * this adapter can read the output back.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent) {
      writer.name("pastMeetings")
      PastMeeting.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.pastMeetings)
      writer.name("attendeeOnPlannings")
      AttendeeOnPlanning.obj(true).list().toJson(writer, customScalarAdapters, value.attendeeOnPlannings)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("speakerOnPlannings")
      SpeakerOnPlanning.obj(true).list().toJson(writer, customScalarAdapters, value.speakerOnPlannings)
      writer.name("memberOnExhibitors")
      MemberOnExhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.memberOnExhibitors)
    }
  }
}
