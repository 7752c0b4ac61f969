/*
 * Converts the JSON response of ProgramQuery into the nested ProgramQuery data classes and back,
 * with one stateless adapter object per selection. Data.fromJson is the entry point: it reads the
 * top-level keys and hands each nested object to its adapter, which in turn calls child adapters,
 * list/nullable wrappers and fragment adapters from the fragment package. Adapters that carry a
 * fragment read __typename in a first pass, rewind the reader and let the fragment adapter read
 * the same object again, which is why their call sites wrap them with obj(true). Nested toJson
 * methods emit only names and values, and the obj() wrapper at the call site writes the
 * surrounding braces.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.CategoryImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.DocumentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.FieldUnionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.LiveStreamComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.fragment.MapsEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.OnDemandComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PreRecordedComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RedirectEventView
import com.dravono.apps.android.coreapi.fragment.RedirectEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RoundtableComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFormatEnum_ResponseAdapter
import java.time.ZonedDateTime

/**
 * Groups the adapters. The nested objects hold no mutable state, so one instance serves every
 * response and each call keeps its progress in local vars.
 */
public object ProgramQuery_ResponseAdapter {
  /**
   * Root adapter. All five top-level fields are required, so a response that lacks any of them
   * fails at the !! in fromJson instead of producing a partial Data.
   */
  public object Data : Adapter<ProgramQuery.Data> {
    /**
     * selectName returns the position of the key in this list, which ties each `when` branch index
     * in fromJson to this order; inserting a name in the middle shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("program", "linkedPlannings", "speakers",
        "attendees", "event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Data {
      // Each slot starts as null, so a null after the loop means that key never appeared in the
      // object.
      var program: ProgramQuery.Program? = null
      var linkedPlannings: ProgramQuery.LinkedPlannings? = null
      var speakers: ProgramQuery.Speakers? = null
      var attendees: ProgramQuery.Attendees? = null
      var event: ProgramQuery.Event? = null
      // Keys may arrive in any order, and the loop handles one key per pass. selectName skips
      // names that are not in the list and returns -1 once the object has no more names, which
      // hits `else -> break`. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> program = Program.obj().fromJson(reader, customScalarAdapters)
          1 -> linkedPlannings =
              LinkedPlannings.obj().fromJson(reader, customScalarAdapters)
          2 -> speakers = Speakers.obj().fromJson(reader, customScalarAdapters)
          3 -> attendees = Attendees.obj().fromJson(reader, customScalarAdapters)
          4 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException for any required key that was missing. For example, a body
      // with program, linkedPlannings, speakers and attendees but no event fails here.
      return ProgramQuery.Data(
        program = program!!,
        linkedPlannings = linkedPlannings!!,
        speakers = speakers!!,
        attendees = attendees!!,
        event = event!!
      )
    }

    /**
     * Writes the five keys in fixed list order, whatever order they were read in. Each value goes
     * through the same obj() adapter used for reading, so a round trip keeps the nesting.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Data
    ) {
      writer.name("program")
      Program.obj().toJson(writer, customScalarAdapters, value.program)
      writer.name("linkedPlannings")
      LinkedPlannings.obj().toJson(writer, customScalarAdapters,
          value.linkedPlannings)
      writer.name("speakers")
      Speakers.obj().toJson(writer, customScalarAdapters, value.speakers)
      writer.name("attendees")
      Attendees.obj().toJson(writer, customScalarAdapters, value.attendees)
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Paginated people list with nodes, pageInfo and totalCount, all required. totalCount is read
   * from the response as-is and is never compared with nodes.size.
   */
  public object Speakers : Adapter<ProgramQuery.Speakers> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Speakers {
      // nodes is declared as a list of non-null Node1 values, so a null element cannot be stored.
      var nodes: List<ProgramQuery.Node1>? = null
      var pageInfo: ProgramQuery.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped with obj(true) because Node1 calls reader.rewind(), which
          // needs the buffered object. An empty JSON array gives an empty list, while a missing
          // key leaves nodes null and fails at the !! below.
          0 -> nodes = Node1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // PageInfo also rewinds, so it is buffered here too, even though it is a single object
          // and not a list.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // IntAdapter rejects JSON null, unlike NullableIntAdapter used elsewhere, so totalCount
          // must be a real number.
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.Speakers(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    /**
     * Output keys follow RESPONSE_NAMES order; the surrounding braces come from the Speakers.obj()
     * call in Data.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Speakers
    ) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads in two passes. The first pass keeps only __typename and skips the other keys. Then the
   * reader returns to the start of the same buffered object, and BasicEventPersonInfo reads it in
   * full, so the person data lives in the fragment value, not in Node1's own fields.
   */
  public object Node1 : Adapter<ProgramQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Node1 {
      // First pass only: any key other than __typename is skipped here and picked up later by the
      // fragment adapter.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() depends on the buffering that obj(true) provides at the call site in Speakers.
      // After it, the reader is positioned back at the first key of this object.
      reader.rewind()
      // The fragment adapter is called directly rather than through obj(), because the reader is
      // already inside this object.
      val basicEventPersonInfo =  BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing name shows up here as a
      // NullPointerException, unlike View1 and View, which use check before any rewind.
      return ProgramQuery.Node1(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter append its fields to the same open object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters,
          value.basicEventPersonInfo)
    }
  }

  /**
   * Same two-pass pattern as Node1, with PageInfoBis as the fragment that receives the whole
   * object after the rewind.
   */
  public object PageInfo : Adapter<ProgramQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffered reader from PageInfo.obj(true) in Speakers.
      reader.rewind()
      val pageInfoBis =  PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ProgramQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the one object that PageInfo.obj(true)
      // opened.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Attendee list. Unlike Speakers, it selects no pageInfo; nodes and totalCount are both
   * required.
   */
  public object Attendees : Adapter<ProgramQuery.Attendees> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Attendees {
      var nodes: List<ProgramQuery.Node2>? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node2 rewinds, so each element is buffered with obj(true); elements may not be null.
          0 -> nodes = Node2.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.Attendees(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    /**
     * Writes nodes before totalCount, matching RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Attendees
    ) {
      writer.name("nodes")
      Node2.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads exactly like Node1, with the same person fragment, but produces ProgramQuery.Node2, so
   * the two node types are not interchangeable in Kotlin.
   */
  public object Node2 : Adapter<ProgramQuery.Node2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Node2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering from Node2.obj(true) in Attendees.
      reader.rewind()
      val basicEventPersonInfo =  BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      return ProgramQuery.Node2(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    /**
     * Writes __typename, then the person fragment's fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Node2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters,
          value.basicEventPersonInfo)
    }
  }

  /**
   * Planning list tied to the program. It has no pageInfo; nodes and totalCount are required.
   */
  public object LinkedPlannings : Adapter<ProgramQuery.LinkedPlannings> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.LinkedPlannings {
      var nodes: List<ProgramQuery.Node>? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node rewinds, hence obj(true). A missing array fails at nodes!! below.
          0 -> nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.LinkedPlannings(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    /**
     * Writes nodes, then totalCount.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.LinkedPlannings
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Planning entry. After the __typename pass, the whole object is re-read by
   * ProgramBasicInfoWithBasicAgendaConflict, the same fragment that SimilarPlanning uses.
   */
  public object Node : Adapter<ProgramQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffering supplied by Node.obj(true) in LinkedPlannings.
      reader.rewind()
      val programBasicInfoWithBasicAgendaConflict =  ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader,
          customScalarAdapters)
      return ProgramQuery.Node(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programBasicInfoWithBasicAgendaConflict
      )
    }

    /**
     * __typename comes first, then the fragment writes its own fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer,
          customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }

  /**
   * First step of the path Data → Event → Contents1 → View1 that leads to the maps view. contents
   * is required.
   */
  public object Event : Adapter<ProgramQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("contents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Event {
      var contents: ProgramQuery.Contents1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Contents1.obj() is not buffered because Contents1 never rewinds; only the View1
          // elements inside it need buffering.
          0 -> contents = Contents1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.Event(
        contents = contents!!
      )
    }

    /**
     * Writes the single contents key inside the object opened by Event.obj() in Data.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Event
    ) {
      writer.name("contents")
      Contents1.obj().toJson(writer, customScalarAdapters, value.contents)
    }
  }

  /**
   * Holds the views of the event. The list is required and its elements are non-null.
   */
  public object Contents1 : Adapter<ProgramQuery.Contents1> {
    public val RESPONSE_NAMES: List<String> = listOf("views")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Contents1 {
      var views: List<ProgramQuery.View1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // View1 rewinds when its type matches, so every element is buffered up front.
          0 -> views = View1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.Contents1(
        views = views!!
      )
    }

    /**
     * Mirrors fromJson: one views key, written through the same obj(true).list() adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Contents1
    ) {
      writer.name("views")
      View1.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Views are polymorphic. mapsEventView is filled only when __typename matches
   * Core_EventMapsView; any other type gives a View1 with just the name and mapsEventView = null.
   */
  public object View1 : Adapter<ProgramQuery.View1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.View1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check fails with a readable IllegalStateException when the name is missing, and it
      // smart-casts __typename to String for the rest of the method, so no !! is needed below.
      check(__typename != null) { "__typename was not found" }
      var mapsEventView: MapsEventView? = null
      // evaluate tests the type condition against the name just read. For example,
      // "Core_EventMapsView" yields true and the object is re-read as a MapsEventView, while
      // "Core_EventRedirectUrlView" yields false and no second pass happens.
      if (possibleTypes("Core_EventMapsView").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind happens only inside the branch. When the condition is false, the remaining
        // keys were already skipped in the first pass and nothing more is read.
        reader.rewind()
        mapsEventView = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
      }
      return ProgramQuery.View1(
        __typename = __typename,
        mapsEventView = mapsEventView
      )
    }

    /**
     * Output depends on which variant was parsed: always __typename, plus the maps fields only for
     * maps views.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.View1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment only when it is present, mirroring fromJson, which left it null for
      // other types.
      if (value.mapsEventView != null) {
        MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters,
            value.mapsEventView)
      }
    }
  }

  /**
   * Largest selection. id, categories, hideAttendees, contents, documents, format and isRatable
   * are required; every other field may be null or absent and reaches the constructor as null.
   */
  public object Program : Adapter<ProgramQuery.Program> {
    /**
     * There are 19 names, and index n here must match branch n in fromJson. For example, "format"
     * sits at index 10 and "withEvent" at index 18.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "maxSeatsPerEvent", "aggregation",
        "placeName", "type", "categories", "hideAttendees", "contents", "userSpeaker", "documents",
        "format", "liveStream", "onDemand", "preRecorded", "description", "htmlDescription",
        "bannerUrl", "isRatable", "withEvent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Program {
      // For optional fields, null after the loop can mean either a missing key or an explicit JSON
      // null; the constructor cannot tell these apart.
      var id: String? = null
      var maxSeatsPerEvent: Int? = null
      var aggregation: ProgramQuery.Aggregation? = null
      var placeName: String? = null
      var type: String? = null
      var categories: List<ProgramQuery.Category>? = null
      var hideAttendees: Boolean? = null
      var contents: ProgramQuery.Contents? = null
      var userSpeaker: ProgramQuery.UserSpeaker? = null
      var documents: List<ProgramQuery.Document?>? = null
      var `format`: Core_PlanningFormatEnum? = null
      var liveStream: ProgramQuery.LiveStream? = null
      var onDemand: ProgramQuery.OnDemand? = null
      var preRecorded: ProgramQuery.PreRecorded? = null
      var description: String? = null
      var htmlDescription: String? = null
      var bannerUrl: String? = null
      var isRatable: Boolean? = null
      var withEvent: ProgramQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts JSON null, so a program without a seat limit simply has
          // maxSeatsPerEvent = null.
          1 -> maxSeatsPerEvent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true): JSON null returns null without entering
          // Aggregation, otherwise the object is buffered so that Aggregation can rewind.
          2 -> aggregation =
              Aggregation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> placeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Categories are required, and so is each element; an empty array is accepted and gives
          // an empty list.
          5 -> categories = Category.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // BooleanAdapter throws on JSON null, so hideAttendees must be a real true or false.
          6 -> hideAttendees = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Contents needs no buffering because it does not rewind; its View elements are buffered
          // one level down.
          7 -> contents = Contents.obj().fromJson(reader, customScalarAdapters)
          // userSpeaker may be JSON null. If it is present, UserSpeaker requires its id.
          8 -> userSpeaker =
              UserSpeaker.obj().nullable().fromJson(reader, customScalarAdapters)
          // Wrapper order matters here: nullable() inside list() lets single elements be null, so
          // [doc, null] becomes listOf(Document, null), while the list itself must still be
          // present. Compare userAgendaConflicts in WithEvent, where the order is reversed.
          9 -> documents =
              Document.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          // The enum adapter maps the JSON value to Core_PlanningFormatEnum. The value is required
          // and checked by `format`!! below.
          10 -> `format` = Core_PlanningFormatEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // The three streaming components are independent optional objects; each is buffered
          // because its adapter rewinds for its fragment.
          11 -> liveStream =
              LiveStream.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> onDemand =
              OnDemand.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> preRecorded =
              PreRecorded.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // description and htmlDescription are stored side by side with no conversion between
          // them.
          14 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> isRatable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // withEvent is optional. When it is null, the dates, title, bookmark, evaluation,
          // exhibitors, fields and agenda conflicts are all absent together.
          18 -> withEvent =
              WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! appears only on the seven required fields; a missing optional field passes null
      // straight through.
      return ProgramQuery.Program(
        id = id!!,
        maxSeatsPerEvent = maxSeatsPerEvent,
        aggregation = aggregation,
        placeName = placeName,
        type = type,
        categories = categories!!,
        hideAttendees = hideAttendees!!,
        contents = contents!!,
        userSpeaker = userSpeaker,
        documents = documents!!,
        `format` = `format`!!,
        liveStream = liveStream,
        onDemand = onDemand,
        preRecorded = preRecorded,
        description = description,
        htmlDescription = htmlDescription,
        bannerUrl = bannerUrl,
        isRatable = isRatable!!,
        withEvent = withEvent
      )
    }

    /**
     * Writes all 19 keys in list order. Null optional values are written as explicit JSON null by
     * the nullable adapters, not left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Program
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("maxSeatsPerEvent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSeatsPerEvent)
      writer.name("aggregation")
      Aggregation.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.aggregation)
      writer.name("placeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeName)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("categories")
      Category.obj(true).list().toJson(writer, customScalarAdapters,
          value.categories)
      writer.name("hideAttendees")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideAttendees)
      writer.name("contents")
      Contents.obj().toJson(writer, customScalarAdapters, value.contents)
      writer.name("userSpeaker")
      UserSpeaker.obj().nullable().toJson(writer, customScalarAdapters,
          value.userSpeaker)
      writer.name("documents")
      Document.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.documents)
      writer.name("format")
      // format is serialised back through the same enum adapter that parsed it.
      Core_PlanningFormatEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.`format`)
      writer.name("liveStream")
      LiveStream.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.liveStream)
      writer.name("onDemand")
      OnDemand.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.onDemand)
      writer.name("preRecorded")
      PreRecorded.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.preRecorded)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)
      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
      writer.name("isRatable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRatable)
      writer.name("withEvent")
      // withEvent is the last key, matching index 18 of RESPONSE_NAMES.
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters,
          value.withEvent)
    }
  }

  /**
   * Time slot and interaction data for a program. beginsAt, endsAt, title, exhibitorList, fields,
   * totalAttendees and similarPlannings are required; bookmark, evaluation, roundtable and
   * userAgendaConflicts may be null.
   */
  public object WithEvent : Adapter<ProgramQuery.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("beginsAt", "endsAt", "title", "bookmark",
        "evaluation", "exhibitorList", "fields", "roundtable", "totalAttendees", "similarPlannings",
        "userAgendaConflicts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.WithEvent {
      // Date-time values are held as ZonedDateTime, the Kotlin type that the Core_DateTime custom
      // scalar maps to here.
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var title: String? = null
      var bookmark: ProgramQuery.Bookmark? = null
      var evaluation: ProgramQuery.Evaluation? = null
      var exhibitorList: List<ProgramQuery.ExhibitorList?>? = null
      var fields: List<ProgramQuery.Field>? = null
      var roundtable: ProgramQuery.Roundtable? = null
      var totalAttendees: Int? = null
      var similarPlannings: List<ProgramQuery.SimilarPlanning>? = null
      var userAgendaConflicts: List<ProgramQuery.UserAgendaConflict>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Core_DateTime is a custom scalar: the adapter registered for it in
          // customScalarAdapters turns the JSON value into a ZonedDateTime. endsAt and toJson
          // repeat the same lookup, so both directions rely on that one registration. Nothing here
          // compares beginsAt with endsAt.
          0 -> beginsAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> endsAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Bookmark does not rewind, so plain obj() is enough; JSON null gives a null bookmark.
          3 -> bookmark =
              Bookmark.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> evaluation =
              Evaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          // Like documents in Program: the list is required, but single exhibitors may be null.
          5 -> exhibitorList =
              ExhibitorList.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          // Field rewinds for its union fragment, so each element is buffered; elements cannot be
          // null.
          6 -> fields = Field.obj(true).list().fromJson(reader,
              customScalarAdapters)
          7 -> roundtable =
              Roundtable.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // totalAttendees is read from the response, not computed from any list here, and
          // IntAdapter rejects null.
          8 -> totalAttendees = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> similarPlannings = SimilarPlanning.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Here nullable() wraps the list instead of its elements, so the whole list may be null
          // (JSON null gives userAgendaConflicts = null), but a null entry inside the array is not
          // accepted.
          10 -> userAgendaConflicts = UserAgendaConflict.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // userAgendaConflicts is the only list passed without !!, matching its nullable adapter.
      return ProgramQuery.WithEvent(
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        title = title!!,
        bookmark = bookmark,
        evaluation = evaluation,
        exhibitorList = exhibitorList!!,
        fields = fields!!,
        roundtable = roundtable,
        totalAttendees = totalAttendees!!,
        similarPlannings = similarPlannings!!,
        userAgendaConflicts = userAgendaConflicts
      )
    }

    /**
     * Writes the 11 keys in list order, using the same custom-scalar lookup for both dates.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.WithEvent
    ) {
      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("bookmark")
      Bookmark.obj().nullable().toJson(writer, customScalarAdapters,
          value.bookmark)
      writer.name("evaluation")
      Evaluation.obj().nullable().toJson(writer, customScalarAdapters,
          value.evaluation)
      writer.name("exhibitorList")
      ExhibitorList.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.exhibitorList)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("roundtable")
      Roundtable.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.roundtable)
      writer.name("totalAttendees")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalAttendees)
      writer.name("similarPlannings")
      SimilarPlanning.obj(true).list().toJson(writer, customScalarAdapters,
          value.similarPlannings)
      writer.name("userAgendaConflicts")
      // Uses the same list().nullable() order as fromJson, so a null list is written as a single
      // JSON null.
      UserAgendaConflict.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.userAgendaConflicts)
    }
  }

  /**
   * Both flags are nullable, so an object with neither key gives Bookmark(null, null), and null
   * stays distinct from false.
   */
  public object Bookmark : Adapter<ProgramQuery.Bookmark> {
    public val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "canBookmark")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Bookmark {
      var isBookmarked: Boolean? = null
      var canBookmark: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter maps JSON null to null instead of throwing.
          0 -> isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> canBookmark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.Bookmark(
        isBookmarked = isBookmarked,
        canBookmark = canBookmark
      )
    }

    /**
     * Both keys are always written, with JSON null for a missing flag.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Bookmark
    ) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("canBookmark")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBookmark)
    }
  }

  /**
   * A rating. grade is a required Double, so a JSON number such as 4 is read as 4.0; comment may
   * be null.
   */
  public object Evaluation : Adapter<ProgramQuery.Evaluation> {
    public val RESPONSE_NAMES: List<String> = listOf("grade", "comment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Evaluation {
      var grade: Double? = null
      var comment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter throws on JSON null, and a missing key fails at grade!! below.
          0 -> grade = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.Evaluation(
        grade = grade!!,
        comment = comment
      )
    }

    /**
     * grade is written as a Double, so an input of 4 comes back out as 4.0.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Evaluation
    ) {
      writer.name("grade")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.grade)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }

  /**
   * Exhibitor entry read in two passes, with BasicEventExhibitorInfo taking the whole object after
   * the rewind.
   */
  public object ExhibitorList : Adapter<ProgramQuery.ExhibitorList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.ExhibitorList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffering added by ExhibitorList.obj(true) in WithEvent.
      reader.rewind()
      val basicEventExhibitorInfo =  BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      return ProgramQuery.ExhibitorList(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    /**
     * __typename first, then the exhibitor fragment's fields in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.ExhibitorList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters,
          value.basicEventExhibitorInfo)
    }
  }

  /**
   * Custom field entry. Which concrete field it is gets decided inside FieldUnion, which receives
   * the full object after the rewind.
   */
  public object Field : Adapter<ProgramQuery.Field> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on Field.obj(true) in WithEvent having buffered this object.
      reader.rewind()
      val fieldUnion =  FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      return ProgramQuery.Field(
        __typename = __typename!!,
        fieldUnion = fieldUnion
      )
    }

    /**
     * __typename is written before the union fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Field
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }

  /**
   * Optional roundtable component. When present, RoundtableComponent re-reads the whole object
   * after the __typename pass.
   */
  public object Roundtable : Adapter<ProgramQuery.Roundtable> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Roundtable {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering from Roundtable.obj(true).nullable() in WithEvent.
      reader.rewind()
      val roundtableComponent =  RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.fromJson(reader,
          customScalarAdapters)
      return ProgramQuery.Roundtable(
        __typename = __typename!!,
        roundtableComponent = roundtableComponent
      )
    }

    /**
     * Writes __typename, then the component's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Roundtable
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.toJson(writer, customScalarAdapters,
          value.roundtableComponent)
    }
  }

  /**
   * Uses the same fragment adapter as Node in LinkedPlannings, so linked and similar plannings are
   * parsed into the same fragment type.
   */
  public object SimilarPlanning : Adapter<ProgramQuery.SimilarPlanning> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.SimilarPlanning {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader is buffered by SimilarPlanning.obj(true) in WithEvent.
      reader.rewind()
      val programBasicInfoWithBasicAgendaConflict =  ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader,
          customScalarAdapters)
      return ProgramQuery.SimilarPlanning(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programBasicInfoWithBasicAgendaConflict
      )
    }

    /**
     * Writes __typename, then the shared planning fragment.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.SimilarPlanning
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer,
          customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }

  /**
   * Wrapper around the Aggregation fragment. The inner value field is also named aggregation, but
   * it holds the fragment type, not ProgramQuery.Aggregation.
   */
  public object Aggregation : Adapter<ProgramQuery.Aggregation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Aggregation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Buffered through Aggregation.obj(true).nullable() in Program, so rewinding is possible.
      reader.rewind()
      // Refers to the fragment adapter object of the same simple name, qualified by
      // AggregationImpl_ResponseAdapter to keep it apart from this object.
      val aggregation =  AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters)
      return ProgramQuery.Aggregation(
        __typename = __typename!!,
        aggregation = aggregation
      )
    }

    /**
     * __typename first, then the fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Aggregation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters, value.aggregation)
    }
  }

  /**
   * Only the speaker id is selected. An absent userSpeaker is null in Program, but a present one
   * without an id fails at id!! below.
   */
  public object UserSpeaker : Adapter<ProgramQuery.UserSpeaker> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.UserSpeaker {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.UserSpeaker(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.UserSpeaker
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Polymorphic agenda conflict. The two type conditions are checked independently: for __typename
   * "Core_Meeting" only onCore_Meeting is set, for "Core_Planning" only onCore_Planning, and any
   * other name leaves both null.
   */
  public object UserAgendaConflict : Adapter<ProgramQuery.UserAgendaConflict> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.UserAgendaConflict {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with an IllegalStateException when the name is missing, before any rewind, and
      // smart-casts __typename for the checks below.
      check(__typename != null) { "__typename was not found" }
      var onCore_Meeting: ProgramQuery.OnCore_Meeting? = null
      // Only a match on Core_Meeting triggers the second read of this object.
      if (possibleTypes("Core_Meeting").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds on its own, so the inline fragment starts at the first key whatever
        // the previous pass consumed.
        reader.rewind()
        // OnCore_Meeting is called directly, not through obj(), because the reader is already
        // positioned inside this object.
        onCore_Meeting = OnCore_Meeting.fromJson(reader, customScalarAdapters)
      }
      var onCore_Planning: ProgramQuery.OnCore_Planning? = null
      // This check runs even if the first one matched; each type condition is evaluated separately
      // against the same name.
      if (possibleTypes("Core_Planning").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_Planning = OnCore_Planning.fromJson(reader, customScalarAdapters)
      }
      return ProgramQuery.UserAgendaConflict(
        __typename = __typename,
        onCore_Meeting = onCore_Meeting,
        onCore_Planning = onCore_Planning
      )
    }

    /**
     * Writes __typename, then the id through whichever inline fragment is present. A Core_Meeting
     * entry writes id once, through OnCore_Meeting.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.UserAgendaConflict
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCore_Meeting != null) {
        OnCore_Meeting.toJson(writer, customScalarAdapters,
            value.onCore_Meeting)
      }
      if (value.onCore_Planning != null) {
        OnCore_Planning.toJson(writer, customScalarAdapters,
            value.onCore_Planning)
      }
    }
  }

  /**
   * Inline fragment for meetings. It reads id from the object that UserAgendaConflict already
   * opened and rewound, and it skips every other key, including __typename.
   */
  public object OnCore_Meeting : Adapter<ProgramQuery.OnCore_Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.OnCore_Meeting {
      // id is required: an object that matched Core_Meeting but has no id fails at id!! below.
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.OnCore_Meeting(
        id = id!!
      )
    }

    /**
     * Writes only id into the object that the caller already opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.OnCore_Meeting
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Inline fragment for plannings; it works exactly like OnCore_Meeting but produces an
   * OnCore_Planning.
   */
  public object OnCore_Planning : Adapter<ProgramQuery.OnCore_Planning> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.OnCore_Planning {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException here.
      return ProgramQuery.OnCore_Planning(
        id = id!!
      )
    }

    /**
     * Appends id to the current object without writing braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.OnCore_Planning
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Optional live stream component. __typename is read first, then LiveStreamComponent re-reads
   * the whole object.
   */
  public object LiveStream : Adapter<ProgramQuery.LiveStream> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.LiveStream {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Buffered by LiveStream.obj(true).nullable() in Program.
      reader.rewind()
      val liveStreamComponent =  LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.fromJson(reader,
          customScalarAdapters)
      return ProgramQuery.LiveStream(
        __typename = __typename!!,
        liveStreamComponent = liveStreamComponent
      )
    }

    /**
     * __typename first, then the component's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.LiveStream
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.toJson(writer, customScalarAdapters,
          value.liveStreamComponent)
    }
  }

  /**
   * Same two-pass read as LiveStream, with OnDemandComponent as the fragment.
   */
  public object OnDemand : Adapter<ProgramQuery.OnDemand> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.OnDemand {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffering from OnDemand.obj(true) in Program.
      reader.rewind()
      val onDemandComponent =  OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.fromJson(reader,
          customScalarAdapters)
      return ProgramQuery.OnDemand(
        __typename = __typename!!,
        onDemandComponent = onDemandComponent
      )
    }

    /**
     * Writes __typename, then the on-demand fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.OnDemand
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.toJson(writer, customScalarAdapters,
          value.onDemandComponent)
    }
  }

  /**
   * Same two-pass read as LiveStream, with PreRecordedComponent as the fragment.
   */
  public object PreRecorded : Adapter<ProgramQuery.PreRecorded> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.PreRecorded {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Buffered by PreRecorded.obj(true) in Program.
      reader.rewind()
      val preRecordedComponent =  PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.fromJson(reader,
          customScalarAdapters)
      return ProgramQuery.PreRecorded(
        __typename = __typename!!,
        preRecordedComponent = preRecordedComponent
      )
    }

    /**
     * Writes __typename, then the pre-recorded fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.PreRecorded
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.toJson(writer, customScalarAdapters,
          value.preRecordedComponent)
    }
  }

  /**
   * A single document entry. A null entry in Program.documents never reaches this adapter, because
   * the nullable() wrapper handles it first.
   */
  public object Document : Adapter<ProgramQuery.Document> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Document {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on Document.obj(true) in Program.
      reader.rewind()
      // The local document value holds the fragment result, which is distinct from the
      // ProgramQuery.Document being built.
      val document =  DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)
      return ProgramQuery.Document(
        __typename = __typename!!,
        document = document
      )
    }

    /**
     * __typename first, then the document fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Document
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
    }
  }

  /**
   * Program-level contents. Its views are parsed by View, which checks for redirect views, unlike
   * Event contents, whose views go through View1 and the maps view.
   */
  public object Contents : Adapter<ProgramQuery.Contents> {
    public val RESPONSE_NAMES: List<String> = listOf("views")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Contents {
      var views: List<ProgramQuery.View>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // View rewinds when its type matches, so elements are buffered; the list is required.
          0 -> views = View.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProgramQuery.Contents(
        views = views!!
      )
    }

    /**
     * Writes the single views key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Contents
    ) {
      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Category entry. The whole object is re-read by the Category fragment after the __typename
   * pass.
   */
  public object Category : Adapter<ProgramQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.Category {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Buffered by Category.obj(true).list() in Program.
      reader.rewind()
      val category =  CategoryImpl_ResponseAdapter.Category.fromJson(reader, customScalarAdapters)
      return ProgramQuery.Category(
        __typename = __typename!!,
        category = category
      )
    }

    /**
     * __typename first, then the category fragment's fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.Category
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CategoryImpl_ResponseAdapter.Category.toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Polymorphic view of the program contents. redirectEventView is filled only when __typename
   * matches Core_EventRedirectUrlView; any other type leaves it null.
   */
  public object View : Adapter<ProgramQuery.View> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramQuery.View {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like View1: the check runs before any rewind and smart-casts the name to String.
      check(__typename != null) { "__typename was not found" }
      var redirectEventView: RedirectEventView? = null
      // For example, "Core_EventRedirectUrlView" yields true and the object is re-read as a
      // RedirectEventView, while "Core_EventMapsView" yields false and returns a View that carries
      // only the name.
      if (possibleTypes("Core_EventRedirectUrlView").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind happens only when the condition matched; otherwise the first pass has already
        // consumed the whole object.
        reader.rewind()
        redirectEventView = RedirectEventViewImpl_ResponseAdapter.RedirectEventView.fromJson(reader, customScalarAdapters)
      }
      return ProgramQuery.View(
        __typename = __typename,
        redirectEventView = redirectEventView
      )
    }

    /**
     * Writes __typename, and the redirect fields only for redirect views.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramQuery.View
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null redirectEventView writes nothing extra, matching a view whose type did not match in
      // fromJson.
      if (value.redirectEventView != null) {
        RedirectEventViewImpl_ResponseAdapter.RedirectEventView.toJson(writer, customScalarAdapters,
            value.redirectEventView)
      }
    }
  }
}
