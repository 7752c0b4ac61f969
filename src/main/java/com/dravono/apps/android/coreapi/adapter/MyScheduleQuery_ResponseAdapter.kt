/*
 * Parses and writes the response of MyScheduleQuery. Data holds a required agenda list, and each
 * agenda entry carries a __typename plus at most one of three fragments, chosen by that typename.
 * Agenda first scans the object for __typename, then rewinds the reader and hands the same JSON
 * object to the matching fragment adapter. That is why Data wraps Agenda with obj(true): the
 * buffered object is what makes the rewind possible. Writing works the other way, emitting
 * __typename and then the fields of whichever fragment is set into the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyScheduleQuery
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBookedImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserMeetingBooked
import com.dravono.apps.android.coreapi.fragment.UserMeetingBookedImpl_ResponseAdapter

object MyScheduleQuery_ResponseAdapter {
  object Agenda : Adapter<MyScheduleQuery.Agenda> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename until selectName returns anything other than 0. Only one name is listed, so
     * the remaining fields are left for the fragment adapters to read after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyScheduleQuery.Agenda {
      var __typename: String? = null
      var programBasicInfo: ProgramBasicInfo? = null
      var userMeetingBooked: UserMeetingBooked? = null
      var exhibitorMeetingBooked: ExhibitorMeetingBooked? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing __typename fails here with an IllegalStateException, because the fragment choice
      // below depends on it.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // each fragment is read again from the start when the typename matches it
      if (possibleTypes("Core_Planning").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()

        programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_UserMeetingBooked").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()

        userMeetingBooked = UserMeetingBookedImpl_ResponseAdapter.UserMeetingBooked.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_ExhibitorMeetingBooked").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()

        exhibitorMeetingBooked = ExhibitorMeetingBookedImpl_ResponseAdapter.ExhibitorMeetingBooked.fromJson(reader, customScalarAdapters)
      }

      // At most one fragment is non-null here, because the three type names differ. A typename
      // that matches none of them leaves all three null.
      return MyScheduleQuery.Agenda(
        __typename = __typename,
        programBasicInfo = programBasicInfo,
        userMeetingBooked = userMeetingBooked,
        exhibitorMeetingBooked = exhibitorMeetingBooked
      )
    }

    /**
     * Writes no object start or end. The caller's obj wrapper opens the object, and each non-null
     * fragment adapter adds its own fields alongside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyScheduleQuery.Agenda) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.programBasicInfo != null) {
        ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
      }
      if (value.userMeetingBooked != null) {
        UserMeetingBookedImpl_ResponseAdapter.UserMeetingBooked.toJson(writer, customScalarAdapters, value.userMeetingBooked)
      }
      if (value.exhibitorMeetingBooked != null) {
        ExhibitorMeetingBookedImpl_ResponseAdapter.ExhibitorMeetingBooked.toJson(writer, customScalarAdapters, value.exhibitorMeetingBooked)
      }
    }
  }

  object Data : Adapter<MyScheduleQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "agenda"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyScheduleQuery.Data {
      var agenda: List<MyScheduleQuery.Agenda>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry so that Agenda.fromJson can rewind, and list() applies
          // that adapter to every array element.
          0 -> agenda = Agenda.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without agenda fails on the !! with a NullPointerException.
      return MyScheduleQuery.Data(
        agenda = agenda!!
      )
    }

    /**
     * Uses the same wrapper, so each entry is written as its own object inside the array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyScheduleQuery.Data) {
      writer.name("agenda")
      Agenda.obj(true).list().toJson(writer, customScalarAdapters, value.agenda)
    }
  }
}
