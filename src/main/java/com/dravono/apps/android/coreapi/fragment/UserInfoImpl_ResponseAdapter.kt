/*
 * Converts UserInfo to and from response JSON. The five boolean keys are required and are read
 * with the non-null BooleanAdapter, while presenceStatus goes through the enum adapter made
 * nullable. Reading collects each key into a nullable local and checks the required ones only
 * after the object is finished.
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
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_UserPresenceStatusEnum_ResponseAdapter

object UserInfoImpl_ResponseAdapter {
  object UserInfo : Adapter<com.dravono.apps.android.coreapi.fragment.UserInfo> {
    /**
     * selectName returns positions in this list, so indices 0 to 4 are the flags and 5 is
     * presenceStatus; reorder the list and the branches together.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasReceivedRequest", "hasSentRequest", "isConnected", "isSelf", "isUser", "presenceStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.UserInfo {
      // The locals start as null so that, once the object ends, an absent key can be told apart
      // from false.
      var hasReceivedRequest: Boolean? = null
      var hasSentRequest: Boolean? = null
      var isConnected: Boolean? = null
      var isSelf: Boolean? = null
      var isUser: Boolean? = null
      var presenceStatus: Core_UserPresenceStatusEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a non-null boolean, so a JSON null for any flag fails while
          // reading, not at the checks below.
          0 -> hasReceivedRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasSentRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isConnected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isSelf = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only presenceStatus accepts JSON null.
          5 -> presenceStatus = Core_UserPresenceStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each flag is checked with !!, so an object that lacks, say, isSelf throws
      // NullPointerException here even if every other key was read; a missing presenceStatus is
      // simply null.
      return com.dravono.apps.android.coreapi.fragment.UserInfo(
        hasReceivedRequest = hasReceivedRequest!!,
        hasSentRequest = hasSentRequest!!,
        isConnected = isConnected!!,
        isSelf = isSelf!!,
        isUser = isUser!!,
        presenceStatus = presenceStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.UserInfo) {
      // Writes all six keys in list order, and presenceStatus is written as JSON null when it is
      // absent.
      writer.name("hasReceivedRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReceivedRequest)
      writer.name("hasSentRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSentRequest)
      writer.name("isConnected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isConnected)
      writer.name("isSelf")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelf)
      writer.name("isUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUser)
      writer.name("presenceStatus")
      Core_UserPresenceStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.presenceStatus)
    }
  }
}
