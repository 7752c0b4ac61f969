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
import com.dravono.apps.android.coreapi.fragment.SocialNetworkImpl_ResponseAdapter

object EventPersonDetailsAtCommunityImpl_ResponseAdapter {
  object SocialNetwork : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SocialNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SocialNetwork {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val socialNetwork = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SocialNetwork(
        __typename = __typename!!,
        socialNetwork = socialNetwork
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SocialNetwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)
    }
  }

  object EventPersonDetailsAtCommunity : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity> {
    val RESPONSE_NAMES: List<String> = listOf("id", "biography", "email", "websiteUrl", "socialNetworks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity {
      var id: String? = null
      var biography: String? = null
      var email: String? = null
      var websiteUrl: String? = null
      var socialNetworks: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.SocialNetwork>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> socialNetworks = SocialNetwork.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity(
        id = id!!,
        biography = biography,
        email = email,
        websiteUrl = websiteUrl,
        socialNetworks = socialNetworks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("socialNetworks")
      SocialNetwork.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.socialNetworks)
    }
  }
}
