/*
 * Converts the Community fragment and its nested selections between JSON and Kotlin model objects,
 * in both directions. Community.fromJson matches each field name against RESPONSE_NAMES and hands
 * nested objects to the other adapters here, wrapped by obj, nullable and list to match each
 * field's nullability; toJson writes every field back in a fixed order. The items of the four
 * event lists, the content views and the profile each keep a __typename and also embed a separate
 * fragment, which is read by rewinding the buffered item and passing it to another fragment
 * adapter. Required fields are checked only when the model is built, through !!, so missing data
 * fails after the whole object has been read.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Each nested object is a stateless adapter whose only field is its read-only list of response
 * names.
 */
object CommunityImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment; every other adapter in this file is reached only through
   * its fields, either directly or through a parent adapter.
   */
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.Community> {
    /**
     * Positions matter: selectName returns an index into this list, and each index is bound to one
     * branch in fromJson, so reordering or inserting a name without renumbering the when branches
     * would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "bannerImageUrl",
      "description",
      "logoUrl",
      "title",
      "id",
      "name",
      "contents",
      "themes",
      "profile",
      "upcoming",
      "past",
      "ongoing",
      "suggestedEvents",
      "slug"
    )

    /**
     * Collects each field into a local var as its name appears, in whatever order the JSON gives,
     * and builds the model once the object has no more names. A name that appears twice is
     * overwritten by its later value. Example: {"slug":"a","id":"7"} hits branch 13, then branch
     * 4, then ends; name is still null, so building the model throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community {
      var bannerImageUrl: String? = null
      var description: String? = null
      var logoUrl: String? = null
      var title: String? = null
      var id: String? = null
      var name: String? = null
      var contents: com.dravono.apps.android.coreapi.fragment.Community.Contents? = null
      var themes: List<com.dravono.apps.android.coreapi.fragment.Community.Theme?>? = null
      var profile: com.dravono.apps.android.coreapi.fragment.Community.Profile? = null
      var upcoming: com.dravono.apps.android.coreapi.fragment.Community.Upcoming? = null
      var past: com.dravono.apps.android.coreapi.fragment.Community.Past? = null
      var ongoing: com.dravono.apps.android.coreapi.fragment.Community.Ongoing? = null
      var suggestedEvents: com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents? = null
      var slug: String? = null
      // The label lets the break inside the when exit the while loop itself.
      loop@ while (true) {
        // selectName yields the index of the next known name, passing over names not in the list,
        // and -1 once the object is exhausted, which falls into the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bannerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id, name and slug use the non-null StringAdapter; together with upcoming, past and
          // ongoing, they are the fields later checked with !!.
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null Contents; obj() supplies the begin and end
          // tokens of the object, which Contents.fromJson does not handle itself.
          6 -> contents = Contents.obj().nullable().fromJson(reader, customScalarAdapters)
          // The layered adapters read from the outside in: the list itself may be null, each
          // element may be null, and each non-null element is a Theme object. Example: [null,
          // {"isDefault":true}] gives a two-item list whose first entry is null.
          7 -> themes = Theme.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the profile object so that Profile.fromJson can rewind over it; the
          // plain obj() calls here are unbuffered because their adapters never rewind.
          8 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() here because upcoming, past and ongoing are required; an absent
          // field leaves the variable null and trips the !! below.
          9 -> upcoming = Upcoming.obj().fromJson(reader, customScalarAdapters)
          10 -> past = Past.obj().fromJson(reader, customScalarAdapters)
          11 -> ongoing = Ongoing.obj().fromJson(reader, customScalarAdapters)
          12 -> suggestedEvents = SuggestedEvents.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws NullPointerException when its field never appeared, so a response missing
      // any of id, name, upcoming, past, ongoing or slug fails here instead of producing a partial
      // model.
      return com.dravono.apps.android.coreapi.fragment.Community(
        bannerImageUrl = bannerImageUrl,
        description = description,
        logoUrl = logoUrl,
        title = title,
        id = id!!,
        name = name!!,
        contents = contents,
        themes = themes,
        profile = profile,
        upcoming = upcoming!!,
        past = past!!,
        ongoing = ongoing!!,
        suggestedEvents = suggestedEvents,
        slug = slug!!

      )
    }

    /**
     * Writes field names and values only; the enclosing begin and end of the object come from the
     * caller, such as an obj() wrapper. Every field is written, null ones included, in the same
     * order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community) {
      writer.name("bannerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contents")
      Contents.obj().nullable().toJson(writer, customScalarAdapters, value.contents)
      writer.name("themes")
      // This chain must mirror the one used in fromJson so that the written JSON reads back into
      // the same shape.
      Theme.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.themes)
      writer.name("profile")
      // Buffering matters only for reading; when writing, the Profile adapter adds its fragment
      // fields to the same profile object.
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("upcoming")
      Upcoming.obj().toJson(writer, customScalarAdapters, value.upcoming)
      writer.name("past")
      Past.obj().toJson(writer, customScalarAdapters, value.past)
      writer.name("ongoing")
      Ongoing.obj().toJson(writer, customScalarAdapters, value.ongoing)
      writer.name("suggestedEvents")
      SuggestedEvents.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedEvents)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Adapter for the upcoming event page, which holds a required list of nodes and a required total
   * count. Past, Ongoing and SuggestedEvents repeat this shape with their own node types.
   */
  object Upcoming : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Upcoming> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount"
    )

    /**
     * totalCount is read separately from nodes; nothing here checks it against nodes.size.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Upcoming {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node>? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is buffered with obj(true) because Node.fromJson rewinds it. The list and
          // its items are both required, so no nullable() appears.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both values must have appeared; otherwise !! throws.
      return com.dravono.apps.android.coreapi.fragment.Community.Upcoming(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    /**
     * Writes nodes and then totalCount, using the same adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Upcoming) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Adapter for one upcoming event item, which pairs its __typename with an EventBasicInfo
   * fragment read from the same JSON object. Node1, Node2 and Node3 repeat this for past, ongoing
   * and suggested events.
   */
  object Node : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass keeps only __typename and skips everything else. The reader must be the
     * buffered one set up by obj(true), because rewind returns to the start of the object and
     * needs the fields still held in memory.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // After the rewind, the fragment adapter parses the same object a second time from its
      // start, including the fields the loop above skipped.
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the item lacked __typename, even when the fragment parsed.
      return com.dravono.apps.android.coreapi.fragment.Community.Node(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    /**
     * Writes __typename and then the fragment's fields into one flat object, the same layout
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before this call, so the fragment's fields go straight into the node
      // object instead of under a nested key.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  /**
   * Same shape as Upcoming, for past events, using Node1 items.
   */
  object Past : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Past> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Past {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node1>? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as in Upcoming: Node1.fromJson rewinds.
          0 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Community.Past(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Past) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same two-pass reading as Node, for items of the past list.
   */
  object Node1 : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Node1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Node1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Node1(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  /**
   * Same shape as Upcoming, for ongoing events, using Node2 items.
   */
  object Ongoing : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Ongoing> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Ongoing {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node2>? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node2.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Community.Ongoing(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Ongoing) {
      writer.name("nodes")
      Node2.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same two-pass reading as Node, for items of the ongoing list.
   */
  object Node2 : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Node2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Node2 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Node2(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Node2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  /**
   * Same shape as Upcoming. Its field in Community is nullable, so Community wraps this adapter in
   * nullable(), yet this adapter still requires both nodes and totalCount.
   */
  object SuggestedEvents : Adapter<com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.Community.Node3>? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node3.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents(
        nodes = nodes!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.SuggestedEvents) {
      writer.name("nodes")
      Node3.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Same two-pass reading as Node, for suggested event items.
   */
  object Node3 : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Node3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Node3 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Node3(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Node3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  /**
   * Holds the required views list of a community's contents; Contents itself may be null in
   * Community.
   */
  object Contents : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Contents> {
    val RESPONSE_NAMES: List<String> = listOf(
      "views"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Contents {
      var views: List<com.dravono.apps.android.coreapi.fragment.Community.View>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Views are buffered because View.fromJson rewinds each one; a missing views field makes
          // the !! below throw.
          0 -> views = View.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Community.Contents(
        views = views!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Contents) {
      writer.name("views")
      View.obj(true).list().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Pairs a view's __typename with a CommunityViewFragment read from the same object, using the
   * same rewind pattern as Node.
   */
  object View : Adapter<com.dravono.apps.android.coreapi.fragment.Community.View> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.View {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // The rewind before this call lets CommunityViewFragment read the fields that the __typename
      // loop skipped.
      val communityViewFragment = CommunityViewFragmentImpl_ResponseAdapter.CommunityViewFragment.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.View(
        __typename = __typename!!,
        communityViewFragment = communityViewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.View) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommunityViewFragmentImpl_ResponseAdapter.CommunityViewFragment.toJson(writer, customScalarAdapters, value.communityViewFragment)
    }
  }

  /**
   * Reads one theme entry. Both fields are optional, so an empty object {} yields a Theme with
   * isDefault and theme both null.
   */
  object Theme : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Theme> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isDefault",
      "theme"
    )

    /**
     * No field here is checked with !!, so any subset of the two names produces a valid Theme.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Theme {
      var isDefault: Boolean? = null
      var theme: com.dravono.apps.android.coreapi.fragment.Community.Theme1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The inner theme object goes to Theme1 through an unbuffered obj(), since Theme1 never
          // rewinds.
          1 -> theme = Theme1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Community.Theme(
        isDefault = isDefault,
        theme = theme
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Theme) {
      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("theme")
      Theme1.obj().nullable().toJson(writer, customScalarAdapters, value.theme)
    }
  }

  /**
   * Holds three optional colour strings exactly as received; this adapter does not check their
   * format.
   */
  object Theme1 : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Theme1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "primaryColor",
      "textColor",
      "buttonsColor"
    )

    /**
     * As in Theme, every field is nullable, so a missing name just leaves null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Theme1 {
      var primaryColor: String? = null
      var textColor: String? = null
      var buttonsColor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> primaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> buttonsColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.Community.Theme1(
        primaryColor = primaryColor,
        textColor = textColor,
        buttonsColor = buttonsColor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Theme1) {
      writer.name("primaryColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("textColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
      writer.name("buttonsColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonsColor)
    }
  }

  /**
   * Pairs the profile's __typename with an EventPerson fragment, using the same rewind pattern as
   * Node. Community reaches it through obj(true).nullable(), so a JSON null profile becomes null
   * without calling this adapter.
   */
  object Profile : Adapter<com.dravono.apps.android.coreapi.fragment.Community.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Community.Profile {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // EventPerson reads the rewound object from its start, including the fields that the loop
      // above skipped.
      val eventPerson = EventPersonImpl_ResponseAdapter.EventPerson.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.Community.Profile(
        __typename = __typename!!,
        eventPerson = eventPerson
      )
    }

    /**
     * Mirrors fromJson: it writes __typename first, then the EventPerson fields into the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Community.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventPersonImpl_ResponseAdapter.EventPerson.toJson(writer, customScalarAdapters, value.eventPerson)
    }
  }
}
