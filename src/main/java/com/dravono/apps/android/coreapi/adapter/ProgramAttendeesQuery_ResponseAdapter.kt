/*
 * Turns the JSON response of ProgramAttendeesQuery into Data, Attendees, Node and PageInfo
 * objects, and writes them back out in the same field order. Parsing runs from the top down. Data
 * reads the attendees object, and Attendees reads the node list, the page info and the total
 * count. Node and PageInfo each read their __typename and then pass the same JSON object on to a
 * fragment adapter. Every field is required, so a missing key makes a !! throw when the object is
 * built.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProgramAttendeesQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

public object ProgramAttendeesQuery_ResponseAdapter {
  public object Data : Adapter<ProgramAttendeesQuery.Data> {
    /**
     * Keys are matched by position: selectName gives the index of a name in this list, so the when
     * branches must follow the order of these entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("attendees")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery.Data {
      var _attendees: ProgramAttendeesQuery.Attendees? = null

      // The loop ends on any selectName result other than a listed index. A key that appears twice
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _attendees = Attendees.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "attendees" never matched, _attendees is still null and the !! throws instead of
      // building a partial Data.
      return ProgramAttendeesQuery.Data(
        attendees = _attendees!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramAttendeesQuery.Data) {
      writer.name("attendees")
      // The obj() wrapper opens and closes the nested JSON object, so Attendees.toJson only writes
      // names and values into it.
      Attendees.obj().toJson(writer, customScalarAdapters, value.attendees)
    }
  }

  public object Attendees : Adapter<ProgramAttendeesQuery.Attendees> {
    /**
     * For example, a "totalCount" key gives index 2 and is read by IntAdapter, whatever its place
     * in the JSON.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery.Attendees {
      var _nodes: List<ProgramAttendeesQuery.Node>? = null
      var _pageInfo: ProgramAttendeesQuery.PageInfo? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element of the array, which lets Node.fromJson rewind and read
          // that element a second time.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramAttendeesQuery.Attendees(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramAttendeesQuery.Attendees) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Node : Adapter<ProgramAttendeesQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind sends the reader back to the start of this buffered object, so the fragment
      // adapter reads every field, __typename included, from the beginning. This works only
      // because Attendees wraps Node with obj(true).
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return ProgramAttendeesQuery.Node(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramAttendeesQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call comes first, so the fragment's fields go into the same object as
      // __typename, just as fromJson read both from one object.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  public object PageInfo : Adapter<ProgramAttendeesQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAttendeesQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same replay as in Node, here giving PageInfoBis the object that __typename was
      // read from.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ProgramAttendeesQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramAttendeesQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
