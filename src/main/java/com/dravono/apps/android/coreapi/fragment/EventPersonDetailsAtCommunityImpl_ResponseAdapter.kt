/*
 * Parses and writes EventPersonDetailsAtCommunity, whose connectionInfo object mixes its own
 * fields with the spread EventPersonBasicConnectionInfo fragment. Reading takes two passes over
 * that object. ConnectionInfo first collects __typename and connectedAtCommunity, then rewinds and
 * lets the basic connection adapter collect id and userId. The outer adapter therefore reads
 * connectionInfo through obj(true), which buffers the object so that rewinding is possible.
 * Writing puts all four keys into one JSON object.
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
import com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfoImpl_ResponseAdapter

object EventPersonDetailsAtCommunityImpl_ResponseAdapter {
  object ConnectedAtCommunity : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity> {
    /**
     * Only id is kept from a connectedAtCommunity object; other keys are skipped.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A connectedAtCommunity object without id throws NullPointerException here. A JSON null for
      // the whole object never reaches this adapter, because ConnectionInfo wraps it in
      // nullable().
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ConnectionInfo : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "connectedAtCommunity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo {
      var __typename: String? = null
      var connectedAtCommunity: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // connectedAtCommunity may be JSON null or absent; both leave null.
          1 -> connectedAtCommunity = ConnectedAtCommunity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop stopped at the object's end; rewind() returns to its first key so the second
      // adapter can find id and userId, which this loop skipped.
      reader.rewind()
      val eventPersonBasicConnectionInfo = EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.fromJson(reader, customScalarAdapters)

      // __typename is required: an object missing it throws NullPointerException, though only
      // after the basic connection fields were parsed.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo(
        __typename = __typename!!,
        connectedAtCommunity = connectedAtCommunity,
        eventPersonBasicConnectionInfo = eventPersonBasicConnectionInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("connectedAtCommunity")
      ConnectedAtCommunity.obj().nullable().toJson(writer, customScalarAdapters, value.connectedAtCommunity)
      // Appends id and userId to the same object after __typename and connectedAtCommunity, so the
      // written object carries all four keys.
      EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.toJson(writer, customScalarAdapters, value.eventPersonBasicConnectionInfo)
    }
  }

  object EventPersonDetailsAtCommunity : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity> {
    val RESPONSE_NAMES: List<String> = listOf("connectionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity {
      var connectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the connectionInfo object into a buffer before ConnectionInfo.fromJson
          // runs, which lets its rewind() revisit the keys; nullable() maps a JSON null to a null
          // connectionInfo.
          0 -> connectionInfo = ConnectionInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity(
        connectionInfo = connectionInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity) {
      writer.name("connectionInfo")
      // Uses the same obj(true).nullable() chain as fromJson, so a null connectionInfo is written
      // as JSON null.
      ConnectionInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.connectionInfo)
    }
  }
}
