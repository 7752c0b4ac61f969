/*
 * Parses and writes the response of NewMeetingInvitablePeopleQuery through nested Data, Event and
 * InvitablePeople adapters. Data requires an event. Event requires _id and allows invitablePeople
 * to be null. InvitablePeople reads its __typename, then rewinds to read the whole object again as
 * a MeetingInvitablePeopleConnection fragment. Only the InvitablePeople level is wrapped with
 * obj(true), because it is the only adapter here that rewinds.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnectionImpl_ResponseAdapter

object NewMeetingInvitablePeopleQuery_ResponseAdapter {
  object Data : Adapter<NewMeetingInvitablePeopleQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "event"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMeetingInvitablePeopleQuery.Data {
      var event: NewMeetingInvitablePeopleQuery.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Event.obj() is not buffered because Event never rewinds. A missing event throws a
          // NullPointerException at the !! below.
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NewMeetingInvitablePeopleQuery.Data(
        event = event!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMeetingInvitablePeopleQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<NewMeetingInvitablePeopleQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "invitablePeople"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMeetingInvitablePeopleQuery.Event {
      var _id: String? = null
      var invitablePeople: NewMeetingInvitablePeopleQuery.InvitablePeople? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null here into a null invitablePeople. A present object is
          // buffered by obj(true) so that InvitablePeople can rewind.
          1 -> invitablePeople = InvitablePeople.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // _id is required: if selectName never returned 0, the !! throws a NullPointerException.
      return NewMeetingInvitablePeopleQuery.Event(
        _id = _id!!,
        invitablePeople = invitablePeople
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMeetingInvitablePeopleQuery.Event) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("invitablePeople")
      // A null invitablePeople is written as a JSON null value under its name.
      InvitablePeople.obj(true).nullable().toJson(writer, customScalarAdapters, value.invitablePeople)
    }
  }

  object InvitablePeople : Adapter<NewMeetingInvitablePeopleQuery.InvitablePeople> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMeetingInvitablePeopleQuery.InvitablePeople {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // the fragment is read again from the start of the object
      reader.rewind()
      // Unlike the schedule agenda, this fragment is parsed with no typename check, so every
      // invitablePeople object is read as a MeetingInvitablePeopleConnection.
      val meetingInvitablePeopleConnection: MeetingInvitablePeopleConnection =
        MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been read, so a missing one throws a
      // NullPointerException once the fragment has been parsed.
      return NewMeetingInvitablePeopleQuery.InvitablePeople(
        __typename = __typename!!,
        meetingInvitablePeopleConnection = meetingInvitablePeopleConnection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMeetingInvitablePeopleQuery.InvitablePeople) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, which the caller's obj
      // wrapper opened.
      MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.toJson(writer, customScalarAdapters, value.meetingInvitablePeopleConnection)
    }
  }
}
