/*
 * Converts the JSON response of MyMatchmakingCriteriaQuery to and from its Kotlin model through
 * three nested adapters. Data reads the optional criteria object. Criteria reads its __typename
 * and, only when that type is Core_SelfUser, rewinds and hands the same object to OnCore_SelfUser,
 * which reads the required lookingForTags list. Writing follows the same path, putting the
 * fragment's fields into the object that holds __typename.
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
import com.dravono.apps.android.coreapi.MyMatchmakingCriteriaQuery

object MyMatchmakingCriteriaQuery_ResponseAdapter {
  object Data : Adapter<MyMatchmakingCriteriaQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so branch 0 below means criteria;
     * reordering the list requires reordering the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "criteria"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMatchmakingCriteriaQuery.Data {
      var criteria: MyMatchmakingCriteriaQuery.Criteria? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole criteria object so that Criteria.fromJson can rewind it;
          // nullable() turns a JSON null into a null criteria.
          0 -> criteria = Criteria.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyMatchmakingCriteriaQuery.Data(
        criteria = criteria
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMatchmakingCriteriaQuery.Data) {
      writer.name("criteria")
      Criteria.obj(true).nullable().toJson(writer, customScalarAdapters, value.criteria)
    }
  }

  object Criteria : Adapter<MyMatchmakingCriteriaQuery.Criteria> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMatchmakingCriteriaQuery.Criteria {
      var __typename: String? = null
      // Stays null for any __typename other than Core_SelfUser, which is the only fragment tested.
      var onCore_SelfUser: MyMatchmakingCriteriaQuery.OnCore_SelfUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name decides whether the fragment applies, so a criteria object without
      // __typename fails with IllegalStateException instead of yielding a partial model.
      check(__typename != null) {
         "__typename was not found"
      }
      if (possibleTypes("Core_SelfUser").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext, null)
        ) {

        // The loop above has already consumed fields; rewinding lets OnCore_SelfUser scan the
        // object from its start, which works only because the caller buffered it.
        reader.rewind()
        onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }
      return MyMatchmakingCriteriaQuery.Criteria(
        __typename = __typename,
        onCore_SelfUser = onCore_SelfUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMatchmakingCriteriaQuery.Criteria) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here: lookingForTags goes into the object already holding
      // __typename, keeping the flat shape that fromJson reads.
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  object OnCore_SelfUser : Adapter<MyMatchmakingCriteriaQuery.OnCore_SelfUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lookingForTags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMatchmakingCriteriaQuery.OnCore_SelfUser {
      var lookingForTags: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lookingForTags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException when lookingForTags was absent.
      return MyMatchmakingCriteriaQuery.OnCore_SelfUser(
        lookingForTags = lookingForTags!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMatchmakingCriteriaQuery.OnCore_SelfUser) {
      writer.name("lookingForTags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.lookingForTags)
    }
  }
}
