/*
 * Converts the JSON response of ListPlanningsLinkedToPlanningQuery into its Kotlin model and back,
 * with one nested adapter per object level. Data reads the plannings object through Plannings.
 * Plannings reads the nodes array through Node and the pageInfo object through PageInfo. Node and
 * PageInfo read only __typename themselves, then rewind the reader and pass the same object to a
 * fragment adapter. For that reason they are wrapped with obj(true), which buffers the object so
 * it can be replayed. Every field read here is required, and a missing one fails with a
 * NullPointerException from the !! when the model is built.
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
import com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter

object ListPlanningsLinkedToPlanningQuery_ResponseAdapter {
  object Node : Adapter<ListPlanningsLinkedToPlanningQuery.Node> {
    /**
     * Only __typename is matched in this pass; the object's other keys are read by the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPlanningsLinkedToPlanningQuery.Node {
      var __typename: String? = null
      while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, so 0 means __typename; any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the fragment fields from the same object again
      reader.rewind()
      // Because of the rewind, the fragment adapter starts at the object's first key rather than
      // where the __typename loop stopped.
      val programBasicInfoWithBasicAgendaConflict : ProgramBasicInfoWithBasicAgendaConflict  = ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename key.
      return ListPlanningsLinkedToPlanningQuery.Node(
        __typename = __typename!!,
        programBasicInfoWithBasicAgendaConflict = programBasicInfoWithBasicAgendaConflict
      )
    }

    /**
     * Writes keys only; the object braces come from the obj wrapper that Plannings puts around
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPlanningsLinkedToPlanningQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object, right after __typename.
      ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter.ProgramBasicInfoWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.programBasicInfoWithBasicAgendaConflict)
    }
  }

  /**
   * PageInfo uses the same two-pass read as Node, with PageInfoBis as the fragment.
   */
  object PageInfo : Adapter<ListPlanningsLinkedToPlanningQuery.PageInfo> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPlanningsLinkedToPlanningQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the fragment fields from the same object again
      reader.rewind()
      val pageInfoBis : PageInfoBis  = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ListPlanningsLinkedToPlanningQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPlanningsLinkedToPlanningQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Keys may arrive in any order, since each one is matched by name.
   */
  object Plannings : Adapter<ListPlanningsLinkedToPlanningQuery.Plannings> {
    val RESPONSE_NAMES = listOf<String>(
      "nodes",
      "totalCount",
      "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPlanningsLinkedToPlanningQuery.Plannings {
      var nodes: List<ListPlanningsLinkedToPlanningQuery.Node>? = null
      var totalCount: Int? = null
      var pageInfo: ListPlanningsLinkedToPlanningQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the nodes array goes through Node, buffered so that Node can rewind;
          // an empty array gives an empty list.
          0 -> nodes = ListPlanningsLinkedToPlanningQuery_ResponseAdapter.Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason, because PageInfo.fromJson rewinds.
          2 -> pageInfo = ListPlanningsLinkedToPlanningQuery_ResponseAdapter.PageInfo.obj(
              true
          ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. For example, a response without totalCount fails here even
      // if nodes and pageInfo were read.
      return ListPlanningsLinkedToPlanningQuery.Plannings(
        nodes = nodes!!,
        totalCount = totalCount!!,
        pageInfo = pageInfo!!
      )
    }

    /**
     * Writes nodes, totalCount and pageInfo in that order, using the same buffered wrappers as the
     * read side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPlanningsLinkedToPlanningQuery.Plannings) {
      writer.name("nodes")
      ListPlanningsLinkedToPlanningQuery_ResponseAdapter.Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      ListPlanningsLinkedToPlanningQuery_ResponseAdapter.PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Data : Adapter<ListPlanningsLinkedToPlanningQuery.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "plannings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPlanningsLinkedToPlanningQuery.Data {
      var plannings: ListPlanningsLinkedToPlanningQuery.Plannings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plannings never rewinds, so plain obj() without buffering is enough here.
          0 -> plannings = ListPlanningsLinkedToPlanningQuery_ResponseAdapter.Plannings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListPlanningsLinkedToPlanningQuery.Data(
        plannings = plannings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListPlanningsLinkedToPlanningQuery.Data) {
      writer.name("plannings")
      ListPlanningsLinkedToPlanningQuery_ResponseAdapter.Plannings.obj().toJson(writer, customScalarAdapters, value.plannings)
    }
  }
}
