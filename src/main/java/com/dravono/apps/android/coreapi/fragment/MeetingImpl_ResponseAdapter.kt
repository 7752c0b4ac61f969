/*
 * Converts the Meeting fragment and its nested selections between Apollo JSON streams and the
 * generated Kotlin classes, with one stateless adapter object per selection. Meeting.fromJson
 * reads scalar fields itself and hands nested objects to the sibling adapters, which in turn
 * delegate to fragment adapters defined in other files. The adapters for MeetingPlace, Organizer,
 * Participant, Roundtable, UserParticipant and View read __typename first, then rewind the reader
 * and pass the same object to a fragment adapter. That rewind is why callers wrap those adapters
 * with obj(true), which buffers the object. Each toJson writes the same keys that fromJson reads,
 * wrapped in the same way, so a value can be written and read back in the same shape.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingStatus_ResponseAdapter
import java.time.ZonedDateTime

/**
 * Holds no state beyond the constant name lists, so the nested adapter objects can be referenced
 * directly from other adapters.
 */
public object MeetingImpl_ResponseAdapter {
  public object Contents : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Contents> {
    /**
     * selectName returns a key's position in this list, so "views" selects branch 0 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("views")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Meeting.Contents {
      var views: List<com.dravono.apps.android.coreapi.fragment.Meeting.View>? = null

      // Dispatch is by key name, so keys may arrive in any order; the loop ends once selectName
      // returns an index that no branch handles.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each View element needs obj(true) because View rewinds the reader after checking
          // __typename, which only works on a buffered object.
          0 -> views = View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // views is required, so if the key never appeared, views!! throws NullPointerException
      // instead of building an empty Contents.
      return com.dravono.apps.android.coreapi.fragment.Meeting.Contents(views = views!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Contents,
    ) {
      writer.name("views")
      // Mirrors the read side's obj(true).list() wrapping, so each View is written as its own
      // object inside a JSON array.
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  public object Event : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Event> {
    /**
     * All four keys are required; their positions 0 to 3 match the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "type", "contents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Meeting.Event {
      var id: String? = null
      var title: String? = null
      var type: Core_EventTypeEnum? = null
      var contents: com.dravono.apps.android.coreapi.fragment.Meeting.Contents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum's own response adapter turns the JSON string into a Core_EventTypeEnum value.
          2 -> type = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Contents is wrapped with plain obj() because its adapter never rewinds; only the View
          // elements inside it need buffering.
          3 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, title, type or contents makes the matching !! throw NullPointerException, so
      // a partly filled Event is never built.
      return com.dravono.apps.android.coreapi.fragment.Meeting.Event(id = id!!, title = title!!,
          type = type!!, contents = contents!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Event,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("contents")
      // Writes contents with the same unbuffered obj() wrapper that fromJson used.
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)
    }
  }

  public object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting> {
    /**
     * Twelve keys, one per branch below; for example "status" sits at position 4, so it is read by
     * the meeting status enum adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "beginsAt", "endsAt", "meetingPlace",
        "status", "userRating", "event", "discussionChannelId", "roundtable", "organizer",
        "participants", "userParticipant")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Meeting {
      var id: String? = null
      // The two time fields become ZonedDateTime through the scalar adapter registered for
      // Core_DateTime, not through a built-in adapter.
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var meetingPlace: com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace? = null
      var status: Core_MeetingStatus? = null
      // userRating and discussionChannelId use nullable scalar adapters and are passed to the
      // constructor without !!, so they may stay null.
      var userRating: Double? = null
      var event: com.dravono.apps.android.coreapi.fragment.Meeting.Event? = null
      var discussionChannelId: String? = null
      var roundtable: com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable? = null
      var organizer: com.dravono.apps.android.coreapi.fragment.Meeting.Organizer? = null
      var participants: List<com.dravono.apps.android.coreapi.fragment.Meeting.Participant>? = null
      var userParticipant: com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered for Core_DateTime in customScalarAdapters; that
          // registered adapter has to produce ZonedDateTime values for these fields.
          1 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // Buffered because MeetingPlace rewinds; unlike roundtable or organizer it has no
          // nullable() wrapper, and it is required when the Meeting is built.
          3 -> meetingPlace = MeetingPlace.obj(true).fromJson(reader, customScalarAdapters)
          4 -> status = Core_MeetingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> userRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Event reads its keys in a single pass and never rewinds, so it needs no buffering.
          6 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          7 -> discussionChannelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null before the buffered object adapter runs; a
          // non-null object is still buffered by obj(true).
          8 -> roundtable = Roundtable.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> organizer = Organizer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but each element of a present list is read as a
          // non-null buffered Participant object.
          10 -> participants = Participant.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          11 -> userParticipant = UserParticipant.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, beginsAt, endsAt, meetingPlace, status and event go through !! and throw
      // NullPointerException if absent, while the other six stay null when their key is missing.
      return com.dravono.apps.android.coreapi.fragment.Meeting(id = id!!, beginsAt = beginsAt!!,
          endsAt = endsAt!!, meetingPlace = meetingPlace!!, status = status!!, userRating =
          userRating, event = event!!, discussionChannelId = discussionChannelId, roundtable =
          roundtable, organizer = organizer, participants = participants, userParticipant =
          userParticipant)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting,
    ) {
      // Every key is written, including nulls through the nullable adapters, so the output object
      // always carries all twelve keys in list order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)

      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)

      writer.name("meetingPlace")
      // Each wrapper here matches the one used in fromJson, so the written shape can be read back
      // by this same adapter.
      MeetingPlace.obj(true).toJson(writer, customScalarAdapters, value.meetingPlace)

      writer.name("status")
      Core_MeetingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("userRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.userRating)

      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)

      writer.name("discussionChannelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.discussionChannelId)

      writer.name("roundtable")
      // nullable() writes a JSON null for an absent roundtable and otherwise delegates to the
      // buffered object adapter.
      Roundtable.obj(true).nullable().toJson(writer, customScalarAdapters, value.roundtable)

      writer.name("organizer")
      Organizer.obj(true).nullable().toJson(writer, customScalarAdapters, value.organizer)

      writer.name("participants")
      Participant.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.participants)

      writer.name("userParticipant")
      UserParticipant.obj(true).nullable().toJson(writer, customScalarAdapters, value.userParticipant)
    }
  }

  public object MeetingPlace : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace> {
    /**
     * Only __typename is matched by name; the fragment adapter reads the object's remaining fields
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace {
      var __typename: String? = null

      // This first pass only captures __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of this object so the MeetingPlace fragment adapter reads its
      // fields from the beginning; this relies on the caller having wrapped this adapter with
      // obj(true).
      reader.rewind()
      val meetingPlace = MeetingPlaceImpl_ResponseAdapter.MeetingPlace.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the key was absent; the fragment value is stored next to it in the
      // result.
      return com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace(__typename =
          __typename!!, meetingPlace = meetingPlace)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key, matching how both were read from one object.
      MeetingPlaceImpl_ResponseAdapter.MeetingPlace.toJson(writer, customScalarAdapters, value.meetingPlace)
    }
  }

  public object Organizer : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Organizer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Meeting.Organizer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as MeetingPlace, but the rewound object is handed to the
      // MeetingParticipant fragment adapter.
      reader.rewind()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.Meeting.Organizer(__typename =
          __typename!!, meetingParticipant = meetingParticipant)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Organizer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the participant fragment's fields inline after __typename.
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters, value.meetingParticipant)
    }
  }

  public object Participant : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Participant> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Meeting.Participant {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Participants share the MeetingParticipant fragment with the organizer, so each list
      // element is rewound and parsed the same way.
      reader.rewind()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.Meeting.Participant(__typename =
          __typename!!, meetingParticipant = meetingParticipant)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Participant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Inline write of the shared participant fragment, as for the organizer.
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters, value.meetingParticipant)
    }
  }

  public object Roundtable : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the rewind, the RoundtableComponent fragment adapter reads this object's fields.
      reader.rewind()
      val roundtableComponent = RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable(__typename =
          __typename!!, roundtableComponent = roundtableComponent)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the roundtable component fields inline after __typename.
      RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.toJson(writer, customScalarAdapters, value.roundtableComponent)
    }
  }

  public object UserParticipant : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The current user's participant entry also uses the MeetingParticipant fragment, read after
      // the same rewind.
      reader.rewind()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant(__typename =
          __typename!!, meetingParticipant = meetingParticipant)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Inline write of the participant fragment, as for the organizer and participants.
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters, value.meetingParticipant)
    }
  }

  public object View : Adapter<com.dravono.apps.android.coreapi.fragment.Meeting.View> {
    /**
     * __typename is the only key read here because it decides whether the maps fragment applies.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Meeting.View {
      // Stays null if the object has no __typename key, which the check below turns into an error.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Stays null unless the type check below matches, so a View of any other type carries only
      // its __typename.
      var mapsEventView: MapsEventView? = null

      // A null type name cannot be matched against possible types, so a View without __typename
      // fails with IllegalStateException rather than a later NullPointerException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Only read the maps view fragment when the concrete type matches
      if (possibleTypes("Core_EventMapsView").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The rewind happens only on a match; for example a __typename of "Core_EventMapsView"
        // gets a parsed MapsEventView, while any name outside the possible types leaves the field
        // null.
        reader.rewind()
        mapsEventView = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
      }

      // __typename is smart-cast to non-null here because the earlier check throws when it is
      // null.
      return com.dravono.apps.android.coreapi.fragment.Meeting.View(__typename = __typename,
          mapsEventView = mapsEventView)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.Meeting.View,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Without a maps fragment only __typename is written, so a non-maps view is written as an
      // object with that single key.
      if (value.mapsEventView != null) {
        MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters, value.mapsEventView)
      }
    }
  }
}
