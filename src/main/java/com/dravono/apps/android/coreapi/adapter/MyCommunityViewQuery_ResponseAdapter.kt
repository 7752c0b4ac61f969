/*
 * Converts the JSON response of MyCommunityViewQuery to and from its model classes, with one
 * adapter object for each nesting level. Data reads community, Community reads contents, Contents
 * reads the views list, and View reads __typename before deciding whether to pass the same object
 * to the fragment adapter. Each fromJson gathers fields into local nullable variables inside a
 * selectName loop and then builds the model. Each toJson writes the same keys back in the same
 * order.
 */
@file:Suppress("UNCHECKED_CAST", "DoubleNegation", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "RedundantSetter", "RedundantGetter", "FunctionName", "PackageDirectoryMismatch")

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
import com.dravono.apps.android.coreapi.MyCommunityViewQuery
import com.dravono.apps.android.coreapi.fragment.MyCommunityViewImpl_ResponseAdapter

object MyCommunityViewQuery_ResponseAdapter {
  object Community : Adapter<MyCommunityViewQuery.Community> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contents"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyCommunityViewQuery.Community {
      // Stays null if "contents" is absent or JSON null, because its adapter is wrapped in
      // nullable(). The loop ends at the first selectName result that is not an index into
      // RESPONSE_NAMES.
      var contents: MyCommunityViewQuery.Contents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contents = MyCommunityViewQuery_ResponseAdapter.Contents.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCommunityViewQuery.Community(
        contents = contents
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyCommunityViewQuery.Community,
    ) {
      writer.name("contents")
      MyCommunityViewQuery_ResponseAdapter.Contents.obj().nullable().toJson(writer,
          customScalarAdapters, value.contents)
    }
  }

  object Contents : Adapter<MyCommunityViewQuery.Contents> {
    val RESPONSE_NAMES: List<String> = listOf(
      "views"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyCommunityViewQuery.Contents {
      var views: List<MyCommunityViewQuery.View>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, which lets View.fromJson rewind the reader and
          // parse that element a second time.
          0 -> views = MyCommunityViewQuery_ResponseAdapter.View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // views is required: if the key never appears, the !! throws NullPointerException instead of
      // building Contents.
      return MyCommunityViewQuery.Contents(
        views = views!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyCommunityViewQuery.Contents,
    ) {
      writer.name("views")
      MyCommunityViewQuery_ResponseAdapter.View.obj(true).list().toJson(writer,
          customScalarAdapters, value.views)
    }
  }

  /**
   * Top-level adapter for the query data. community is nullable, so a missing or null value yields
   * Data(community = null).
   */
  object Data : Adapter<MyCommunityViewQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "community"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyCommunityViewQuery.Data {
      var community: MyCommunityViewQuery.Community? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> community = MyCommunityViewQuery_ResponseAdapter.Community.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCommunityViewQuery.Data(
        community = community
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyCommunityViewQuery.Data,
    ) {
      writer.name("community")
      MyCommunityViewQuery_ResponseAdapter.Community.obj().nullable().toJson(writer,
          customScalarAdapters, value.community)
    }
  }

  object View : Adapter<MyCommunityViewQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyCommunityViewQuery.View {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every View must carry __typename, because the fragment choice below depends on it. If it
      // is missing, check throws IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Tests __typename against Core_CommunityViewMyCommunity using the query variables from the
      // adapter context. For example, __typename "Core_CommunityViewMyCommunity" selects the
      // fragment, while any other name leaves myCommunityView null.
      val myCommunityView = if(possibleTypes("Core_CommunityViewMyCommunity").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the start of the buffered object, so the fragment adapter can read
        // its own fields, which the first pass did not consume.
        reader.rewind()
        MyCommunityViewImpl_ResponseAdapter.MyCommunityView.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return MyCommunityViewQuery.View(
        __typename = __typename,
        myCommunityView = myCommunityView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyCommunityViewQuery.View,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object directly after __typename, under no
      // nested key, which matches the flat shape that fromJson reads.
      if (value.myCommunityView != null) {
        MyCommunityViewImpl_ResponseAdapter.MyCommunityView.toJson(writer, customScalarAdapters,
            value.myCommunityView)
      }
    }
  }
}
