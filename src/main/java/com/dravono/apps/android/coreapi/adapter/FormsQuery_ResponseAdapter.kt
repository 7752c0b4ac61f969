/*
 * Converts FormsQuery's JSON response to its Kotlin result types and back, using one adapter
 * object per nesting level: Data holds planning, Planning holds forms, and Forms holds a total
 * count, a page-info object and a list of nodes. Each fromJson reads the fields named in its
 * RESPONSE_NAMES, passes nested objects to the next adapter, and requires every field to be
 * present. PageInfo and Node read only __typename themselves. They then rewind and let a fragment
 * adapter read the same object again, so Forms parses them with buffered obj(true) readers.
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
import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.fragment.FormFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object FormsQuery_ResponseAdapter {
  object Data : Adapter<FormsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "planning"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormsQuery.Data {
      var planning: FormsQuery.Planning? = null
      while(true) {
        // selectName returns the index of the next field in RESPONSE_NAMES, and any other result
        // breaks the loop, so the order of fields in the JSON does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> planning = Planning.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if no planning field was read, so a response without it fails here instead
      // of producing a Data with a null field.
      return FormsQuery.Data(
        planning = planning!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FormsQuery.Data
    ) {
      writer.name("planning")
      // obj() wraps the nested adapter with the start and end of a JSON object, so Planning writes
      // only the fields inside it.
      Planning.obj().toJson(writer, customScalarAdapters, value.planning)
    }
  }

  object Planning : Adapter<FormsQuery.Planning> {
    val RESPONSE_NAMES: List<String> = listOf(
      "forms"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormsQuery.Planning {
      var forms: FormsQuery.Forms? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> forms = Forms.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FormsQuery.Planning(
        forms = forms!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FormsQuery.Planning
    ) {
      writer.name("forms")
      Forms.obj().toJson(writer, customScalarAdapters, value.forms)
    }
  }

  object Forms : Adapter<FormsQuery.Forms> {
    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "pageInfo",
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormsQuery.Forms {
      var totalCount: Int? = null
      var pageInfo: FormsQuery.PageInfo? = null
      var nodes: List<FormsQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole page-info object in memory, and PageInfo.fromJson relies
          // on that buffer to rewind and read the object twice.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the buffered Node adapter to each element,
          // giving the nodes in array order.
          2 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a forms object with totalCount and nodes but no pageInfo
      // throws here.
      return FormsQuery.Forms(
        totalCount = totalCount!!,
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FormsQuery.Forms
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object PageInfo : Adapter<FormsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormsQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind goes back to the start of the buffered object, so the fragment adapter sees every
      // field, including __typename.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return FormsQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FormsQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object after __typename, so both
      // parts end up in one JSON object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  object Node : Adapter<FormsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormsQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as PageInfo: __typename first, then a rewind so the form
      // fragment adapter parses the whole node.
      reader.rewind()
      val formFragment = FormFragmentImpl_ResponseAdapter.FormFragment.fromJson(reader, customScalarAdapters)
      return FormsQuery.Node(
        __typename = __typename!!,
        formFragment = formFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FormsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FormFragmentImpl_ResponseAdapter.FormFragment.toJson(writer, customScalarAdapters, value.formFragment)
    }
  }
}
