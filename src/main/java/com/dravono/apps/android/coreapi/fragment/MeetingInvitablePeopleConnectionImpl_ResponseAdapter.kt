/*
 * Converts MeetingInvitablePeopleConnection between JSON and Kotlin objects. The connection
 * adapter reads the nodes array, the page info and the total count; Node reads each element's
 * isAvailable flag and hands its person object to Person. PageInfo and Person read __typename,
 * rewind, and let PageInfoBis or PersonCardFragment read the same object again. Node and the
 * connection spread no fragment and never rewind, so only the objects whose adapters do rewind are
 * wrapped in the buffering obj(true).
 */
package com.dravono.apps.android.coreapi.fragment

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
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PersonCardFragmentImpl_ResponseAdapter

object MeetingInvitablePeopleConnectionImpl_ResponseAdapter {
  /**
   * Reads a page info object in two passes, which requires a rewindable reader.
   */
  object PageInfo : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without the rewind PageInfoBis would begin where the __typename pass stopped, at the end
      // of the object.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // PageInfoBis writes its fields into the same object, under no name of its own.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Follows the same two-pass read as PageInfo, with PersonCardFragment as the second reader.
   */
  object Person : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val personCardFragment = PersonCardFragmentImpl_ResponseAdapter.PersonCardFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person(
        __typename = __typename!!,
        personCardFragment = personCardFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PersonCardFragmentImpl_ResponseAdapter.PersonCardFragment.toJson(writer, customScalarAdapters, value.personCardFragment)
    }
  }

  /**
   * Reads one element of the nodes array in a single pass; it has no rewind step because it
   * spreads no fragment.
   */
  object Node : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node> {
    val RESPONSE_NAMES: List<String> = listOf("isAvailable", "person")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node {
      var isAvailable: Boolean? = null
      var person: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // person is buffered with obj(true) so that the Person adapter can rewind inside it.
          1 -> person = Person.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a node lacking isAvailable or person throws a
      // NullPointerException at the !!.
      return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node(
        isAvailable = isAvailable!!,
        person = person!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node) {
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.name("person")
      Person.obj(true).toJson(writer, customScalarAdapters, value.person)
    }
  }

  object MeetingInvitablePeopleConnection : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection> {
    /**
     * Index 0 is nodes, 1 is pageInfo and 2 is totalCount in the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node>? = null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo? = null
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node.obj() is unbuffered since Node reads in one pass; list() reads the JSON array
          // element by element, so an empty array yields an empty list.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // totalCount is taken as sent and not compared with the number of nodes, so a page of 20
          // nodes may report a total of 57.
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing nodes, pageInfo or totalCount throws here, as none of them is nullable.
      return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    /**
     * Writes the three fields under their names in the same order they are read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
