/*
 * Converts the JSON response of PeopleListQuery into its model classes and back, with one Adapter
 * object for each object type in the response tree. Data reads the root and passes view to View
 * and eventConfig to EventConfig. View hands off to the people lists, filters, recommendations and
 * two enum adapters, and each list adapter hands off to its page-info and node adapters. Objects
 * that carry a fragment are read through obj(true) so that their contents are buffered: their
 * adapter reads __typename, rewinds the reader, and lets a fragment adapter read the same object
 * again. A missing required field fails at its !! when the model is built, while fields wrapped in
 * nullable() accept JSON null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort

/**
 * The adapters hold no state of their own. Each toJson writes only field names and values, and the
 * obj() wrapper applied by the caller adds the enclosing object braces.
 */
object PeopleListQuery_ResponseAdapter {
  object Data : Adapter<PeopleListQuery.Data> {
    /**
     * selectName returns an index into this list, so the order here must match the numbered
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("view", "eventConfig")

    /**
     * Fields are accepted in any order. The loop ends once selectName gives no index from
     * RESPONSE_NAMES, and a field missing from the JSON leaves its variable null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Data {
      var _view: PeopleListQuery.View? = null
      var _eventConfig: PeopleListQuery.EventConfig? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _view = View.obj().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null, so eventConfig may be null in the
          // model while view must be present.
          1 -> _eventConfig = EventConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no view field was read, the !! on view throws and no Data is built.
      return PeopleListQuery.Data(
        view = _view!!,
        eventConfig = _eventConfig
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, with a null eventConfig written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.Data) {
      writer.name("view")
      View.obj().toJson(writer, customScalarAdapters, value.view)

      writer.name("eventConfig")
      EventConfig.obj().nullable().toJson(writer, customScalarAdapters, value.eventConfig)
    }
  }

  /**
   * Reads one page of event people: paging info, a total count and the nodes on this page.
   */
  object EventPeople : Adapter<PeopleListQuery.EventPeople> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.EventPeople {
      var _pageInfo: PeopleListQuery.PageInfo? = null
      var _totalCount: Int? = null
      var _nodes: List<PeopleListQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the page-info object, which PageInfo.fromJson needs because it
          // rewinds to read its fragment.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered on its own, since Node.fromJson also rewinds; list()
          // reads a JSON array in order, and an empty array gives an empty list.
          2 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a response without any one of them throws at that
      // field's !!.
      return PeopleListQuery.EventPeople(
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.EventPeople) {
      writer.name("pageInfo")
      // Writing uses the same buffered wrapper as reading, so both directions go through one
      // adapter shape.
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Has the same shape as EventPeople but uses PageInfo1 and Node1, so the model classes of the
   * two lists stay separate even though they are read the same way.
   */
  object OnlinePeople : Adapter<PeopleListQuery.OnlinePeople> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.OnlinePeople {
      var _pageInfo: PeopleListQuery.PageInfo1? = null
      var _totalCount: Int? = null
      var _nodes: List<PeopleListQuery.Node1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as in EventPeople: PageInfo1.fromJson rewinds.
          0 -> _pageInfo = PageInfo1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount comes from the JSON as is and is not checked against the size of nodes.
      return PeopleListQuery.OnlinePeople(
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.OnlinePeople) {
      writer.name("pageInfo")
      PageInfo1.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads the recommendation block, whose entity list may be null.
   */
  object Recommendations : Adapter<PeopleListQuery.Recommendations> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "recommendedEntities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Recommendations {
      var _totalCount: Int? = null
      var _recommendedEntities: List<PeopleListQuery.RecommendedEntity>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but its elements may not. RecommendedEntity is read
          // unbuffered because it does not rewind, while its person is buffered one level down.
          1 -> _recommendedEntities = RecommendedEntity.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing totalCount throws here, but a missing recommendedEntities simply stays null.
      return PeopleListQuery.Recommendations(
        totalCount = _totalCount!!,
        recommendedEntities = _recommendedEntities
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.Recommendations) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("recommendedEntities")
      RecommendedEntity.obj().list().nullable().toJson(writer, customScalarAdapters, value.recommendedEntities)
    }
  }

  /**
   * Reads one filter entry whose content is the EventFilter fragment.
   */
  object Filter : Adapter<PeopleListQuery.Filter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in two passes. The first pass picks out only __typename; then the reader rewinds to
     * the start of the object and the EventFilter adapter reads the whole object again. For an
     * object holding __typename plus fragment fields, pass one fills __typename and pass two fills
     * eventFilter from the same data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Filter {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind relies on View reading each filter through obj(true); without that buffered copy
      // there would be no start of the object to go back to.
      reader.rewind()
      val autoResult0 = com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.Filter(
        eventFilter = autoResult0,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.Filter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name comes before the fragment: its adapter writes its own fields into the same object,
      // right after __typename.
      com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  /**
   * Reads the person of a recommendation: __typename, then the BasicEventPersonInfo fragment over
   * the same buffered object.
   */
  object Person : Adapter<PeopleListQuery.Person> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Person {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // RecommendedEntity reads this object through obj(true), which is what makes the rewind
      // possible.
      reader.rewind()
      val autoResult0 = com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.Person(
        basicEventPersonInfo = autoResult0,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.Person) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object as __typename, so no extra nesting is
      // added.
      com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Handles elements of the onlinePeople list in the same way as Node, but produces the separate
   * Node1 model.
   */
  object Node1 : Adapter<PeopleListQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Node1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each element is buffered by Node1.obj(true).list() in OnlinePeople, so the rewind goes
      // back only to the start of the current element.
      reader.rewind()
      val autoResult0 = com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.Node1(
        basicEventPersonInfo = autoResult0,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Reads the paging object of eventPeople through the PageInfoBis fragment.
   */
  object PageInfo : Adapter<PeopleListQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the PageInfoBis adapter can read the whole object after __typename has been
      // taken.
      reader.rewind()
      val autoResult0 = com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.PageInfo(
        pageInfoBis = autoResult0,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields into the same object, after __typename.
      com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Wraps a single required person field.
   */
  object RecommendedEntity : Adapter<PeopleListQuery.RecommendedEntity> {
    val RESPONSE_NAMES: List<String> = listOf("person")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.RecommendedEntity {
      var _person: PeopleListQuery.Person? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Person.fromJson rewinds to read its fragment.
          0 -> _person = Person.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A recommendation entry without a person throws here.
      return PeopleListQuery.RecommendedEntity(
        person = _person!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.RecommendedEntity) {
      writer.name("person")
      Person.obj(true).toJson(writer, customScalarAdapters, value.person)
    }
  }

  /**
   * Handles elements of the eventPeople list: __typename, then the BasicEventPersonInfo fragment
   * read again from the start of the object.
   */
  object Node : Adapter<PeopleListQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind works because EventPeople buffers each element with obj(true).
      reader.rewind()
      val autoResult0 = com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.Node(
        basicEventPersonInfo = autoResult0,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Reads plain scalar fields only, so no buffering or rewind is needed.
   */
  object EventConfig : Adapter<PeopleListQuery.EventConfig> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "isVisibleAsAttendee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.EventConfig {
      var _id: String? = null
      var _title: String? = null
      var _isVisibleAsAttendee: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads a JSON true or false; all three fields are required, as the !!
          // calls below show.
          2 -> _isVisibleAsAttendee = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleListQuery.EventConfig(
        id = _id!!,
        title = _title!!,
        isVisibleAsAttendee = _isVisibleAsAttendee!!
      )
    }

    /**
     * Writes the three scalars in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.EventConfig) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("isVisibleAsAttendee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }

  /**
   * Reads the main view object, which combines both people lists, filters, recommendations and two
   * enum values.
   */
  object View : Adapter<PeopleListQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf("eventPeople", "eventPeopleListSort", "filters", "onlinePeople", "recommendations", "viewMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.View {
      var _eventPeople: PeopleListQuery.EventPeople? = null
      var _eventPeopleListSort: Core_EventPeopleListViewSort? = null
      var _filters: List<PeopleListQuery.Filter>? = null
      var _onlinePeople: PeopleListQuery.OnlinePeople? = null
      var _recommendations: PeopleListQuery.Recommendations? = null
      var _viewMode: Core_EventPeopleListViewModeEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with plain obj() because EventPeople itself does not rewind; only its children
          // are buffered.
          0 -> _eventPeople = EventPeople.obj().fromJson(reader, customScalarAdapters)
          // The sort value goes through a separate enum adapter and is not read as a plain string.
          1 -> _eventPeopleListSort = com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewSort_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // filters may be null as a whole. When it is present, each filter is buffered because
          // Filter.fromJson rewinds.
          2 -> _filters = Filter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _onlinePeople = OnlinePeople.obj().fromJson(reader, customScalarAdapters)
          // recommendations may be null; its inner totalCount is still required once the object is
          // present.
          4 -> _recommendations = Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _viewMode = com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Of the six fields, only filters and recommendations may be null; any other missing field
      // throws at its !!.
      return PeopleListQuery.View(
        eventPeople = _eventPeople!!,
        eventPeopleListSort = _eventPeopleListSort!!,
        filters = _filters,
        onlinePeople = _onlinePeople!!,
        recommendations = _recommendations,
        viewMode = _viewMode!!
      )
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order, with the nullable ones written as JSON null
     * when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.View) {
      writer.name("eventPeople")
      EventPeople.obj().toJson(writer, customScalarAdapters, value.eventPeople)

      writer.name("eventPeopleListSort")
      com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewSort_ResponseAdapter.toJson(writer, customScalarAdapters, value.eventPeopleListSort)

      writer.name("filters")
      Filter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.filters)

      writer.name("onlinePeople")
      OnlinePeople.obj().toJson(writer, customScalarAdapters, value.onlinePeople)

      writer.name("recommendations")
      Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)

      writer.name("viewMode")
      com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)
    }
  }

  /**
   * Reads the paging object of onlinePeople in the same way as PageInfo, producing the separate
   * PageInfo1 model.
   */
  object PageInfo1 : Adapter<PeopleListQuery.PageInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleListQuery.PageInfo1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on OnlinePeople reading this object through PageInfo1.obj(true).
      reader.rewind()
      val autoResult0 = com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.PageInfo1(
        pageInfoBis = autoResult0,
        __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleListQuery.PageInfo1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields into the same object right after __typename.
      com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
