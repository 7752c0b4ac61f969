/*
 * Converts the JSON response of the meetings-with-user query into MeetingsWithUserQuery model
 * objects and back, with one Adapter object per nested selection. Data reads the three top-level
 * fields and hands them to Event, BasicInfo and FutureBookedMeeting, which in turn use UserInfo,
 * AvailableMeetingSlots, Node and PageInfo. Several adapters read their own fields, call
 * reader.rewind(), and pass the same object to a fragment adapter, so those readers must be able
 * to rewind. Required fields are checked with !!, so a missing non-null field fails with a
 * NullPointerException, and toJson writes fields in the same order as RESPONSE_NAMES.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserMeetingImpl_ResponseAdapter

object MeetingsWithUserQuery_ResponseAdapter {  
  object Data : Adapter<MeetingsWithUserQuery.Data> {
    /**
     * The position in this list is the index selectName returns: 0 is basicInfo, 1 is event and 2
     * is futureBookedMeetings. Reordering the list requires changing the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("basicInfo", "event", "futureBookedMeetings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.Data {
      var basicInfo: MeetingsWithUserQuery.BasicInfo? = null
      var event: MeetingsWithUserQuery.Event? = null
      var futureBookedMeetings: List<MeetingsWithUserQuery.FutureBookedMeeting>? = null
      // Fields can arrive in any order, and each selectName result fills its slot. Any result
      // outside the listed indexes ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) goes with the adapters that call reader.rewind(), which are BasicInfo,
          // Event, FutureBookedMeeting, Node and PageInfo. UserInfo and AvailableMeetingSlots read
          // their objects once and use obj(). A JSON null or an absent basicInfo leaves it null.
          0 -> basicInfo = BasicInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> event = Event.obj(true).fromJson(reader, customScalarAdapters)
          2 -> futureBookedMeetings = FutureBookedMeeting.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Only basicInfo may stay null. An absent event or futureBookedMeetings throws a
      // NullPointerException at the !!.
      return MeetingsWithUserQuery.Data(
        basicInfo = basicInfo,
        event = event!!,
        futureBookedMeetings = futureBookedMeetings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.Data
    ) {
      // basicInfo is written even when it is null, because the nullable adapter emits a JSON null
      // rather than skipping the name.
      writer.name("basicInfo")
      BasicInfo.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.basicInfo)
      writer.name("event")
      Event.obj(true).toJson(writer, customScalarAdapters, value.event)
      writer.name("futureBookedMeetings")
      FutureBookedMeeting.obj(true).list().toJson(writer, customScalarAdapters,
          value.futureBookedMeetings)
    }
  }

  object Event : Adapter<MeetingsWithUserQuery.Event> {
    /**
     * Only these two fields are read by name. The remaining event fields come from the
     * EventBasicInfo fragment after the rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "availableMeetingSlots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.Event {
      var __typename: String? = null
      var availableMeetingSlots: MeetingsWithUserQuery.AvailableMeetingSlots? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> availableMeetingSlots =
              AvailableMeetingSlots.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop has already consumed the object. Rewinding lets the fragment adapter read the
      // same object from the start and pick up the fields this loop skipped.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return MeetingsWithUserQuery.Event(
        __typename = __typename!!,
        availableMeetingSlots = availableMeetingSlots,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.Event
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("availableMeetingSlots")
      AvailableMeetingSlots.obj().nullable().toJson(writer,
          customScalarAdapters, value.availableMeetingSlots)
      // No name() call comes before this line, so the fragment's fields are written into the same
      // JSON object as __typename and availableMeetingSlots.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  object BasicInfo : Adapter<MeetingsWithUserQuery.BasicInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.BasicInfo {
      var __typename: String? = null
      // A bare break inside when leaves the while loop, just as the labelled break does in the
      // other adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked explicitly here, unlike the !! checks elsewhere, because the type
      // condition below needs it. For example, an object without __typename fails with this
      // message.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onCore_PublicPersonInterface: MeetingsWithUserQuery.OnCore_PublicPersonInterface? = null
      // The interface fragment is parsed only for these eight concrete types. For example,
      // __typename "Core_SelfUser" gives a non-null onCore_PublicPersonInterface, while any other
      // typename leaves it null.
      if (possibleTypes("Core_ConnectionContact", "Core_ConnectionSpeakerUser",
              "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser",
              "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Rewinding lets the interface adapter find firstName, lastName and userInfo, which the
        // __typename-only loop skipped.
        reader.rewind()
        onCore_PublicPersonInterface =
            OnCore_PublicPersonInterface.fromJson(reader, customScalarAdapters)
      }

      return MeetingsWithUserQuery.BasicInfo(
        __typename = __typename,
        onCore_PublicPersonInterface = onCore_PublicPersonInterface
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.BasicInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The interface fields are written only when they were parsed, which mirrors the type check
      // in fromJson.
      if (value.onCore_PublicPersonInterface != null) {
        OnCore_PublicPersonInterface.toJson(writer, customScalarAdapters,
            value.onCore_PublicPersonInterface)
      }
    }
  }

  object OnCore_PublicPersonInterface : Adapter<MeetingsWithUserQuery.OnCore_PublicPersonInterface> {
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.OnCore_PublicPersonInterface {
      var firstName: String? = null
      var lastName: String? = null
      var userInfo: MeetingsWithUserQuery.UserInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // firstName and lastName accept JSON null. userInfo is required, and its absence fails
          // at the !! below.
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> userInfo = UserInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MeetingsWithUserQuery.OnCore_PublicPersonInterface(
        firstName = firstName,
        lastName = lastName,
        userInfo = userInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.OnCore_PublicPersonInterface
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("userInfo")
      UserInfo.obj().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object UserInfo : Adapter<MeetingsWithUserQuery.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("isSelf")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.UserInfo {
      var isSelf: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isSelf is required, so an absent field throws at the !! when the object is built.
          0 -> isSelf = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MeetingsWithUserQuery.UserInfo(
        isSelf = isSelf!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.UserInfo
    ) {
      writer.name("isSelf")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelf)
    }
  }

  object AvailableMeetingSlots : Adapter<MeetingsWithUserQuery.AvailableMeetingSlots> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.AvailableMeetingSlots {
      var nodes: List<MeetingsWithUserQuery.Node>? = null
      var pageInfo: MeetingsWithUserQuery.PageInfo? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered so that Node can rewind within its own element.
          0 -> nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required. For example, a response with nodes and pageInfo but no
      // totalCount throws a NullPointerException here.
      return MeetingsWithUserQuery.AvailableMeetingSlots(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.AvailableMeetingSlots
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : Adapter<MeetingsWithUserQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding hands the whole slot object to the MeetingSlot fragment, which reads the fields
      // this loop ignored.
      reader.rewind()
      val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)
      return MeetingsWithUserQuery.Node(
        __typename = __typename!!,
        meetingSlot = meetingSlot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no name of
      // their own.
      MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
    }
  }

  object PageInfo : Adapter<MeetingsWithUserQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the PageInfoBis fragment read all page fields from the start of the object.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return MeetingsWithUserQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  object FutureBookedMeeting : Adapter<MeetingsWithUserQuery.FutureBookedMeeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingsWithUserQuery.FutureBookedMeeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the UserMeeting fragment read every meeting field that the __typename-only
      // loop skipped.
      reader.rewind()
      val userMeeting = UserMeetingImpl_ResponseAdapter.UserMeeting.fromJson(reader, customScalarAdapters)
      return MeetingsWithUserQuery.FutureBookedMeeting(
        __typename = __typename!!,
        userMeeting = userMeeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingsWithUserQuery.FutureBookedMeeting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserMeetingImpl_ResponseAdapter.UserMeeting.toJson(writer, customScalarAdapters, value.userMeeting)
    }
  }
}
