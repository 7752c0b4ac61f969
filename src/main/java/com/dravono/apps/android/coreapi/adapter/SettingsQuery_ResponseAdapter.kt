/*
 * Converts the JSON response of SettingsQuery to and from its Kotlin model classes, with one
 * adapter object per nested selection. Data.fromJson is the entry point: it passes each field's
 * JSON value to the matching adapter, wrapped with obj() to enter the object, nullable() where the
 * field may be null and list() for arrays. User and Node1 read their object twice, first for
 * __typename and then, after a rewind, for the fields of an inline fragment, so their parents wrap
 * them with obj(true). Each toJson mirrors its read and writes the fragment fields into the same
 * JSON object as __typename.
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
import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_LanguageEnum_ResponseAdapter

object SettingsQuery_ResponseAdapter {
  object Data : Adapter<SettingsQuery.Data> {
    /**
     * selectName returns the position in this list, so the key "events" yields 1 and takes the
     * second branch below; the list order must match the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("myExhibitors", "events", "language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsQuery.Data {
      var myExhibitors: SettingsQuery.MyExhibitors? = null
      var events: SettingsQuery.Events? = null
      var language: SettingsQuery.Language? = null
      // Reads keys until selectName gives a value outside the listed indexes, which ends the loop;
      // keys may arrive in any order, and a repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> myExhibitors = MyExhibitors.obj().fromJson(reader, customScalarAdapters)
          1 -> events = Events.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> language = Language.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // myExhibitors is required, so a response without it throws NullPointerException at the !!,
      // while events and language stay null when absent or null.
      return SettingsQuery.Data(
        myExhibitors = myExhibitors!!,
        events = events,
        language = language
      )
    }

    /**
     * Writes the fields in a fixed order whatever order they were read in; the enclosing obj()
     * adapter supplies the surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsQuery.Data,
    ) {
      writer.name("myExhibitors")
      MyExhibitors.obj().toJson(writer, customScalarAdapters, value.myExhibitors)
      writer.name("events")
      Events.obj().nullable().toJson(writer, customScalarAdapters, value.events)
      writer.name("language")
      Language.obj().nullable().toJson(writer, customScalarAdapters, value.language)
    }
  }

  object MyExhibitors : Adapter<SettingsQuery.MyExhibitors> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SettingsQuery.MyExhibitors {
      var nodes: List<SettingsQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike Events.nodes, neither the list nor its elements have a nullable wrapper here.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SettingsQuery.MyExhibitors(
        nodes = nodes!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsQuery.MyExhibitors,
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads the required _id of one myExhibitors element; a missing _id throws at the !! below.
   */
  object Node : Adapter<SettingsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SettingsQuery.Node {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SettingsQuery.Node(
        _id = _id!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  object Events : Adapter<SettingsQuery.Events> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SettingsQuery.Events {
      // Both the list and each of its elements may be null, so the type is nullable at both
      // levels.
      var nodes: List<SettingsQuery.Node1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1.fromJson calls reader.rewind() inside each element, which needs that element
          // buffered; obj(true) provides the buffering.
          0 -> nodes =
              Node1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a missing "nodes" key gives an Events with nodes = null.
      return SettingsQuery.Events(
        nodes = nodes
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsQuery.Events,
    ) {
      writer.name("nodes")
      Node1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Language : Adapter<SettingsQuery.Language> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SettingsQuery.Language {
      var user: SettingsQuery.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as Node1, because User.fromJson rewinds to read its
          // fragment; user itself is required and a missing one throws at the !! below.
          0 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SettingsQuery.Language(
        user = user!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsQuery.Language,
    ) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<SettingsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SettingsQuery.User {
      var __typename: String? = null
      var onCore_SelfUser: SettingsQuery.OnCore_SelfUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides whether the fragment applies, so its absence fails with
      // IllegalStateException instead of producing a User.
      check(__typename != null) {
        "__typename was not found"
      }
      // Tests the __typename just read against the single possible type, using the operation
      // variables from the adapter context. For example, "Core_SelfUser" matches and fills
      // onCore_SelfUser, and any other type name leaves it null.
      if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the buffered object so that OnCore_SelfUser.fromJson reads the
        // same keys again and picks out "language".
        reader.rewind()
        onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }
      return SettingsQuery.User(
        __typename = __typename!!,
        onCore_SelfUser = onCore_SelfUser
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsQuery.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the current object without a name of their own, so a match gives
      // one flat object such as {"__typename":"Core_SelfUser","language":…}; a null fragment adds
      // nothing.
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  /**
   * Holds the fields selected on Core_SelfUser. It is called on the outer reader without obj()
   * because User has already entered the object and rewound it.
   */
  object OnCore_SelfUser : Adapter<SettingsQuery.OnCore_SelfUser> {
    val RESPONSE_NAMES: List<String> = listOf("language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SettingsQuery.OnCore_SelfUser {
      var language: Core_LanguageEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The generated enum adapter decodes the value; a missing language throws
          // NullPointerException at the !! below.
          0 -> language = Core_LanguageEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SettingsQuery.OnCore_SelfUser(
        language = language!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsQuery.OnCore_SelfUser,
    ) {
      writer.name("language")
      Core_LanguageEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    }
  }

  object Node1 : Adapter<SettingsQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SettingsQuery.Node1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike User, there is no type check: every element is rewound and read as OnCore_Event, so
      // onCore_Event is never null and each element must carry an "_id".
      reader.rewind()
      val onCore_Event = OnCore_Event.fromJson(reader, customScalarAdapters)
      return SettingsQuery.Node1(
        __typename = __typename!!,
        onCore_Event = onCore_Event
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Mirrors the read side by writing the fragment's _id into the same object right after
      // __typename.
      OnCore_Event.toJson(writer, customScalarAdapters, value.onCore_Event)
    }
  }

  /**
   * Reads the _id selected through the inline fragment; in this file only Node1 calls it, after
   * its rewind and without obj().
   */
  object OnCore_Event : Adapter<SettingsQuery.OnCore_Event> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SettingsQuery.OnCore_Event {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SettingsQuery.OnCore_Event(
        _id = _id!!
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsQuery.OnCore_Event,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
