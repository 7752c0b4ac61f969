/*
 * Turns a JSON object for an activity into an Activity value and back, choosing which
 * kind-specific fragment to fill from its __typename. fromJson first scans the object for
 * __typename and then tests it against seven concrete type names in a fixed order. For each match
 * it rewinds the reader and hands the whole object to that kind's fragment adapter. toJson writes
 * __typename and then lets each non-null fragment adapter add its own fields to the same object,
 * so the caller must already have opened that object.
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
import com.dravono.apps.android.coreapi.fragment.ConnectionActivityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.CustomActivityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingActivityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionActivityImpl_ResponseAdapter

object ActivityImpl_ResponseAdapter {
  /**
   * Holds no mutable state, only the constant name list, so the single object serves every read
   * and write.
   */
  object Activity : Adapter<com.dravono.apps.android.coreapi.fragment.Activity> {
    /**
     * Only __typename is read directly here. Every other field of the object is left to the
     * fragment adapters, which read the object again after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Activity {
      var __typename: String? = null

      // selectName gives the position of the next field found in RESPONSE_NAMES. Any other result,
      // such as reaching the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with the message shown when the object has no __typename,
      // because without it no fragment can be chosen. After this line __typename is smart-cast to
      // non-null.
      check(__typename != null) { "__typename was not found" }

      // Each block below tests __typename against exactly one concrete type name, and the seven
      // names differ, so at most one of the seven fields ends up non-null. For example, a
      // __typename of Core_MeetingActivity fills only meetingActivity and leaves the other six
      // null. A name matching none of them yields an Activity holding only __typename.
      var connectionActivity: com.dravono.apps.android.coreapi.fragment.ConnectionActivity? = null
      if (possibleTypes("Core_ConnectionRequestActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind moves the reader back to the start of the current object, which the __typename
        // scan has already passed, so the fragment adapter sees every field. This relies on a
        // reader that supports rewinding.
        reader.rewind()
        connectionActivity = ConnectionActivityImpl_ResponseAdapter.ConnectionActivity.fromJson(reader, customScalarAdapters)
      }

      var scannedConnectionActivity: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity? = null
      if (possibleTypes("Core_ConnectionScanActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        scannedConnectionActivity = ScannedConnectionActivityImpl_ResponseAdapter.ScannedConnectionActivity.fromJson(reader, customScalarAdapters)
      }

      var sessionActivity: com.dravono.apps.android.coreapi.fragment.SessionActivity? = null
      if (possibleTypes("Core_PlanningActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        sessionActivity = SessionActivityImpl_ResponseAdapter.SessionActivity.fromJson(reader, customScalarAdapters)
      }

      var customActivity: com.dravono.apps.android.coreapi.fragment.CustomActivity? = null
      if (possibleTypes("Core_CustomActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        customActivity = CustomActivityImpl_ResponseAdapter.CustomActivity.fromJson(reader, customScalarAdapters)
      }

      var meetingActivity: com.dravono.apps.android.coreapi.fragment.MeetingActivity? = null
      if (possibleTypes("Core_MeetingActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        meetingActivity = MeetingActivityImpl_ResponseAdapter.MeetingActivity.fromJson(reader, customScalarAdapters)
      }

      var exhibitorMeetingUnassignedActivity: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity? = null
      if (possibleTypes("Core_ExhibitorMeetingUnassignedActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        exhibitorMeetingUnassignedActivity = ExhibitorMeetingUnassignedActivityImpl_ResponseAdapter.ExhibitorMeetingUnassignedActivity.fromJson(reader, customScalarAdapters)
      }

      var exhibitorMeetingAssignedActivity: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity? = null
      if (possibleTypes("Core_ExhibitorMeetingAssignedActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        exhibitorMeetingAssignedActivity = ExhibitorMeetingAssignedActivityImpl_ResponseAdapter.ExhibitorMeetingAssignedActivity.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.Activity(
        __typename = __typename,
        connectionActivity = connectionActivity,
        scannedConnectionActivity = scannedConnectionActivity,
        sessionActivity = sessionActivity,
        customActivity = customActivity,
        meetingActivity = meetingActivity,
        exhibitorMeetingUnassignedActivity = exhibitorMeetingUnassignedActivity,
        exhibitorMeetingAssignedActivity = exhibitorMeetingAssignedActivity
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so it must be called inside
     * an object the caller has opened. __typename goes first, then the fields of whichever
     * fragment is set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Activity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each fragment adapter adds its fields directly into the current object. A null fragment
      // writes nothing, so the output carries only the fields of the matched kind.
      value.connectionActivity?.let { ConnectionActivityImpl_ResponseAdapter.ConnectionActivity.toJson(writer, customScalarAdapters, it) }
      value.scannedConnectionActivity?.let { ScannedConnectionActivityImpl_ResponseAdapter.ScannedConnectionActivity.toJson(writer, customScalarAdapters, it) }
      value.sessionActivity?.let { SessionActivityImpl_ResponseAdapter.SessionActivity.toJson(writer, customScalarAdapters, it) }
      value.customActivity?.let { CustomActivityImpl_ResponseAdapter.CustomActivity.toJson(writer, customScalarAdapters, it) }
      value.meetingActivity?.let { MeetingActivityImpl_ResponseAdapter.MeetingActivity.toJson(writer, customScalarAdapters, it) }
      value.exhibitorMeetingUnassignedActivity?.let { ExhibitorMeetingUnassignedActivityImpl_ResponseAdapter.ExhibitorMeetingUnassignedActivity.toJson(writer, customScalarAdapters, it) }
      value.exhibitorMeetingAssignedActivity?.let { ExhibitorMeetingAssignedActivityImpl_ResponseAdapter.ExhibitorMeetingAssignedActivity.toJson(writer, customScalarAdapters, it) }
    }
  }
}
