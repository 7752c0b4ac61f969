/*
 * Writes the three required variables of RegisterDeviceIdMutation, appId, token and deviceType, in
 * that order; reading them back always throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.RegisterDeviceIdMutation
import com.dravono.apps.android.coreapi.type.adapter.DeviceType_ResponseAdapter

object RegisterDeviceIdMutation_VariablesAdapter : Adapter<RegisterDeviceIdMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceIdMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceIdMutation) {
    writer.name("appId")
    StringAdapter.toJson(writer, customScalarAdapters, value.appId)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("deviceType")
    // deviceType is written by DeviceType_ResponseAdapter rather than by a scalar adapter, so its
    // JSON form comes from that adapter.
    DeviceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.deviceType)
  }
}
