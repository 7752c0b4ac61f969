/*
 * Converts between GraphQL response JSON and the MapsEventView fragment, including its nested
 * PositioningProvider object, in both directions. Each fromJson first scans the current object for
 * the keys it names itself. It then rewinds the reader and passes the same object to another
 * fragment's adapter, storing that result in eventView or positionProvidersConfig. Each toJson
 * writes its own keys, then lets that fragment adapter add its keys to the same open object.
 * Because of the rewind, both readers need a reader that can go back to the start of the object,
 * and obj(true) supplies one for the nested object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_MapsProviderEnum_ResponseAdapter

public object MapsEventViewImpl_ResponseAdapter {
  /**
   * Reads and writes the fields of MapsEventView. The caller must open the object and, when
   * reading, must pass a rewindable reader, because this adapter calls rewind itself.
   */
  public object MapsEventView : Adapter<com.dravono.apps.android.coreapi.fragment.MapsEventView> {
    /**
     * The order of these keys sets the index that selectName returns, so each when branch below
     * must keep the same position; for example, "mapsProvider" maps to 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "mapsApiKey",
        "mapsVenueId", "mapsProvider", "name", "positioningProvider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MapsEventView {
      var __typename: String? = null
      var id: String? = null
      var mapsApiKey: String? = null
      var mapsVenueId: String? = null
      var mapsProvider: Core_MapsProviderEnum? = null
      var name: String? = null
      var positioningProvider: com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProvider? = null
      while (true) {
        // selectName gives the index of the next listed key, and -1 once no listed key remains,
        // which ends the loop; the keys can arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mapsApiKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mapsVenueId =
              StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> mapsProvider =
              Core_MapsProviderEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> positioningProvider =
              PositioningProvider.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the object so the EventView adapter can read the keys it needs,
      // including any already consumed above.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // __typename and id are required: if either key was absent, !! throws NullPointerException.
      // The other fields stay null when their key is missing or holds JSON null.
      return com.dravono.apps.android.coreapi.fragment.MapsEventView(
        __typename = __typename!!,
        id = id!!,
        mapsApiKey = mapsApiKey,
        mapsVenueId = mapsVenueId,
        mapsProvider = mapsProvider,
        name = name,
        positioningProvider = positioningProvider,
        eventView = eventView
      )
    }

    /**
     * Writes only keys into an object the caller has already opened; nothing here calls
     * beginObject or endObject.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MapsEventView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("mapsApiKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mapsApiKey)

      writer.name("mapsVenueId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.mapsVenueId)

      writer.name("mapsProvider")
      Core_MapsProviderEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.mapsProvider)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("positioningProvider")
      PositioningProvider.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.positioningProvider)

      // EventView's keys go into the same object, after positioningProvider.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }

  public object PositioningProvider :
      Adapter<com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProvider> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProvider {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind-then-delegate step as in MapsEventView, and it works because the
      // parent reads this object through obj(true).
      reader.rewind()
      val positionProvidersConfig =
          PositionProvidersConfigImpl_ResponseAdapter.PositionProvidersConfig.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProvider(
        __typename = __typename!!,
        positionProvidersConfig = positionProvidersConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MapsEventView.PositioningProvider,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PositionProvidersConfigImpl_ResponseAdapter.PositionProvidersConfig.toJson(writer,
          customScalarAdapters, value.positionProvidersConfig)
    }
  }
}
