/*
 * Converts the JSON response of ProgramListInfoQuery into its Data tree and back. Each fromJson
 * loops over selectName against its RESPONSE_NAMES and stores the value under the returned index.
 * It stops at any result no branch matches, then builds the model with !!, so a missing required
 * key throws. Filter and Navigation read __typename, rewind, and hand the same object to a
 * fragment adapter, which is why their lists are read through obj(true) buffering. Each toJson
 * writes keys in a fixed order into an object its caller has opened.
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
import com.dravono.apps.android.coreapi.ProgramListInfoQuery
import com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter

object ProgramListInfoQuery_ResponseAdapter {
  /**
   * @see [com.dravono.apps.android.coreapi.ProgramListInfoQuery.Data]
   */
  object Data : Adapter<ProgramListInfoQuery.Data> {
    /**
     * selectName returns the index of the matched name, so the when branches below rely on 0, 1
     * and 2 meaning filterData, data and eventConfig.
     */
    val RESPONSE_NAMES: List<String> = listOf("filterData", "data", "eventConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListInfoQuery.Data {
      var filterData: ProgramListInfoQuery.FilterData? = null
      var data1: ProgramListInfoQuery.Data1? = null
      var eventConfig: ProgramListInfoQuery.EventConfig? = null
      // Example: {"filterData":{...},"data":{...},"eventConfig":{...}} yields indexes 0, 1 and 2.
      // With no names left, the next result matches no branch and the loop breaks.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> filterData = FilterData.obj().fromJson(reader, customScalarAdapters)
          1 -> data1 = Data1.obj().fromJson(reader, customScalarAdapters)
          2 -> eventConfig = EventConfig.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The JSON key "data" is held in data1 and passed on as data. If any of the three keys never
      // appeared, its local stays null and !! throws NullPointerException.
      return ProgramListInfoQuery.Data(
        filterData = filterData!!,
        data = data1!!,
        eventConfig = eventConfig!!
      )
    }

    /**
     * Writes into an object opened by the caller; obj() on each child adds the braces around that
     * nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListInfoQuery.Data) {
      writer.name("filterData")
      FilterData.obj().toJson(writer, customScalarAdapters, value.filterData)
      writer.name("data")
      Data1.obj().toJson(writer, customScalarAdapters, value.data)
      writer.name("eventConfig")
      EventConfig.obj().toJson(writer, customScalarAdapters, value.eventConfig)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ProgramListInfoQuery.Data1]
   */
  object Data1 : Adapter<ProgramListInfoQuery.Data1> {
    val RESPONSE_NAMES: List<String> = listOf("navigation", "plannings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListInfoQuery.Data1 {
      var navigation: List<ProgramListInfoQuery.Navigation>? = null
      var plannings: ProgramListInfoQuery.Plannings? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // navigation may be JSON null and then stays null in the model. obj(true) buffers each
          // element so that Navigation.fromJson can rewind over it.
          0 -> navigation = Navigation.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> plannings = Plannings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only plannings is required; navigation is passed through unchanged, null included.
      return ProgramListInfoQuery.Data1(
        navigation = navigation,
        plannings = plannings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListInfoQuery.Data1) {
      writer.name("navigation")
      Navigation.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.navigation)
      writer.name("plannings")
      Plannings.obj().toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ProgramListInfoQuery.EventConfig]
   */
  object EventConfig : Adapter<ProgramListInfoQuery.EventConfig> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "isVisibleAsAttendee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListInfoQuery.EventConfig {
      var id: String? = null
      var title: String? = null
      var isVisibleAsAttendee: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isVisibleAsAttendee = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"e1","title":"Day 1","isVisibleAsAttendee":false} sets all three locals.
      // Dropping isVisibleAsAttendee leaves it null, and the !! here throws.
      return ProgramListInfoQuery.EventConfig(
        id = id!!,
        title = title!!,
        isVisibleAsAttendee = isVisibleAsAttendee!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, so reading this output back hits
     * indexes 0, 1 and 2 in turn.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListInfoQuery.EventConfig) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isVisibleAsAttendee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ProgramListInfoQuery.Filter]
   */
  object Filter : Adapter<ProgramListInfoQuery.Filter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListInfoQuery.Filter {
      var __typename: String? = null
      // This pass keeps only __typename; the fragment adapter reads the object's fields after the
      // rewind below.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      // rewind() needs a buffered reader, which FilterData supplies through Filter.obj(true). The
      // resulting EventFilter is stored next to __typename.
      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)
      return ProgramListInfoQuery.Filter(
        __typename = __typename!!,
        eventFilter = eventFilter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListInfoQuery.Filter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same JSON object right after __typename, with no
      // nesting.
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ProgramListInfoQuery.FilterData]
   */
  object FilterData : Adapter<ProgramListInfoQuery.FilterData> {
    val RESPONSE_NAMES: List<String> = listOf("filters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListInfoQuery.FilterData {
      var filters: List<ProgramListInfoQuery.Filter>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // filters is not wrapped in nullable(), so it must be an array. Each element is buffered
          // by obj(true) for Filter's rewind.
          0 -> filters = Filter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramListInfoQuery.FilterData(
        filters = filters!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListInfoQuery.FilterData) {
      writer.name("filters")
      Filter.obj(true).list().toJson(writer, customScalarAdapters, value.filters)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ProgramListInfoQuery.Navigation]
   */
  object Navigation : Adapter<ProgramListInfoQuery.Navigation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListInfoQuery.Navigation {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object again
      reader.rewind()
      // Navigation.obj(true) in Data1 supplies the buffered reader that rewind() needs, and the
      // Aggregation fragment adapter reads the rest of the object.
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters)
      return ProgramListInfoQuery.Navigation(
        __typename = __typename!!,
        aggregation = aggregation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListInfoQuery.Navigation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Aggregation fields are written into the same object after __typename.
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters, value.aggregation)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ProgramListInfoQuery.Plannings]
   */
  object Plannings : Adapter<ProgramListInfoQuery.Plannings> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramListInfoQuery.Plannings {
      var totalCount: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Example: {"totalCount": 12} gives totalCount 12; a missing key makes the !! below
          // throw.
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramListInfoQuery.Plannings(
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramListInfoQuery.Plannings) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
