/*
 * Converts JSON to ProgramBasicInfo objects and back, with one adapter object per nested type. The
 * ProgramBasicInfo adapter reads sixteen named fields and delegates nested ones to the adapters
 * above it, wrapped in obj, list and nullable as each field's shape requires. Wrapper adapters
 * such as Aggregation, OnDemand, LiveStream, PreRecorded, Category and ExhibitorList read
 * __typename, rewind the buffered object and reread it with a fragment adapter; SpeakerList does
 * so only for listed person typenames. Objects read by a rewinding adapter are wrapped with
 * obj(true) so they are buffered, while plain ones like GroupBy, Bookmark and Evaluation use
 * obj(). toJson writes the same keys back in list order.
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
import com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.CategoryImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.LiveStreamComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.OnDemandComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PreRecordedComponentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFormatEnum_ResponseAdapter
import java.time.ZonedDateTime

/**
 * Holds no mutable state: each nested adapter keeps only its fixed RESPONSE_NAMES list, so the
 * same adapters are reused for every response.
 */
object ProgramBasicInfoImpl_ResponseAdapter {
  object Aggregation : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is __typename; the loop stops on any other selectName result, leaving
          // __typename null if it never appeared.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the first field of this object, which ProgramBasicInfo buffered with obj(true),
      // so AggregationImpl_ResponseAdapter reads every field of it and not only those after
      // __typename.
      reader.rewind()
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException at __typename!! when the object carried no __typename.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation(
        __typename = __typename!!,
        aggregation = aggregation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The aggregation fragment's fields are written into the same object after __typename, with
      // no key of their own.
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters, value.aggregation)
    }
  }

  object GroupBy : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy> {
    /**
     * Plain object with no fragment: id is index 0 and name index 1, and both are read directly
     * without rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; if either was absent from the JSON the !! throws
      // NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes id then name; GroupBy carries no __typename, so none is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Like Aggregation, pairs __typename with fragment data reread from the same buffered object,
   * here OnDemandComponent.
   */
  object OnDemand : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val onDemandComponent = OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand(
        __typename = __typename!!,
        onDemandComponent = onDemandComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnDemandComponentImpl_ResponseAdapter.OnDemandComponent.toJson(writer, customScalarAdapters, value.onDemandComponent)
    }
  }

  object LiveStream : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind-and-reread pattern with LiveStreamComponent, which reads the object from its
      // first field.
      reader.rewind()
      val liveStreamComponent = LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream(
        __typename = __typename!!,
        liveStreamComponent = liveStreamComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LiveStreamComponentImpl_ResponseAdapter.LiveStreamComponent.toJson(writer, customScalarAdapters, value.liveStreamComponent)
    }
  }

  object PreRecorded : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same pattern with PreRecordedComponent; __typename is required just as in the other
      // wrappers.
      reader.rewind()
      val preRecordedComponent = PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded(
        __typename = __typename!!,
        preRecordedComponent = preRecordedComponent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PreRecordedComponentImpl_ResponseAdapter.PreRecordedComponent.toJson(writer, customScalarAdapters, value.preRecordedComponent)
    }
  }

  object OnCore_PublicPersonInterface : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface> {
    /**
     * Reads only these three nullable fields; SpeakerList calls it after rewinding, so it starts
     * at the first field of the speaker object.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface {
      var firstName: String? = null
      var lastName: String? = null
      var organization: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so each name field may be null without
          // failing.
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing field stays null rather than failing, because nothing here uses !!.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface(
        firstName = firstName,
        lastName = lastName,
        organization = organization
      )
    }

    /**
     * Writes no __typename; SpeakerList writes it before calling this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
    }
  }

  object SpeakerList : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with IllegalStateException, since the type test below
      // needs it.
      check(__typename != null) { "__typename was not found" }

      var onCore_PublicPersonInterface: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnCore_PublicPersonInterface? = null
      // Seven typenames select the person fields: for example "Core_PublicSpeakerUser" rewinds and
      // fills onCore_PublicPersonInterface, while a typename outside the list leaves it null and
      // reads nothing more from the object.
      if (possibleTypes("Core_EventPerson", "Core_PublicUser", "Core_ConnectionUser", "Core_SelfUser", "Core_PublicSpeakerUser", "Core_ConnectionSpeakerUser", "Core_SelfSpeakerUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // OnCore_PublicPersonInterface then reads firstName, lastName and organization from the
        // start of the same speaker object.
        onCore_PublicPersonInterface = OnCore_PublicPersonInterface.fromJson(reader, customScalarAdapters)
      }

      // __typename is already non-null after the check, so no !! is needed.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList(
        __typename = __typename,
        onCore_PublicPersonInterface = onCore_PublicPersonInterface
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the person part is null, only __typename is written for this entry.
      value.onCore_PublicPersonInterface?.let { OnCore_PublicPersonInterface.toJson(writer, customScalarAdapters, it) }
    }
  }

  object Category : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so CategoryImpl_ResponseAdapter reads the category fragment from the same list
      // element, which ProgramBasicInfo buffers with obj(true).
      reader.rewind()
      val category = CategoryImpl_ResponseAdapter.Category.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category(
        __typename = __typename!!,
        category = category
      )
    }

    /**
     * Writes __typename, then lets CategoryImpl_ResponseAdapter add the category fragment's fields
     * to the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CategoryImpl_ResponseAdapter.Category.toJson(writer, customScalarAdapters, value.category)
    }
  }

  object Evaluation : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation> {
    /**
     * Plain object read without rewinding: index 0 is comment, index 1 is grade.
     */
    val RESPONSE_NAMES: List<String> = listOf("comment", "grade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation {
      var comment: String? = null
      var grade: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // grade is a nullable Int, so a JSON null or a missing grade gives null; no range is
          // enforced here.
          1 -> grade = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation(
        comment = comment,
        grade = grade
      )
    }

    /**
     * Writes both keys even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation) {
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("grade")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.grade)
    }
  }

  object ExhibitorList : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds for BasicEventExhibitorInfo, the same fragment that the Exhibitor wrapper in
      // ProductWithEvent uses.
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  object Bookmark : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "canBookmark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark {
      var isBookmarked: Boolean? = null
      var canBookmark: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> canBookmark = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both flags stay null when absent or null in the JSON; nothing in this object is required.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark(
        isBookmarked = isBookmarked,
        canBookmark = canBookmark
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("canBookmark")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBookmark)
    }
  }

  object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent> {
    /**
     * Indices 0 to 5 follow this order: title, beginsAt, endsAt, bookmark, exhibitorList,
     * evaluation.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "beginsAt", "endsAt", "bookmark", "exhibitorList", "evaluation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent {
      var title: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var bookmark: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Bookmark? = null
      var exhibitorList: List<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.ExhibitorList>? = null
      var evaluation: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Evaluation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Core_DateTime is a custom scalar, so the conversion to ZonedDateTime comes from the
          // adapter customScalarAdapters holds for that type; endsAt uses the same adapter, and no
          // ordering between the two times is checked.
          1 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // Bookmark and Evaluation hold no fragments and never rewind, so obj() without buffering
          // is enough; nullable() accepts a JSON null.
          3 -> bookmark = Bookmark.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each exhibitor element is buffered with obj(true) because the ExhibitorList adapter
          // rewinds inside it.
          4 -> exhibitorList = ExhibitorList.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> evaluation = Evaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title, beginsAt, endsAt and exhibitorList are required and throw NullPointerException at
      // !! when absent, while bookmark and evaluation may be null.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent(
        title = title!!,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        bookmark = bookmark,
        exhibitorList = exhibitorList!!,
        evaluation = evaluation
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order; a null bookmark or evaluation is written as
     * JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("beginsAt")
      // Writing goes through the same custom scalar adapter, so the JSON form of the times matches
      // what fromJson expects.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("bookmark")
      Bookmark.obj().nullable().toJson(writer, customScalarAdapters, value.bookmark)
      writer.name("exhibitorList")
      ExhibitorList.obj(true).list().toJson(writer, customScalarAdapters, value.exhibitorList)
      writer.name("evaluation")
      Evaluation.obj().nullable().toJson(writer, customScalarAdapters, value.evaluation)
    }
  }

  object ProgramBasicInfo : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo> {
    /**
     * Each position in this list is the index the when below matches, from 0 for id to 15 for
     * format; for example the key "bannerUrl" yields 9 and is read by NullableStringAdapter, so
     * reordering names without renumbering the branches would send values to the wrong adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "withEvent", "categories", "place", "type", "speakerList", "maxSeatsPerEvent", "htmlDescription", "totalAttendees", "bannerUrl", "preRecorded", "liveStream", "onDemand", "groupBy", "aggregation", "format")

    /**
     * Reads fields as selectName finds them, so their order in the JSON does not matter; no rewind
     * happens at this level because it reads only its own named fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo {
      var id: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.WithEvent? = null
      var categories: List<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Category>? = null
      var place: String? = null
      var type: String? = null
      var speakerList: List<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.SpeakerList>? = null
      var maxSeatsPerEvent: Int? = null
      var htmlDescription: String? = null
      var totalAttendees: Int? = null
      var bannerUrl: String? = null
      var preRecorded: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.PreRecorded? = null
      var liveStream: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.LiveStream? = null
      var onDemand: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.OnDemand? = null
      var groupBy: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.GroupBy? = null
      var aggregation: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo.Aggregation? = null
      var format: Core_PlanningFormatEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // withEvent is a plain nullable object read with obj(), since WithEvent itself never
          // rewinds.
          1 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          // categories is a required list whose elements are buffered so the Category wrapper can
          // rewind into each one.
          2 -> categories = Category.obj(true).list().fromJson(reader, customScalarAdapters)
          // place and type, like htmlDescription and bannerUrl, are nullable strings taken as-is;
          // htmlDescription is not parsed here.
          3 -> place = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // speakerList may be null as a whole; when present each element is buffered and typed by
          // SpeakerList.
          5 -> speakerList = SpeakerList.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // maxSeatsPerEvent and totalAttendees are nullable Ints with no bounds checked here.
          6 -> maxSeatsPerEvent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> totalAttendees = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> bannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three media parts and aggregation are optional objects, each buffered with
          // obj(true) because their wrappers rewind to read a fragment.
          10 -> preRecorded = PreRecorded.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> liveStream = LiveStream.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> onDemand = OnDemand.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // groupBy holds no fragment and never rewinds, so obj() without buffering suffices.
          13 -> groupBy = GroupBy.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> aggregation = Aggregation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // format goes through the enum's own response adapter from the type.adapter package; how
          // an unexpected value maps is decided there.
          15 -> format = Core_PlanningFormatEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, categories and format are required: a missing one throws NullPointerException at
      // the !!, so a response with id and categories but no format fails on format!!.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo(
        id = id!!,
        withEvent = withEvent,
        categories = categories!!,
        place = place,
        type = type,
        speakerList = speakerList,
        maxSeatsPerEvent = maxSeatsPerEvent,
        htmlDescription = htmlDescription,
        totalAttendees = totalAttendees,
        bannerUrl = bannerUrl,
        preRecorded = preRecorded,
        liveStream = liveStream,
        onDemand = onDemand,
        groupBy = groupBy,
        aggregation = aggregation,
        format = format!!
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, null values included, using the same
     * adapter chains as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("withEvent")
      // nullable() writes a JSON null when withEvent is null instead of leaving the key out.
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
      writer.name("categories")
      Category.obj(true).list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("place")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("speakerList")
      // speakerList is written as null when absent, or as an array whose elements each carry
      // __typename and any person fields.
      SpeakerList.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.speakerList)
      writer.name("maxSeatsPerEvent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxSeatsPerEvent)
      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)
      writer.name("totalAttendees")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAttendees)
      writer.name("bannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
      writer.name("preRecorded")
      PreRecorded.obj(true).nullable().toJson(writer, customScalarAdapters, value.preRecorded)
      writer.name("liveStream")
      LiveStream.obj(true).nullable().toJson(writer, customScalarAdapters, value.liveStream)
      writer.name("onDemand")
      OnDemand.obj(true).nullable().toJson(writer, customScalarAdapters, value.onDemand)
      writer.name("groupBy")
      GroupBy.obj().nullable().toJson(writer, customScalarAdapters, value.groupBy)
      writer.name("aggregation")
      Aggregation.obj(true).nullable().toJson(writer, customScalarAdapters, value.aggregation)
      writer.name("format")
      // format is written last through the same enum adapter used for reading.
      Core_PlanningFormatEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.format)
    }
  }
}
