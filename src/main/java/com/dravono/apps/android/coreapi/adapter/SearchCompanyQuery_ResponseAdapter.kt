/*
 * Converts the response of SearchCompanyQuery between JSON and its models. Data holds one
 * companies object, and Companies reads a pageInfo object and a list of nodes. Node and PageInfo
 * each read __typename, rewind their buffered object and pass it to a fragment adapter (Company or
 * PageInfoBis), whose result is stored beside the typename. Writing follows the same tree, and
 * each fragment's fields are emitted into the same JSON object as its __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SearchCompanyQuery
import com.dravono.apps.android.coreapi.fragment.CompanyImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "RemoveEmptyParenthesis")
object SearchCompanyQuery_ResponseAdapter {
  object Data : Adapter<SearchCompanyQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("companies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCompanyQuery.Data {
      var companies: SearchCompanyQuery.Companies? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // companies is read with an unbuffered obj(), because Companies never rewinds. The loop
          // stops on any index other than 0.
          0 -> companies = Companies.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCompanyQuery.Data(
        companies = companies!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCompanyQuery.Data
    ) {
      writer.name("companies")
      Companies.obj().toJson(writer, customScalarAdapters, value.companies)
    }
  }

  object Companies : Adapter<SearchCompanyQuery.Companies> {
    /**
     * The index that selectName returns is a position in this list, so reordering the list means
     * changing the when branches in fromJson to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCompanyQuery.Companies {
      var pageInfo: SearchCompanyQuery.PageInfo? = null
      var nodes: List<SearchCompanyQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PageInfo is read with obj(true) because PageInfo.fromJson rewinds to hand the same
          // object to the PageInfoBis fragment adapter.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // list() applies the buffered Node adapter to each array element, so each node can be
          // rewound on its own. An empty array gives an empty list, not null.
          1 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key was missing from the JSON, the !! throws a
      // NullPointerException.
      return SearchCompanyQuery.Companies(
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCompanyQuery.Companies
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<SearchCompanyQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCompanyQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This goes back to the start of this node's object, so CompanyImpl reads all of its fields
      // from the beginning. Without the buffering from obj(true) in Companies, the reader could
      // not go back.
      reader.rewind()
      val company = CompanyImpl_ResponseAdapter.Company.fromJson(reader, customScalarAdapters)

      return SearchCompanyQuery.Node(
        __typename = __typename!!,
        company = company
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCompanyQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, because its adapter writes its own fields into the
      // node object that already holds __typename.
      CompanyImpl_ResponseAdapter.Company.toJson(writer, customScalarAdapters, value.company)
    }
  }

  object PageInfo : Adapter<SearchCompanyQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCompanyQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rewind step as in Node, here relying on the obj(true) used for pageInfo in
      // Companies.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return SearchCompanyQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCompanyQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
