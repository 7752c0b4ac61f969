/*
 * Converts the JSON response of the exhibitor-list query into nested ExhibitorsListQuery model
 * objects, and writes those objects back to JSON. Data is the entry point. It hands "list" to
 * List, which hands "exhibitors" to Exhibitors, which uses PageInfo and Node, and Node uses
 * WithEvent. Filter and EventConfig fill the remaining branches. Each fromJson collects keys in
 * any order into local variables, then builds the model and throws if a required field never
 * arrived. Each toJson writes keys in a fixed order. PageInfo, Filter, Node and WithEvent rewind
 * the reader after their own loop and pass the same JSON object to a fragment adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ExhibitorsListQuery
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort
import com.dravono.apps.android.coreapi.type.adapter.Core_EventExhibitorListViewModeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventExhibitorListViewSort_ResponseAdapter

object ExhibitorsListQuery_ResponseAdapter {

  object Data : Adapter<ExhibitorsListQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns, so the numbered
     * branches in fromJson must stay in step with it. Reordering the names without renumbering the
     * branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "eventConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorsListQuery.Data {
      var _list: ExhibitorsListQuery.List? = null
      var _eventConfig: ExhibitorsListQuery.EventConfig? = null
      // selectName yields the index of the next listed key in whatever order the server sends the
      // keys, and any other result ends the loop. For example, {"eventConfig": …, "list": …} gives
      // 1, then 0, then the loop exits.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List.obj().fromJson(reader, customScalarAdapters)
          1 -> _eventConfig = EventConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException if "list" never appeared, while a missing or null
      // "eventConfig" simply leaves that field null.
      return ExhibitorsListQuery.Data(
        list = _list!!,
        eventConfig = _eventConfig
      )
    }

    /**
     * Both keys are always written; when eventConfig is null, the nullable() wrapper emits a JSON
     * null rather than skipping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorsListQuery.Data) {
      writer.name("list")
      List.obj().toJson(writer, customScalarAdapters, value.list)
      writer.name("eventConfig")
      EventConfig.obj().nullable().toJson(writer, customScalarAdapters, value.eventConfig)
    }
  }

  object List : Adapter<ExhibitorsListQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("exhibitors", "filters", "exhibitorListSort", "viewMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorsListQuery.List {
      var exhibitors: ExhibitorsListQuery.Exhibitors? = null
      var filters: kotlin.collections.List<ExhibitorsListQuery.Filter>? = null
      var exhibitorListSort: Core_EventExhibitorListViewSort? = null
      var viewMode: Core_EventExhibitorListViewModeEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exhibitors = Exhibitors.obj().fromJson(reader, customScalarAdapters)
          // The filters list as a whole may be null, but each element is read as a non-null
          // object. obj(true) buffers each filter so that Filter.fromJson can rewind within it.
          1 -> filters = Filter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> exhibitorListSort = Core_EventExhibitorListViewSort_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> viewMode = Core_EventExhibitorListViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // exhibitors, exhibitorListSort and viewMode are required and throw here if they are absent;
      // filters stays nullable.
      return ExhibitorsListQuery.List(
        exhibitors = exhibitors!!,
        filters = filters,
        exhibitorListSort = exhibitorListSort!!,
        viewMode = viewMode!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorsListQuery.List) {
      writer.name("exhibitors")
      Exhibitors.obj().toJson(writer, customScalarAdapters, value.exhibitors)
      writer.name("filters")
      Filter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.filters)
      writer.name("exhibitorListSort")
      Core_EventExhibitorListViewSort_ResponseAdapter.toJson(writer, customScalarAdapters, value.exhibitorListSort)
      writer.name("viewMode")
      Core_EventExhibitorListViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)
    }
  }

  object Exhibitors : Adapter<ExhibitorsListQuery.Exhibitors> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("pageInfo", "totalCount", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorsListQuery.Exhibitors {
      var pageInfo: ExhibitorsListQuery.PageInfo? = null
      var totalCount: Int? = null
      var nodes: kotlin.collections.List<ExhibitorsListQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is required because PageInfo.fromJson calls reader.rewind(), which needs the
          // object held in memory rather than streamed.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // nodes must be present and non-null, but an empty JSON array is accepted and yields an
          // empty list.
          2 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorsListQuery.Exhibitors(
        pageInfo = pageInfo!!,
        totalCount = totalCount!!,
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorsListQuery.Exhibitors) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * PageInfo stores only __typename itself; every other field comes from the PageInfoBis fragment
   * adapter reading the same object.
   */
  object PageInfo : Adapter<ExhibitorsListQuery.PageInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorsListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the loop the reader sits at the end of the object. rewind returns it to the object's
      // first key, so the fragment adapter sees every field, including the ones the loop skipped.
      // This relies on the buffered reader that obj(true) in Exhibitors supplies.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ExhibitorsListQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    /**
     * The fragment adapter writes its fields into the same open object without a name of its own,
     * so the output is one flat object with __typename first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorsListQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Filter follows the same rewind pattern as PageInfo, with the EventFilter fragment supplying
   * the remaining fields. List reads it through obj(true) so the rewind has a buffer to work on.
   */
  object Filter : Adapter<ExhibitorsListQuery.Filter> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorsListQuery.Filter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)

      return ExhibitorsListQuery.Filter(
        __typename = __typename!!,
        eventFilter = eventFilter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorsListQuery.Filter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  /**
   * Node reads __typename and the nested withEvent object itself, then lets the BasicExhibitorInfo
   * fragment read the whole object a second time.
   */
  object Node : Adapter<ExhibitorsListQuery.Node> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorsListQuery.Node {
      var __typename: String? = null
      var withEvent: ExhibitorsListQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // withEvent may be null. When it is present it is buffered, because WithEvent.fromJson
          // also rewinds.
          1 -> withEvent = WithEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding also exposes __typename and withEvent to the fragment adapter, which picks its
      // own keys out of the same object.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorsListQuery.Node(
        __typename = __typename!!,
        withEvent = withEvent,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorsListQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("withEvent")
      WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.withEvent)
      // This call comes last, so the fragment's fields are written after withEvent in the same
      // object.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * WithEvent reads only __typename; after the rewind, the BasicExhibitorWithEvent fragment reads
   * the rest of the object.
   */
  object WithEvent : Adapter<ExhibitorsListQuery.WithEvent> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorsListQuery.WithEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicExhibitorWithEvent = BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.fromJson(reader, customScalarAdapters)

      return ExhibitorsListQuery.WithEvent(
        __typename = __typename!!,
        basicExhibitorWithEvent = basicExhibitorWithEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorsListQuery.WithEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.toJson(writer, customScalarAdapters, value.basicExhibitorWithEvent)
    }
  }

  /**
   * EventConfig has no fragment and never rewinds, so Data reads it through an unbuffered obj().
   */
  object EventConfig : Adapter<ExhibitorsListQuery.EventConfig> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorsListQuery.EventConfig {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and title are required; a missing key fails here with NullPointerException.
      return ExhibitorsListQuery.EventConfig(
        id = id!!,
        title = title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorsListQuery.EventConfig) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
