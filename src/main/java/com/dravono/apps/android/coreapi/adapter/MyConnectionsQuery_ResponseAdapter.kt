/*
 * Converts the JSON response of MyConnectionsQuery to and from its Kotlin model, with one adapter
 * object per nested selection. Data reads the optional connections object, and Connections reads
 * pageInfo and a list of nodes. Each Node picks a typed branch by its __typename, and both
 * branches carry a tags list read by Tag or Tag1. Fields shared with reusable fragments are not
 * parsed here: the adapter rewinds the reader and hands the same object to the fragment's adapter,
 * so those objects must be buffered with obj(true) before they reach it.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.MyConnectionsQuery
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveExplicitTypeArguments",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
)
object MyConnectionsQuery_ResponseAdapter {
  object Data : Adapter<MyConnectionsQuery.Data> {
    /**
     * The position of each name in this list is the case number in the when below, here and in
     * every adapter of this object, so reordering the list without reordering the cases assigns
     * values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("connections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyConnectionsQuery.Data {
      var _connections: MyConnectionsQuery.Connections? = null

      // selectName gives the position of the next known key in RESPONSE_NAMES, and any other
      // result ends the loop, so a key missing from the JSON leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _connections = Connections.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null connections key yields Data with connections set to null rather than an
      // error.
      return MyConnectionsQuery.Data(
        connections = _connections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyConnectionsQuery.Data,
    ) {
      // The key is always written, as a JSON null when connections is null.
      writer.name("connections")
      Connections.obj().nullable().toJson(writer, customScalarAdapters,
          value.connections)
    }
  }

  object Connections : Adapter<MyConnectionsQuery.Connections> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyConnectionsQuery.Connections {
      var _pageInfo: MyConnectionsQuery.PageInfo? = null
      var _nodes: List<MyConnectionsQuery.Node?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object so that PageInfo.fromJson can rewind it and pass
          // it to the fragment adapter.
          0 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Both the list and each element may be null; for example [{...}, null] gives a two-item
          // list whose second entry is null, and each non-null node is buffered for Node's
          // rewinds.
          1 -> _nodes =
              Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyConnectionsQuery.Connections(
        pageInfo = _pageInfo,
        nodes = _nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyConnectionsQuery.Connections,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object PageInfo : Adapter<MyConnectionsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyConnectionsQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the buffered pageInfo object so the fragment adapter sees every
      // field, including ones this loop passed over.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      // The !! throws if the JSON had no __typename.
      return MyConnectionsQuery.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyConnectionsQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same open object after __typename, under no key of
      // its own.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<MyConnectionsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyConnectionsQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException and this message, before any
      // branch is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each inline fragment is read again from the start when the typename matches
      var onCore_ConnectionUser: MyConnectionsQuery.OnCore_ConnectionUser? = null
      // True only when __typename is Core_ConnectionUser; a node typed Core_ConnectionContact
      // skips this and fills only the contact branch, and an unknown type leaves both branches
      // null.
      if (possibleTypes("Core_ConnectionUser").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds because the typename loop above has already moved the reader forward
        // through the node.
        reader.rewind()
        onCore_ConnectionUser = OnCore_ConnectionUser.fromJson(reader, customScalarAdapters)
      }
      var onCore_ConnectionContact: MyConnectionsQuery.OnCore_ConnectionContact? = null
      if (possibleTypes("Core_ConnectionContact").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ConnectionContact = OnCore_ConnectionContact.fromJson(reader, customScalarAdapters)
      }
      return MyConnectionsQuery.Node(
        __typename = __typename!!,
        onCore_ConnectionUser = onCore_ConnectionUser,
        onCore_ConnectionContact = onCore_ConnectionContact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyConnectionsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only branches that are set are written, so a node of an unknown type is written as just
      // its __typename.
      if (value.onCore_ConnectionUser != null) {
        OnCore_ConnectionUser.toJson(writer, customScalarAdapters, value.onCore_ConnectionUser)
      }
      if (value.onCore_ConnectionContact != null) {
        OnCore_ConnectionContact.toJson(writer, customScalarAdapters,
            value.onCore_ConnectionContact)
      }
    }
  }

  object OnCore_ConnectionUser : Adapter<MyConnectionsQuery.OnCore_ConnectionUser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "createdAt", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyConnectionsQuery.OnCore_ConnectionUser {
      var __typename: String? = null
      var _createdAt: ZonedDateTime? = null
      var _tags: List<MyConnectionsQuery.Tag?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt goes through whatever adapter is registered for the Core_DateTime scalar,
          // looked up again on each read and each write.
          1 -> _createdAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader,
                  customScalarAdapters)
          2 -> _tags =
              Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the node so the BasicUserInfo fragment reads its own fields from
      // the same object.
      reader.rewind()
      val basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)

      return MyConnectionsQuery.OnCore_ConnectionUser(
        __typename = __typename!!,
        createdAt = _createdAt,
        tags = _tags,
        basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyConnectionsQuery.OnCore_ConnectionUser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.createdAt)
      writer.name("tags")
      Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)

      // The fragment's fields follow this branch's own keys in the same object.
      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
    }
  }

  object OnCore_ConnectionContact : Adapter<MyConnectionsQuery.OnCore_ConnectionContact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "createdAt", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyConnectionsQuery.OnCore_ConnectionContact {
      var __typename: String? = null
      var _id: String? = null
      var _createdAt: ZonedDateTime? = null
      var _tags: List<MyConnectionsQuery.Tag1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader,
                  customScalarAdapters)
          3 -> _tags =
              Tag1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader, customScalarAdapters)

      // Both __typename and id are required, and a response lacking either throws at !!, while
      // createdAt and tags may be absent or null.
      return MyConnectionsQuery.OnCore_ConnectionContact(
        __typename = __typename!!,
        id = _id!!,
        createdAt = _createdAt,
        tags = _tags,
        basicPersonInfo = basicPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyConnectionsQuery.OnCore_ConnectionContact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.createdAt)
      writer.name("tags")
      Tag1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)

      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters, value.basicPersonInfo)
    }
  }

  /**
   * Reads each tag entry of a user node; Tag1 does the same for contact nodes.
   */
  object Tag : Adapter<MyConnectionsQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyConnectionsQuery.Tag {
      var _value_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // value_ is required, so a tag object without a value key throws here.
      return MyConnectionsQuery.Tag(
        value_ = _value_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyConnectionsQuery.Tag,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value_)
    }
  }

  /**
   * Same shape as Tag, with one required value key, but builds the Tag1 model used by contact
   * nodes.
   */
  object Tag1 : Adapter<MyConnectionsQuery.Tag1> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyConnectionsQuery.Tag1 {
      var _value_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyConnectionsQuery.Tag1(
        value_ = _value_!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyConnectionsQuery.Tag1,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value_)
    }
  }
}
