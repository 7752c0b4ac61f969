/*
 * Converts the JSON response of ProgramPlaylistQuery into its Kotlin model and back, with one
 * adapter object per nested level. Parsing goes down through Data, Root, Plannings and then a list
 * of Node, and each level reads its single field by name and passes the reader on. Node reads only
 * __typename itself. It then rewinds and lets the ProgramBasicInfo fragment adapter read the same
 * object again, which is why Plannings asks for buffered node objects. Writing follows the same
 * path, in the same field order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProgramPlaylistQuery
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

object ProgramPlaylistQuery_ResponseAdapter {

  object Data : Adapter<ProgramPlaylistQuery.Data> {
    /**
     * selectName returns index 0 for "root" because of its place in this list, and the when branch
     * below depends on that index.
     */
    val RESPONSE_NAMES = listOf("root")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery.Data {
      var _root: ProgramPlaylistQuery.Root? = null
      while(true) {
        // Any result other than a known index ends the loop, so the fields are taken in whatever
        // order the JSON gives them.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _root = Root.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "root" never appeared, _root is still null, and the !! throws instead of building a
      // partial Data.
      return ProgramPlaylistQuery.Data(
        root = _root!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramPlaylistQuery.Data) {
      writer.name("root")
      Root.obj().toJson(writer, customScalarAdapters, value.root)
    }
  }

  object Node : Adapter<ProgramPlaylistQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding sends the reader back to the start of this object, so the fragment adapter sees
      // every field, __typename included. This relies on the buffered object that Plannings
      // requests.
      reader.rewind()
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)
      return ProgramPlaylistQuery.Node(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramPlaylistQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go straight into the same object as
      // __typename.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }

  object Plannings : Adapter<ProgramPlaylistQuery.Plannings> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery.Plannings {
      var _nodes: List<ProgramPlaylistQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, so that Node.fromJson can rewind within it.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramPlaylistQuery.Plannings(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramPlaylistQuery.Plannings) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Root : Adapter<ProgramPlaylistQuery.Root> {
    val RESPONSE_NAMES = listOf("plannings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery.Root {
      var _plannings: ProgramPlaylistQuery.Plannings? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _plannings = Plannings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramPlaylistQuery.Root(
        plannings = _plannings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramPlaylistQuery.Root) {
      writer.name("plannings")
      Plannings.obj().toJson(writer, customScalarAdapters, value.plannings)
    }
  }
}
