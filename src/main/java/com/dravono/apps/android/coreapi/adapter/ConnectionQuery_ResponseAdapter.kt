/*
 * Converts the JSON response of ConnectionQuery to and from its Kotlin model. Data reads the
 * optional connection field through a buffered Connection adapter. Connection reads __typename
 * first and tests it against each inline fragment's type. On a match it rewinds the buffered
 * object and hands it to OnCore_ConnectionContact or OnCore_ConnectionUser, which rewind again so
 * the shared fragment adapters can read the object from its start. Writing follows the same path,
 * emitting __typename before any fragment fields.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.ConnectionQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionContactImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionUserImpl_ResponseAdapter

object ConnectionQuery_ResponseAdapter {
  /**
   * Adapter for the polymorphic connection object; its fromJson needs a reader that can rewind,
   * which Data ensures by wrapping it in obj(true).
   */
  object Connection : Adapter<ConnectionQuery.Connection> {
    /**
     * Only __typename is read directly here; every other field is left for the fragment adapters
     * that read the object again after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.Connection {
      var __typename: String? = null
      var onCore_ConnectionContact: ConnectionQuery.OnCore_ConnectionContact? = null
      var onCore_ConnectionUser: ConnectionQuery.OnCore_ConnectionUser? = null
      // selectName returns the index of a listed name, so 0 means __typename; any other result
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so a missing field fails here with
      // IllegalStateException instead of producing an empty result.
      check(__typename != null) {
        "__typename was not found".toString()
      }
      // True only when __typename matches the listed type. Example: for "Core_ConnectionUser" this
      // flag is false and the next one is true, so the result has onCore_ConnectionUser set and
      // onCore_ConnectionContact null.
      val _flag_onCore_ConnectionContact_ConnectionContact = possibleTypes("Core_ConnectionContact").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      if (_flag_onCore_ConnectionContact_ConnectionContact) {
        // We are inlining a fragment
        reader.rewind()
        // The rewind is required because the loop already consumed __typename; the fragment
        // adapter has to see the object from its start.
        onCore_ConnectionContact = OnCore_ConnectionContact.fromJson(reader, customScalarAdapters)
      }
      // Checked independently of the contact flag, so each match triggers its own rewind and read;
      // when neither matches, both fragment fields stay null.
      val _flag_onCore_ConnectionUser_User = possibleTypes("Core_ConnectionUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      if (_flag_onCore_ConnectionUser_User) {
        // We are inlining a fragment
        reader.rewind()
        onCore_ConnectionUser = OnCore_ConnectionUser.fromJson(reader, customScalarAdapters)
      }
      return ConnectionQuery.Connection(
        __typename = __typename,
        onCore_ConnectionContact = onCore_ConnectionContact,
        onCore_ConnectionUser = onCore_ConnectionUser
      )
    }

    /**
     * Writes fields into the object opened by the caller's obj() wrapper; a null fragment adds no
     * fields, so an unmatched type writes only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.Connection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCore_ConnectionContact != null) {
        OnCore_ConnectionContact.toJson(writer, customScalarAdapters, value.onCore_ConnectionContact)
      }
      if (value.onCore_ConnectionUser != null) {
        OnCore_ConnectionUser.toJson(writer, customScalarAdapters, value.onCore_ConnectionUser)
      }
    }
  }

  object Data : Adapter<ConnectionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "connection"
    )

    /**
     * A missing connection key leaves the value null without an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.Data {
      var _connection: ConnectionQuery.Connection? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so Connection can rewind it; nullable() lets a JSON null
          // yield a null connection.
          0 -> _connection = Connection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConnectionQuery.Data(
        connection = _connection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.Data) {
      writer.name("connection")
      Connection.obj(true).nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  object OnCore_ConnectionContact : Adapter<ConnectionQuery.OnCore_ConnectionContact> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Runs only after Connection has rewound the object, so __typename is read again here from the
     * start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.OnCore_ConnectionContact {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds a second time so the shared ConnectionContact fragment adapter also reads from the
      // first field of the object.
      reader.rewind()
      val _the_ConnectionContact_OnCore_ConnectionContact_connectionContact = ConnectionContactImpl_ResponseAdapter.ConnectionContact.fromJson(
          reader, customScalarAdapters)
      // Throws NullPointerException if __typename was absent; after this the compiler treats it as
      // non-null for the constructor.
      __typename!!

      return ConnectionQuery.OnCore_ConnectionContact(
        __typename = __typename,
        connectionContact = _the_ConnectionContact_OnCore_ConnectionContact_connectionContact
      )
    }

    /**
     * The fragment adapter appends its fields to the same object after __typename rather than
     * nesting them under a name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.OnCore_ConnectionContact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConnectionContactImpl_ResponseAdapter.ConnectionContact.toJson(writer, customScalarAdapters, value.connectionContact)
    }
  }

  object OnCore_ConnectionUser : Adapter<ConnectionQuery.OnCore_ConnectionUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same steps as OnCore_ConnectionContact.fromJson, with the user fragment adapter reading the
     * rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.OnCore_ConnectionUser {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _the_ConnectionUser_OnCore_ConnectionUser_connectionUser = ConnectionUserImpl_ResponseAdapter.ConnectionUser.fromJson(
          reader, customScalarAdapters)
      __typename!!

      return ConnectionQuery.OnCore_ConnectionUser(
        __typename = __typename,
        connectionUser = _the_ConnectionUser_OnCore_ConnectionUser_connectionUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.OnCore_ConnectionUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConnectionUserImpl_ResponseAdapter.ConnectionUser.toJson(writer, customScalarAdapters, value.connectionUser)
    }
  }
}
