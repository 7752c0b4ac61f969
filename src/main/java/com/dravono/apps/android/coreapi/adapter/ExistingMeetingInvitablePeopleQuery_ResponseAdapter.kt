/*
 * Converts the JSON response of the existing-meeting invitable-people query into nested
 * ExistingMeetingInvitablePeopleQuery model objects and back. Data reads the "event" object
 * through Event, and Event reads the optional "invitablePeople" object through InvitablePeople.
 * Each level picks up only the names in its RESPONSE_NAMES list. InvitablePeople reads its own
 * __typename, then rewinds and hands the same object to the MeetingInvitablePeopleConnection
 * fragment adapter, so that object has to be buffered, which is why Event wraps it with obj(true).
 * Writing walks the same tree in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ExistingMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnectionImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveExplicitTypeArguments",
  "USELESS_CAST",
  "UnnecessaryOptInAnnotation"
)
public object ExistingMeetingInvitablePeopleQuery_ResponseAdapter {
  public object Data : Adapter<ExistingMeetingInvitablePeopleQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so index 0 maps to the
     * "event" branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExistingMeetingInvitablePeopleQuery.Data {
      var event: ExistingMeetingInvitablePeopleQuery.Event? = null
      // Reads names until selectName returns anything other than 0; if "event" were repeated, the
      // last value read would win.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "event" leaves the variable null, and the !! throws
      // NullPointerException here instead of building a partial Data.
      return ExistingMeetingInvitablePeopleQuery.Data(
        event = event!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExistingMeetingInvitablePeopleQuery.Data,
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<ExistingMeetingInvitablePeopleQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("invitablePeople")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExistingMeetingInvitablePeopleQuery.Event {
      var invitablePeople: ExistingMeetingInvitablePeopleQuery.InvitablePeople? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so InvitablePeople can rewind it, and nullable() lets a
          // JSON null come through as a null field instead of failing.
          0 -> invitablePeople =
              InvitablePeople.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike Data, a missing or null "invitablePeople" is accepted and stays null.
      return ExistingMeetingInvitablePeopleQuery.Event(
        invitablePeople = invitablePeople
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExistingMeetingInvitablePeopleQuery.Event,
    ) {
      writer.name("invitablePeople")
      InvitablePeople.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.invitablePeople)
    }
  }

  public object InvitablePeople : Adapter<ExistingMeetingInvitablePeopleQuery.InvitablePeople> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExistingMeetingInvitablePeopleQuery.InvitablePeople {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the fragment adapter reads from the start of the same object, so
      // __typename and the connection fields both come from one JSON object.
      val meetingInvitablePeopleConnection = MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.fromJson(reader,
          customScalarAdapters)

      return ExistingMeetingInvitablePeopleQuery.InvitablePeople(
        __typename = __typename!!,
        meetingInvitablePeopleConnection = meetingInvitablePeopleConnection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExistingMeetingInvitablePeopleQuery.InvitablePeople,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no nested name,
      // mirroring how fromJson reads them.
      MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.toJson(writer,
          customScalarAdapters, value.meetingInvitablePeopleConnection)
    }
  }
}
