/*
 * Converts BasicExhibitorInfo and its three nested parts between JSON and data classes. The top
 * adapter maps nine names to fields by their index in RESPONSE_NAMES. It passes the groupBy,
 * banner and community objects to nested adapters wrapped with obj(), which opens and closes each
 * object around them. None of these adapters rewinds, so plain obj() is enough here. The same top
 * adapter also runs as the second pass inside BasicEventExhibitorInfo, reading a rewound object
 * whose __typename and withEvent names it does not list.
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

object BasicExhibitorInfoImpl_ResponseAdapter {
  /**
   * Keeps only the community's id, which is required; a missing id throws at id!!.
   */
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the banner's imageUrl, which may be missing or null; in both cases the Banner holds
   * null.
   */
  object Banner : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("imageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner {
      var imageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner(
        imageUrl = imageUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Reads the group's name with the same null handling as Banner; a null groupBy object itself is
   * handled by nullable() in the parent.
   */
  object GroupBy : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy(
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Fragment adapter that reads the exhibitor's fields from an object the caller has opened,
   * without opening one itself.
   */
  object BasicExhibitorInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo> {
    /**
     * The index in this list selects the branch below; for example, the name "banner" gives 6 and
     * goes to the Banner adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "logoUrl", "type", "groupBy", "banner", "community", "isBookmarkedOnCommunityLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var logoUrl: String? = null
      var type: String? = null
      var groupBy: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.GroupBy? = null
      var banner: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Banner? = null
      var community: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo.Community? = null
      var isBookmarkedOnCommunityLevel: Boolean? = null

      // Runs until selectName returns an index with no branch, as at the end of the object; fields
      // may arrive in any order since each is matched by name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // groupBy and banner accept a JSON null through nullable(); community at index 7 has no
          // such wrapper.
          5 -> groupBy = GroupBy.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> banner = Banner.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          // A missing or null bookmark flag stays null rather than becoming false.
          8 -> isBookmarkedOnCommunityLevel = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, name and community are forced with !!, so only their absence throws; the six
      // other fields may be null.
      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo(
        id = id!!,
        name = name!!,
        description = description,
        logoUrl = logoUrl,
        type = type,
        groupBy = groupBy,
        banner = banner,
        community = community!!,
        isBookmarkedOnCommunityLevel = isBookmarkedOnCommunityLevel
      )
    }

    /**
     * Writes the nine names in RESPONSE_NAMES order into an object the caller has begun, which
     * lets BasicEventExhibitorInfo append these fields after its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("groupBy")
      // nullable() writes a JSON null when groupBy or banner is null; otherwise obj() writes a
      // nested object.
      GroupBy.obj().nullable().toJson(writer, customScalarAdapters, value.groupBy)
      writer.name("banner")
      Banner.obj().nullable().toJson(writer, customScalarAdapters, value.banner)
      writer.name("community")
      // community is always written as a nested object, since its field cannot be null.
      Community.obj().toJson(writer, customScalarAdapters, value.community)
      writer.name("isBookmarkedOnCommunityLevel")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)
    }
  }
}
