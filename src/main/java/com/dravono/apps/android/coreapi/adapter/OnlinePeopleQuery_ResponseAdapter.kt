/*
 * Converts the JSON response of OnlinePeopleQuery into its Kotlin model and back, with one adapter
 * per level. Data holds an optional onlinePeople object, and that object holds a list of Node, a
 * PageInfo and a totalCount. Node and PageInfo read only __typename themselves, then rewind the
 * reader and pass the same object to a fragment adapter. Their parent must therefore wrap them
 * with obj(true), which buffers the object so the rewind can work. Each toJson writes names and
 * values in the same order its fromJson reads them.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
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
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object OnlinePeopleQuery_ResponseAdapter {
  object PageInfo : Adapter<OnlinePeopleQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.PageInfo {
      var __typename: String? = null

      // selectName returns the index in RESPONSE_NAMES of the next matching field, and any other
      // result ends the loop; only __typename is kept on this first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of this object so PageInfoBisImpl can read its own fields from it;
      // this only works because OnlinePeople reads PageInfo through obj(true), which buffers the
      // object.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the object had no __typename field.
      return OnlinePeopleQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlinePeopleQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no key of
      // their own, just as fromJson reads them from the same object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  object Node : Adapter<OnlinePeopleQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same two-pass read as PageInfo: after rewinding, BasicEventPersonInfoImpl
      // parses the person fields from this Node's own object.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return OnlinePeopleQuery.Node(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlinePeopleQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  object OnlinePeople : Adapter<OnlinePeopleQuery.OnlinePeople> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.OnlinePeople {
      var nodes: List<OnlinePeopleQuery.Node>? = null
      var pageInfo: OnlinePeopleQuery.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node.fromJson rewinds, so each list element is buffered with obj(true); the list is
          // required, and an empty array gives an empty list.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // nodes, pageInfo and totalCount are all required: if any of them is missing, its !! throws
      // NullPointerException and the whole response fails to parse.
      return OnlinePeopleQuery.OnlinePeople(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlinePeopleQuery.OnlinePeople) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Data : Adapter<OnlinePeopleQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onlinePeople")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.Data {
      var onlinePeople: OnlinePeopleQuery.OnlinePeople? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // onlinePeople may be JSON null, which gives Data(onlinePeople = null); an unbuffered
          // obj() is enough because OnlinePeople never rewinds.
          0 -> onlinePeople = OnlinePeople.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnlinePeopleQuery.Data(
        onlinePeople = onlinePeople
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlinePeopleQuery.Data) {
      writer.name("onlinePeople")
      OnlinePeople.obj().nullable().toJson(writer, customScalarAdapters, value.onlinePeople)
    }
  }
}
