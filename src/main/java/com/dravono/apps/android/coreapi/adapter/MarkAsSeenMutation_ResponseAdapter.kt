/*
 * Converts the JSON response of the mark-as-seen mutation into MarkAsSeenMutation model objects
 * and back. Data reads a list of notifications through Notification. Each Notification reads its
 * __typename first. For the seven listed activity types, it then rewinds and hands the same JSON
 * object to OnCore_ActivityInterface to pick up the id. Because of that rewind, Notification is
 * always wrapped with obj(true), which buffers each object so it can be read twice. On writing,
 * the interface fields go into the same object as __typename rather than under a nested name.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MarkAsSeenMutation

object MarkAsSeenMutation_ResponseAdapter {

  object Data : Adapter<MarkAsSeenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsSeenMutation.Data {
      // Stays null until the field is read; the non-null assertion in the return throws
      // NullPointerException if the response has no notifications field.
      var _notifications: List<MarkAsSeenMutation.Notification>? = null
      while (true) {
        // selectName returns 0 only for notifications, and any other result breaks out of the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that Notification.fromJson can rewind it, and
          // list() reads the JSON array element by element.
          0 -> _notifications = Notification.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MarkAsSeenMutation.Data(
        notifications = _notifications!!
      )
    }

    val RESPONSE_NAMES = listOf("notifications")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsSeenMutation.Data) {
      writer.name("notifications")
      Notification.obj(true).list().toJson(writer, customScalarAdapters, value.notifications)
    }

  }

  object Notification : Adapter<MarkAsSeenMutation.Notification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsSeenMutation.Notification {
      // Remains null when the typename is not one of the activity types listed below, so the model
      // then carries no id.
      var _onCore_ActivityInterface: MarkAsSeenMutation.OnCore_ActivityInterface? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with the message below when __typename is absent, because the
      // type test that follows depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The interface fields are only read for the listed activity types
      if (possibleTypes("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_MeetingActivity", "Core_PlanningActivity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already consumed the object's fields, so rewinding to its start lets
        // OnCore_ActivityInterface find id wherever it appeared.
        reader.rewind()
        _onCore_ActivityInterface = OnCore_ActivityInterface.fromJson(reader, customScalarAdapters)
      }

      return MarkAsSeenMutation.Notification(
        __typename = __typename,
        onCore_ActivityInterface = _onCore_ActivityInterface
      )
    }

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsSeenMutation.Notification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the id next to __typename in the same object, because obj() supplies the
      // surrounding braces and these adapters only write name-value pairs.
      if (value.onCore_ActivityInterface != null) {
        OnCore_ActivityInterface.toJson(writer, customScalarAdapters, value.onCore_ActivityInterface!!)
      }
    }

  }

  object OnCore_ActivityInterface : Adapter<MarkAsSeenMutation.OnCore_ActivityInterface> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsSeenMutation.OnCore_ActivityInterface {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The assertion throws NullPointerException when the object has no id field.
      return MarkAsSeenMutation.OnCore_ActivityInterface(
        id = _id!!
      )
    }

    val RESPONSE_NAMES = listOf("id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsSeenMutation.OnCore_ActivityInterface) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

  }
}
