/*
 * Converts the JSON response of ExhibitorQuery to and from its Kotlin model classes, with one
 * Apollo Adapter object per selection level. Data.fromJson is the entry point: it sends each
 * top-level key to a nested adapter, which calls the adapters below it, so parsing walks the
 * response tree depth first, and toJson walks it in the same order. Adapters whose selection
 * embeds a fragment read __typename, rewind the reader and hand the same JSON object to that
 * fragment's adapter. Those adapters are always reached through obj(true), the buffered wrapper
 * that makes the rewind possible. Required fields are checked with !! after each read loop, so a
 * missing key fails only when the model is built.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.ExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorDataImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MapsEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter

/**
 * Holds no state; each nested object is a singleton adapter whose RESPONSE_NAMES list fixes the
 * index that selectName returns for each JSON key.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
object ExhibitorQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query's data object. All six fields are nullable, so any of them may
   * be missing or null without failing the parse.
   */
  object Data: Adapter<ExhibitorQuery.Data> {
    /**
     * The position of each key must match its when branch in fromJson, because selectName returns
     * this index; reordering the list without the branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("exhibitor", "event", "pendingMeetings", "program", "onDemand", "exhibitorMembers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Data {
      var exhibitor: ExhibitorQuery.Exhibitor? = null
      var event: ExhibitorQuery.Event? = null
      var pendingMeetings: List<ExhibitorQuery.PendingMeeting>? = null
      var program: ExhibitorQuery.Program? = null
      var onDemand: ExhibitorQuery.OnDemand? = null
      var exhibitorMembers: ExhibitorQuery.ExhibitorMembers? = null

      // Keys may arrive in any order, and each pass handles one key. The first selectName result
      // outside 0..5 returns the finished Data. Example: {"event":{...},"exhibitor":null} gives
      // index 1, then index 0, so exhibitor is null, event is set and the other four stay null.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Exhibitor is wrapped in obj(true) because its adapter rewinds the reader to parse the
          // ExhibitorData fragment; the adapters for the other keys never rewind, so plain obj()
          // is enough for them.
          0 -> exhibitor = Exhibitor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but every element must be an object, since there is no
          // nullable() between obj() and list().
          2 -> pendingMeetings = PendingMeeting.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> program = Program.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> onDemand = OnDemand.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> exhibitorMembers = ExhibitorMembers.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  return ExhibitorQuery.Data(
            exhibitor = exhibitor,
            event = event,
            pendingMeetings = pendingMeetings,
            program = program,
            onDemand = onDemand,
            exhibitorMembers = exhibitorMembers
          )
        }
      }
    }

    /**
     * Writes every key in the order of RESPONSE_NAMES, even when its value is null, because
     * nullable() emits a JSON null for absent values. This method writes no beginObject or
     * endObject of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Data) {
      writer.name("exhibitor")
      Exhibitor.obj(true).nullable().toJson(writer, customScalarAdapters, value.exhibitor)
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
      writer.name("pendingMeetings")
      PendingMeeting.obj().list().nullable().toJson(writer, customScalarAdapters, value.pendingMeetings)
      writer.name("program")
      Program.obj().nullable().toJson(writer, customScalarAdapters, value.program)
      writer.name("onDemand")
      OnDemand.obj().nullable().toJson(writer, customScalarAdapters, value.onDemand)
      writer.name("exhibitorMembers")
      ExhibitorMembers.obj().nullable().toJson(writer, customScalarAdapters, value.exhibitorMembers)
    }
  }

  /**
   * Parses an exhibitor selection whose content comes entirely from the ExhibitorData fragment,
   * with __typename kept next to it.
   */
  object Exhibitor: Adapter<ExhibitorQuery.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Exhibitor {
      var __typename: String? = null

      // The first pass only picks out __typename; the other keys are left for the fragment
      // adapter, which reads them after the rewind.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Reads the same buffered object again from its start, so the fragment sees every key,
      // including the ones the loop above passed over.
      val exhibitorData = ExhibitorDataImpl_ResponseAdapter.ExhibitorData.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the object had no __typename key; this happens
      // only after the fragment has already been parsed.
      return ExhibitorQuery.Exhibitor(
        __typename = __typename!!,
        exhibitorData = exhibitorData
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same JSON object, so the output is
     * flat, just as fromJson read both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExhibitorDataImpl_ResponseAdapter.ExhibitorData.toJson(writer, customScalarAdapters, value.exhibitorData)
    }
  }

  /**
   * Event mixes required fields (id, contents) with nullable ones (userStatus,
   * availableMeetingSlots). No fragment is read at this level, so no rewind happens here and the
   * parent uses plain obj().
   */
  object Event: Adapter<ExhibitorQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("id", "contents", "userStatus", "availableMeetingSlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Event {
      var id: String? = null
      var contents: ExhibitorQuery.Contents? = null
      var userStatus: ExhibitorQuery.UserStatus? = null
      var availableMeetingSlots: ExhibitorQuery.AvailableMeetingSlots? = null

      // A key outside these four ends the loop; a missing id or contents is caught only by the !!
      // checks below.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
          2 -> userStatus = UserStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> availableMeetingSlots = AvailableMeetingSlots.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException when id or contents was absent; userStatus and
      // availableMeetingSlots pass through as null.
      return ExhibitorQuery.Event(
        id = id!!,
        contents = contents!!,
        userStatus = userStatus,
        availableMeetingSlots = availableMeetingSlots
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Event) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contents")
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)
      writer.name("userStatus")
      UserStatus.obj().nullable().toJson(writer, customScalarAdapters, value.userStatus)
      writer.name("availableMeetingSlots")
      AvailableMeetingSlots.obj().nullable().toJson(writer, customScalarAdapters, value.availableMeetingSlots)
    }
  }

  /**
   * Wraps the required list of views. Each element goes through View.obj(true) because View may
   * rewind to parse a fragment.
   */
  object Contents: Adapter<ExhibitorQuery.Contents> {
    val RESPONSE_NAMES: List<String> = listOf("views")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Contents {
      var views: List<ExhibitorQuery.View>? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are nullable, so a JSON null here, or a null
          // element, fails the read instead of producing null.
          0 -> views = View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExhibitorQuery.Contents(
        views = views!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Contents) {
      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Handles a view whose concrete type varies. Unlike the other __typename readers, it must know
   * the type before deciding whether to read the MapsEventView fragment at all.
   */
  object View: Adapter<ExhibitorQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.View {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException and the message below when no __typename key was present;
      // the type test that follows needs it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Stays null unless the type test below matches.
      var mapsEventView: MapsEventView? = null
      // evaluate is true only when __typename is Core_EventMapsView, checked against the query
      // variables and adapter context. Example: "__typename":"Core_EventMapsView" rewinds and
      // fills mapsEventView; any other type name skips the rewind and leaves it null, and the
      // first pass has already consumed the object.
      if (possibleTypes("Core_EventMapsView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        mapsEventView = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
      }

      return ExhibitorQuery.View(
        __typename = __typename,
        mapsEventView = mapsEventView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.View) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written only when the fragment was parsed, so a view of another type
      // is written back as just its __typename.
      if (value.mapsEventView != null) {
        MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters, value.mapsEventView!!)
      }
    }
  }

  /**
   * A single required Boolean. The userStatus object may be null at the Event level, but when it
   * is present it must carry isAttending, or the !! in fromJson throws.
   */
  object UserStatus: Adapter<ExhibitorQuery.UserStatus> {
    val RESPONSE_NAMES: List<String> = listOf("isAttending")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.UserStatus {
      var isAttending: Boolean? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> isAttending = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExhibitorQuery.UserStatus(
        isAttending = isAttending!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.UserStatus) {
      writer.name("isAttending")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAttending)
    }
  }

  /**
   * A page of meeting slots in which nodes, pageInfo and totalCount are all required. Both nested
   * objects are read through obj(true) because their adapters rewind into fragments.
   */
  object AvailableMeetingSlots: Adapter<ExhibitorQuery.AvailableMeetingSlots> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.AvailableMeetingSlots {
      var nodes: List<ExhibitorQuery.Node>? = null
      var pageInfo: ExhibitorQuery.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Nothing checks totalCount against nodes.size; both values are stored as received.
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any of the three keys is missing, the matching !! throws NullPointerException.
      return ExhibitorQuery.AvailableMeetingSlots(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.AvailableMeetingSlots) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Each slot node carries __typename plus the MeetingSlot fragment, which is parsed from the same
   * object after a rewind.
   */
  object Node: Adapter<ExhibitorQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Node {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // If the object has no __typename, this fragment read still runs, and the failure shows up
      // only at the !! below.
      val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Node(
        __typename = __typename!!,
        meetingSlot = meetingSlot
      )
    }

    /**
     * Writes the same flattened shape as Exhibitor.toJson: __typename first, then the fragment's
     * fields in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
    }
  }

  /**
   * Page info for the meeting slots is read with the PageInfoBis fragment, while PageInfo1 and
   * PageInfo2 use the PageInfo fragment; these are two distinct fragment adapters.
   */
  object PageInfo: Adapter<ExhibitorQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * id is required and meeting is nullable. meeting goes through obj(true) because Meeting rewinds
   * into a fragment, while PendingMeeting itself needs no buffering.
   */
  object PendingMeeting: Adapter<ExhibitorQuery.PendingMeeting> {
    val RESPONSE_NAMES: List<String> = listOf("id", "meeting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PendingMeeting {
      var id: String? = null
      var meeting: ExhibitorQuery.Meeting? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> meeting = Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException when id was absent; a null or missing meeting is kept as null.
      return ExhibitorQuery.PendingMeeting(
        id = id!!,
        meeting = meeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.PendingMeeting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Pairs __typename with the MeetingWithBasicAgendaConflict fragment, read from the same object
   * after a rewind.
   */
  object Meeting: Adapter<ExhibitorQuery.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Meeting {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Meeting(
        __typename = __typename!!,
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  /**
   * Everything here is optional: nodes may be null, individual nodes may be null and pageInfo may
   * be null, so a partial program block parses without error.
   */
  object Program: Adapter<ExhibitorQuery.Program> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Program {
      var nodes: List<ExhibitorQuery.Node1?>? = null
      var pageInfo: ExhibitorQuery.PageInfo1? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits on both sides of list(). For example, [null, {...}] gives a
          // two-element list whose first entry is null, and a JSON null gives nodes = null.
          0 -> nodes = Node1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExhibitorQuery.Program(
        nodes = nodes,
        pageInfo = pageInfo
      )
    }

    /**
     * Writes both keys even when null, using the same adapter chains as fromJson so the output has
     * the same shape as the input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Program) {
      writer.name("nodes")
      Node1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo1.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * A program node parsed as the ProgramBasicInfoWithBasicAgendaConflict fragment after a rewind;
   * Node2 does the same for on-demand nodes.
   */
  object Node1: Adapter<ExhibitorQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Node1 {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val programBasicInfoWithBasicAgendaConflict = ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Node1(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programBasicInfoWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }

  /**
   * Reads page info through the PageInfo fragment. It has the same logic as PageInfo2 but builds a
   * separate model type.
   */
  object PageInfo1: Adapter<ExhibitorQuery.PageInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PageInfo1 {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.PageInfo1(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.PageInfo1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Same shape and nullability as Program, but it builds Node2 and PageInfo2 models, so the two
   * blocks become distinct types even though they share the same fragment adapters.
   */
  object OnDemand: Adapter<ExhibitorQuery.OnDemand> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.OnDemand {
      var nodes: List<ExhibitorQuery.Node2?>? = null
      var pageInfo: ExhibitorQuery.PageInfo2? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExhibitorQuery.OnDemand(
        nodes = nodes,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.OnDemand) {
      writer.name("nodes")
      Node2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo2.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * An on-demand node built from __typename and the ProgramBasicInfoWithBasicAgendaConflict
   * fragment, read from the same object after a rewind.
   */
  object Node2: Adapter<ExhibitorQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Node2 {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val programBasicInfoWithBasicAgendaConflict = ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Node2(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programBasicInfoWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Node2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }

  /**
   * Same logic as PageInfo1, but it produces the PageInfo2 model used by OnDemand.
   */
  object PageInfo2: Adapter<ExhibitorQuery.PageInfo2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PageInfo2 {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.PageInfo2(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.PageInfo2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Same required nodes/pageInfo/totalCount structure as AvailableMeetingSlots, but its nodes are
   * parsed as BasicEventPersonInfo and its page info as PageInfoBis.
   */
  object ExhibitorMembers: Adapter<ExhibitorQuery.ExhibitorMembers> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.ExhibitorMembers {
      var nodes: List<ExhibitorQuery.Node3>? = null
      var pageInfo: ExhibitorQuery.PageInfo3? = null
      var totalCount: Int? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node3.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo3.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing nodes, pageInfo or totalCount throws at the matching !!, even though the
      // exhibitorMembers object itself is nullable at the Data level.
      return ExhibitorQuery.ExhibitorMembers(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.ExhibitorMembers) {
      writer.name("nodes")
      Node3.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo3.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * A member node built from __typename and the BasicEventPersonInfo fragment, read from the same
   * object after a rewind.
   */
  object Node3: Adapter<ExhibitorQuery.Node3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.Node3 {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.Node3(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.Node3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Same logic as PageInfo, producing the PageInfo3 model for exhibitor members.
   */
  object PageInfo3: Adapter<ExhibitorQuery.PageInfo3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorQuery.PageInfo3 {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ExhibitorQuery.PageInfo3(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    /**
     * Writes __typename, then the PageInfoBis fragment's fields into the same object, the flat
     * shape that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorQuery.PageInfo3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
